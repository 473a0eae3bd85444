/*
 * Builds the BSE nominee form binding by looking up each view by id on the root and passing the
 * results, in PopUpFormBinding's positional order, to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

/**
 * Binding of layout/popup_nominee_form_bse: the BSE nominee form. Each of PopUpFormBinding's
 * positional views is the layout's view under its own id (the proof wrappers are tilAadhaar, tilDl
 * and tilPassport); the positions no screen reads stay empty.
 */
public class PopupNomineeFormBseBinding extends PopUpFormBinding {

  public PopupNomineeFormBseBinding(View root, DataBindingComponent bindingComponent) {
    // Each findViewById result is typed by the parameter it fills, so a view whose class does not
    // match that parameter throws ClassCastException here, and an id absent from the layout gives
    // null. The arguments must stay in the exact order of the base constructor because nothing
    // matches them by name: for example, the null after etNomineePassportProof fills the position
    // just before the pincode input.
    super(bindingComponent, root, root.findViewById(R.id.acIdProof), root.findViewById(R.id.acNomineeCountry),
        root.findViewById(R.id.acNomineeRelation), root.findViewById(R.id.btnSave), root.findViewById(R.id.switchMinor),
        root.findViewById(R.id.etGuardianName), root.findViewById(R.id.etNomineeAadhaarProof),
        root.findViewById(R.id.etNomineeAddressLine1), root.findViewById(R.id.etAddressLine2),
        root.findViewById(R.id.etAddressLine3), root.findViewById(R.id.etNomineeCity),
        root.findViewById(R.id.etNomineeDLProof), root.findViewById(R.id.et_nominee_dob),
        root.findViewById(R.id.etNomineeEmail), root.findViewById(R.id.etNomineeMobile),
        root.findViewById(R.id.etNomineeName), root.findViewById(R.id.etNomineePanProof),
        root.findViewById(R.id.etNomineePassportProof), null, root.findViewById(R.id.etNomineePincode),
        root.findViewById(R.id.ivClose), root.findViewById(R.id.contentLayout), root.findViewById(R.id.progressBar),
        root.findViewById(R.id.scrollView), null, null, root.findViewById(R.id.tilAadhaar),
        root.findViewById(R.id.tilNomineeAddressLine1), root.findViewById(R.id.tilNomineeCity), null,
        root.findViewById(R.id.tilDl), null, null, null, null, null, root.findViewById(R.id.tilPassport), null,
        root.findViewById(R.id.tilNomineePincode), null, null);
    // Tagging the root after super lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
  }
}
