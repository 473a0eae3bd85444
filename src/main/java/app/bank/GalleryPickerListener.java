/*
 * Opens an image source for BankListNseActivity. The camera option starts ImagePickerActivity with
 * option 0 and the activity's imageRequestCode. The gallery option uses option 1 and the fixed
 * request code 203, and results return to the activity under those codes.
 */
package app.bank;

import android.content.Intent;

import lorvabex.client.bank.BankListNseActivity;
import lorvabex.utils.customView.ImagePickerActivity;

public final class GalleryPickerListener implements ImagePickerActivity.OptionListener {
    public final BankListNseActivity activity;
    public GalleryPickerListener(BankListNseActivity bankListNseActivity) {
        this.activity = bankListNseActivity;
    }
    @Override
    public final void pickFromCamera() {
        this.activity.getClass();
        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        // If imageRequestCode were 203, camera and gallery results could not be told apart by
        // request code alone.
        this.activity.startActivityForResult(intent, this.activity.imageRequestCode);
    }
    @Override
    public final void pickFromGallery() {
        this.activity.getClass();
        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        this.activity.startActivityForResult(intent, 203);
    }
}
