/*
 * Restarts the broker profile list from page 1 for each submitted search, and ignores typing until
 * the query is submitted. The query, list, page counter and loader all live on the activity.
 */
package app.listeners2;

import android.view.View;
import androidx.appcompat.widget.SearchView;

import com.iw.jksecurities.R;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final BrokerBse_ProfileBrokerActivity activity;

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "s");
        // The toolbar title view is hidden once a search is submitted and is not shown again here.
        this.activity.findViewById(R.id.tv_toolbar_invest_profile_fact_bse).setVisibility(View.GONE);
        this.activity.searchQuery = query;
        this.activity.profileList.clear();
        // The list and page are reset together so that the scroll listener's check of currentPage
        // against the item count divided by 20 starts consistent.
        this.activity.currentPage = 1;
        BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = this.activity;
        // true is passed as the third argument, which the scroll listener never does.
        brokerBse_ProfileBrokerActivity.loadProfiles(brokerBse_ProfileBrokerActivity.currentPage, brokerBse_ProfileBrokerActivity.searchQuery, true);
        // Returning true tells SearchView the submit was handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Typing changes nothing; only submit triggers a load.
        return true;
    }

    public SearchQueryListener(BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity) {
        this.activity = brokerBse_ProfileBrokerActivity;
    }
}
