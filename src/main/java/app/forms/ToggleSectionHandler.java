/*
 * Handles the guardian PAN switch for PanKycStep1Fragment. It stores the flag and empties
 * guardianPanField. On true it may start a PAN status check for the text in panInput; on false it
 * re-enables guardianPanField.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleSectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PanKycStep1Fragment fragment;

    @Override
    public final Unit invoke(Object p) {
        boolean guardianPanVerified = ((Boolean) p).booleanValue();
        PanKycStep1Fragment panKycStep1Fragment = this.fragment;
        panKycStep1Fragment.setGuardianPanVerified(guardianPanVerified);
        // The field is emptied for both switch values, before the branch.
        PanKycStep1Fragment.getBinding(panKycStep1Fragment).guardianPanField.setText("");
        if (guardianPanVerified) {
            // A check runs only for a trimmed PAN longer than 9 characters. It passes false, where
            // the minor handler passes true.
            if (kotlin.text.StringsKt.trim(String.valueOf(PanKycStep1Fragment.getBinding(this.fragment).panInput.getText())).toString().length() > 9) {
                // The length test trims, but the raw text is sent; for example " ABCDE1234F "
                // passes at 10 trimmed characters and reaches checkPanStatus with its spaces.
                PanKycStep1Fragment.checkPanStatus(this.fragment, String.valueOf(PanKycStep1Fragment.getBinding(this.fragment).panInput.getText()), false);
            }
        } else {
            PanKycStep1Fragment.getBinding(this.fragment).guardianPanField.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public ToggleSectionHandler(PanKycStep1Fragment panKycStep1Fragment) {
        super(1);
        this.fragment = panKycStep1Fragment;
    }
}
