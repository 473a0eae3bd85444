package picker

import android.content.Intent
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.utils.customView.ImagePickerActivity

/** Opens the picker for a camera or gallery image of the cheque; the result comes back under pickRequestCode. */
class ImagePickCallback(private val activity: ChequeUploadActivity) : ImagePickerActivity.OptionListener {
    override fun pickFromCamera() = pick(ImagePickerActivity.REQUEST_IMAGE_CAPTURE)

    override fun pickFromGallery() = pick(ImagePickerActivity.REQUEST_GALLERY_IMAGE)

    private fun pick(option: Int) {
        val intent = Intent(activity, ImagePickerActivity::class.java)
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, option)
        activity.startActivityForResult(intent, activity.pickRequestCode)
    }
}
