/*
 * Turns a camera or gallery choice into a launch of ImagePickerActivity from the upload activity.
 * Both choices go through pick, and the two launches differ only in the option extra. Either way,
 * the result returns to the activity's onActivityResult under the activity's requestCode, read at
 * launch time.
 */
package app.dialog;

import android.content.Intent;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.utils.customView.ImagePickerActivity;

/** Opens the picker for a camera or gallery picture of the signed NSE mandate form. */
public final class ImagePickerCallback implements ImagePickerActivity.OptionListener {
    public final NseUploadMandateActivity activity;

    public ImagePickerCallback(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void pickFromCamera() {
        pick(ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void pickFromGallery() {
        pick(ImagePickerActivity.REQUEST_GALLERY_IMAGE);
    }

    private void pick(int option) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, option);
        activity.startActivityForResult(intent, activity.requestCode);
    }
}
