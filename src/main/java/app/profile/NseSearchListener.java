/*
 * Starts a fresh search on an NseProfileActivity when a query is submitted. It stores the query,
 * empties the list, resets the page to 1 and loads the first page.
 */
package app.profile;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import lorvabex.common.allprofiles.NseProfileActivity;

public final class NseSearchListener implements SearchView.OnQueryTextListener {

    public final NseProfileActivity activity;

    public NseSearchListener(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.binding.headerLayout.promptView.setVisibility(View.GONE);
        activity.searchQuery = query;
        activity.profileList.clear();
        activity.currentPage = 1;
        activity.loadProfilePage(1, activity.searchQuery, true);
        // Returning true marks the submit as handled, so SearchView skips its default action; text
        // changes alone load nothing.
        return true;

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return true;

    }


}
