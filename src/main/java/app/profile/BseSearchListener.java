package app.profile;

import android.view.View;
import androidx.appcompat.widget.SearchView;

import app.databinding.BseProfileBinding;

import lorvabex.common.allprofiles.BseProfileActivity;

/**
 * Submitting a query clears the old results and resets to page 1 before loading, so pages from
 * different queries never mix. Text changes are accepted but ignored.
 */
public final class BseSearchListener implements SearchView.OnQueryTextListener {
    public final BseProfileActivity activity;

    public BseSearchListener(BseProfileActivity bseProfileActivity) {
        this.activity = bseProfileActivity;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "s");
        BseProfileBinding bseProfileBinding = this.activity.binding;
        if (bseProfileBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bseProfileBinding.searchBar.searchHint.setVisibility(View.GONE);
        BseProfileActivity bseProfileActivity = this.activity;
        bseProfileActivity.searchQuery = str;
        bseProfileActivity.resultList.clear();
        BseProfileActivity bseProfileActivity2 = this.activity;
        bseProfileActivity2.currentPage = 1;
        bseProfileActivity2.loadProfilePage(1, bseProfileActivity2.searchQuery, true);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        return true;
    }
}
