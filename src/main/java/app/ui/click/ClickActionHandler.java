/*
 * Routes a click by kind. Kind 3 validates the nominee pop-up through submitNominee; only when
 * every check passes does it write the form into the nominee JSONObject, refresh the fragment's
 * list and close the dialog. Every other kind dismisses a dialog and, if an address is present,
 * starts an ACTION_VIEW for it from an activity.
 */
package app.ui.click;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;

import app.broker.personalinfo.NomineeFragment;
import app.databinding.NomineePopUpBinding;
import kotlin.jvm.internal.Ref;

/**
 * Submit buttons of two onboarding dialogs, by kind. 3: the NSE nominee form; its fields are
 * checked, then written into the nominee's entry (first, action, second the entry, third the
 * chosen identity type, fourth the dialog). 4: video KYC's proceed opens the KYC page (first the
 * dialog, third the page's address).
 */
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * What these hold depends on kind. submitNominee casts first, third, fourth and fifth; the
     * other path casts first, second and third. A wrong type fails with ClassCastException at
     * click time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public ClickActionHandler(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            submitNominee();
            return;
        }
        Dialog dialog = (Dialog) first;
        String url = (String) third;
        // The dialog is closed even when there is no address to open, so an empty or null url just
        // closes it.
        dialog.dismiss();
        if (url != null && !url.isEmpty()) {
            ((android.app.Activity) second).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Trimming makes a field of only spaces count as empty in the checks below.
     */
    private static String text(android.widget.TextView field) {
        return field.getText().toString().trim();
    }

    @SuppressWarnings("unchecked")
    private void submitNominee() {
        NomineeFragment fragment = (NomineeFragment) first;
        JSONObject nominee = (JSONObject) third;
        // Read through the Ref at click time, so the identity type chosen after this handler was
        // built is the one used.
        String identityType = ((Ref.ObjectRef<String>) fourth).element;
        Dialog dialog = (Dialog) fifth;
        NomineePopUpBinding form = fragment.popUpBinding;
        int percent;
        // Text that is not a whole number, such as "50.5" or an empty field, becomes 0. It then
        // fails the 1 to 100 check and shows the share message.
        try {
            percent = Integer.parseInt(text(form.etNomineePercent));
        } catch (NumberFormatException e) {
            percent = 0;
        }
        // Codes "1" to "4" pick the PAN, Aadhaar, DL or passport field. Any other code, or null,
        // gives "", which fails the identity check.
        String identityNo = "1".equals(identityType) ? text(form.etNomineePanProof)
                : "2".equals(identityType) ? text(form.etNomineeAadhaarProof)
                : "3".equals(identityType) ? text(form.etNomineeDLProof)
                : "4".equals(identityType) ? text(form.etNomineePassportProof) : "";
        boolean minor = form.cbMinor.isChecked();
        // Checks run in order and stop at the first failure. Only that message is shown, and the
        // dialog stays open for correction.
        if (text(form.etNomineeName).isEmpty()) {
            fragment.showMessage("Please enter nominee name");
        } else if (text(form.acNomineeRelation).isEmpty()) {
            fragment.showMessage("Please select nominee relation");
        } else if (text(form.etNomineeDob).isEmpty()) {
            fragment.showMessage("Please select nominee date of birth");
        } else if (percent < 1 || percent > 100) {
            fragment.showMessage("Please enter a nominee share between 1 and 100");
        } else if (identityNo.isEmpty()) {
            fragment.showMessage("Please enter nominee identity proof");
        } else if (minor && text(form.etNomineeMinorGuardain).isEmpty()) {
            fragment.showMessage("Please enter guardian name");
        } else {
            try {
                // Writes into the JSONObject passed in, in place. The adapter sees the change once
                // notified.
                nominee.put("name", text(form.etNomineeName));
                nominee.put("relation", text(form.acNomineeRelation));
                nominee.put("percent", String.valueOf(percent));
                nominee.put("dob", text(form.etNomineeDob));
                nominee.put("email", text(form.etNomineeEmail));
                nominee.put("mobile", text(form.etNomineeMobile));
                nominee.put("address1", text(form.etNomineeAddressLine1));
                nominee.put("address2", text(form.etNomineeAddressLine2));
                nominee.put("address3", text(form.etNomineeAddressLine3));
                nominee.put("city", text(form.etNomineeCity));
                nominee.put("pincode", text(form.etNomineePincode));
                nominee.put("state", text(form.acNomineeState));
                nominee.put("country", text(form.acNomineeCountry));
                nominee.put("identityType", identityType);
                nominee.put("identityNo", identityNo);
                // Guardian name and PAN are blanked for an adult so stale guardian values are
                // overwritten.
                nominee.put("type", minor ? "Y" : "N");
                nominee.put("guardianName", minor ? text(form.etNomineeMinorGuardain) : "");
                nominee.put("guardianPan", minor ? text(form.etGuardianPan) : "");
                if (minor) {
                    nominee.put("guardianRelation", fragment.getGuardianRelation());
                }
            } catch (Exception ignored) {
            }
            // Runs even if a put threw, since that exception is swallowed above. The list
            // refreshes and the dialog closes either way.
            fragment.nomineeAdapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    }
}
