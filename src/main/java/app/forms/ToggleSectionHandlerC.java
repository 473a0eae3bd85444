/*
 * Handles the minor PAN switch for PanKycStep1Fragment. It stores the flag via
 * setPrimaryPanVerified and empties minorPanField. On true it may check the PAN in minorPanInput;
 * on false it re-enables minorPanField.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleSectionHandlerC extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PanKycStep1Fragment fragment;

    @Override
    public final Unit invoke(Object p) {
        boolean primaryPanVerified = ((Boolean) p).booleanValue();
        PanKycStep1Fragment panKycStep1Fragment = this.fragment;
        panKycStep1Fragment.setPrimaryPanVerified(primaryPanVerified);
        // minorPanField is emptied for both values, so turning the switch off also discards its
        // text.
        PanKycStep1Fragment.getBinding(panKycStep1Fragment).minorPanField.setText("");
        if (primaryPanVerified) {
            // A check runs only for a trimmed PAN longer than 9 characters. It passes true, where
            // the guardian handler passes false.
            if (kotlin.text.StringsKt.trim(String.valueOf(PanKycStep1Fragment.getBinding(this.fragment).minorPanInput.getText())).toString().length() > 9) {
                // The length test trims, but the raw text is passed; for example 11 characters
                // with one leading space pass and reach checkPanStatus unchanged.
                PanKycStep1Fragment.checkPanStatus(this.fragment, String.valueOf(PanKycStep1Fragment.getBinding(this.fragment).minorPanInput.getText()), true);
            }
        } else {
            PanKycStep1Fragment.getBinding(this.fragment).minorPanField.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public ToggleSectionHandlerC(PanKycStep1Fragment panKycStep1Fragment) {
        super(1);
        this.fragment = panKycStep1Fragment;
    }
}
