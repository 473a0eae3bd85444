/*
 * Once the filter bottom-sheet dialog is shown, makes the background of the Material
 * design_bottom_sheet container transparent, so only the content's own drawing shows.
 */
package app.clientsearch;

import android.content.DialogInterface;
import android.view.View;

import com.iw.jksecurities.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final SearchFilterSheet fragment;

    public BottomSheetShowListener(SearchFilterSheet searchFilterSheet) {
        this.fragment = searchFilterSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SearchFilterSheet searchFilterSheet = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFilterSheet, "this$0");
        // requireDialog throws if the fragment has no dialog, and a missing container view is
        // skipped without error.
        View findViewById = searchFilterSheet.requireDialog().findViewById(R.id.design_bottom_sheet);
        if (findViewById != null) {
            findViewById.setBackgroundResource(android.R.color.transparent);
        }
    }
}
