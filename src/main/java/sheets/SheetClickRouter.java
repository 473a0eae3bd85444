package sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Buttons of a bottom sheet; kind 1 (close) dismisses the sheet. */
public final class SheetClickRouter implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public SheetClickRouter(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
