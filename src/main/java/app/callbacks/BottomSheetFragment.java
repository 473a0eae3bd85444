/*
 * onStart finds the dialog's sheet view, keeps its behavior for DeferredTask, and posts the task
 * to the sheet so it runs after layout.
 */
package app.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.navigation.DeferredTask;

/** A bottom sheet that opens fully expanded once it is laid out (DeferredTask kind 9). */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    public BottomSheetBehavior<View> bottomSheetBehavior;

    @Override
    public void onStart() {
        super.onStart();
        View sheet = requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Without a sheet view nothing is posted, and bottomSheetBehavior stays null.
        if (sheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(sheet);
            sheet.post(new DeferredTask(9, this));
        }
    }
}
