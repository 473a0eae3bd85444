package app.meetingnotes;

import android.content.Intent;

import lorvabex.utils.customView.ImagePickerActivity;

/** Camera or gallery choice of the note form: starts the picker, whose picture comes back to the form's onActivityResult. */
public final class ImagePickerResultListener implements ImagePickerActivity.OptionListener {
    public final DownloadFragment fragment;

    public ImagePickerResultListener(DownloadFragment fragment) {
        this.fragment = fragment;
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
        Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, option);
        fragment.startActivityForResult(intent, ImagePickerActivity.PICK_REQUEST_CODE);
    }
}
