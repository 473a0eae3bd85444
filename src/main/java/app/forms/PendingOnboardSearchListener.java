/*
 * Re-runs the pending-onboarding list search on every keystroke in the search view of
 * BrokerMfuPendingOnboardListActivity. Each change stores the query on the activity and empties
 * its pendingList. If the page shown by the view pager is a PendingOnboardFragment, that page is
 * reloaded from page 1 with the new query. Pressing submit only consumes the event.
 */
package app.forms;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.databinding.FundTabsBinding;
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PendingOnboardSearchListener implements SearchView.OnQueryTextListener {
    public final BrokerMfuPendingOnboardListActivity activity;

    @Override
    public boolean onQueryTextChange(String query) {
        Intrinsics.checkNotNullParameter(query, "s");
        FundTabsBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.titleText.setVisibility(View.GONE);
        this.activity.searchQuery = query;
        // The list is cleared before reloading so results for the old query are not mixed with the
        // new ones.
        this.activity.pendingList.clear();
        List<Fragment> fragments = this.activity.getSupportFragmentManager().getFragments();
        FundTabsBinding pagerBinding = this.activity.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Relies on the fragment manager's list order matching pager positions: the current item
        // index picks the fragment, and an index past the list's end throws
        // IndexOutOfBoundsException.
        Object current = fragments.get(pagerBinding.viewPager.getCurrentItem());
        Intrinsics.checkNotNullExpressionValue(current, "get(...)");
        Fragment currentFragment = (Fragment) current;
        if (currentFragment instanceof PendingOnboardFragment) {
            ((PendingOnboardFragment) currentFragment).loadData(1, this.activity.searchQuery, true);
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    public PendingOnboardSearchListener(BrokerMfuPendingOnboardListActivity activity) {
        this.activity = activity;
    }
}
