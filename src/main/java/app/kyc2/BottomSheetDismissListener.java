/*
 * Closes a bottom sheet on click. Kind 0 skips a null sheet, while any other kind requires one and
 * throws when it is null.
 */
package app.kyc2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    public final BottomSheetDialog bottomSheet;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BottomSheetDialog sheet = this.bottomSheet;
                if (sheet != null) {
                    sheet.dismiss();
                    return;
                }
                return;
            default:
                BottomSheetDialog bottomSheet = this.bottomSheet;
                // Fails fast on a null sheet instead of silently skipping the dismiss as kind 0
                // does.
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                bottomSheet.dismiss();
                return;
        }
    }

    public BottomSheetDismissListener(BottomSheetDialog bottomSheet, int kind) {
        this.kind = kind;
        this.bottomSheet = bottomSheet;
    }
}
