/*
 * Search box listener for the pending onboarding list screen. Each text change resets the
 * activity's search state and asks the fragment for the visible tab to reload from page 1 with the
 * new text, while a submit does nothing further.
 */
package app.broker.personalinfo;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

import java.util.List;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning true marks the submit as handled, so SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        activity.binding.thirdImage.setVisibility(View.GONE);
        activity.searchText = s;
        // Emptied before the reload so that it starts from an empty list.
        activity.itemList.clear();
        // Relies on the fragment manager's list order matching the pager's page positions.
        List<Fragment> list = activity.getSupportFragmentManager().getFragments();
        // reload the fragment of the currently shown tab from the first page
        Fragment fragment = list.get(activity.binding.viewPager.getCurrentItem());
        // A fragment of any other type at that position is not reloaded.
        if (fragment instanceof IncompleteOnboardingFragment) {
            ((IncompleteOnboardingFragment) fragment).loadPage(1, activity.searchText, true);
        }
        return true;
    }

    public SearchQueryListener(BrokerNsePendingOnboardListActivity activity) {
        this.activity = activity;
    }

    public final BrokerNsePendingOnboardListActivity activity;
}
