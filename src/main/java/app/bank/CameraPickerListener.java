/*
 * Opens an image source for AddBankActivity. Each option starts ImagePickerActivity with
 * "image_picker_option" set to 0 for the camera or 1 for the gallery. The result returns to the
 * activity under the request code passed here.
 */
package app.bank;

import android.content.Intent;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.utils.customView.ImagePickerActivity;

public final class CameraPickerListener implements ImagePickerActivity.OptionListener {
    public final AddBankActivity activity;
    public CameraPickerListener(AddBankActivity addBankActivity) {
        this.activity = addBankActivity;
    }
    @Override
    public final void pickFromCamera() {
        this.activity.getClass();
        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        // The camera uses the activity's pickRequestCode while the gallery uses the fixed code
        // 203. Results of the two options therefore arrive under different codes, unless
        // pickRequestCode is also 203.
        this.activity.startActivityForResult(intent, this.activity.pickRequestCode);
    }
    @Override
    public final void pickFromGallery() {
        this.activity.getClass();
        Intent intent = new Intent(this.activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        this.activity.startActivityForResult(intent, 203);
    }
}
