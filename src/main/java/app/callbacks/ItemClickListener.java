/*
 * Opens a detail screen for a tapped summary row. The adapter position indexes
 * fragment.summaryItems, and that row is put into a Bundle as a string under "data". Screen 97 is
 * then requested from clientActivity.
 */
package app.callbacks;

import android.os.Bundle;

import java.util.Objects;

import org.json.JSONObject;

import app.dashboard3.InvestmentSummaryAdapter;

public final class ItemClickListener implements InvestmentSummaryAdapter.ItemSelectionListener {
    public final FdSummaryFragment fragment;

    public ItemClickListener(FdSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // Throws when summaryItems is null or position is out of range.
        JSONObject summaryDetail = Objects.requireNonNull(fragment.summaryItems).get(position);
        Bundle bundle = new Bundle();
        bundle.putString("data", summaryDetail.toString());
        if (fragment.clientActivity != null)
            fragment.clientActivity.displayFragment(97, bundle);
    }
}
