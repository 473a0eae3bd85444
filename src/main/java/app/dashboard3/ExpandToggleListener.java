/*
 * Toggles one transaction row's details between shown and hidden and records the new state in the
 * parent's expandedStates array. After each toggle it scans the whole array. When every entry is
 * collapsed, or every entry is expanded, it updates the HomeFragment's flag, controller, arrow
 * icon and label to match; mixed states leave the fragment untouched.
 */
package app.dashboard3;

import android.view.View;

import app.callbacks.HomeFragment;

import com.iw.jksecurities.R;

public final class ExpandToggleListener implements View.OnClickListener {

    public final int position;
    public final LoadTransactionsCoroutine.ViewHolder holder;
    public final LoadTransactionsCoroutine parent;

    public ExpandToggleListener(
            LoadTransactionsCoroutine parent,
            LoadTransactionsCoroutine.ViewHolder holder,
            int position
    ) {
        this.parent = parent;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (holder.detailsContainer.getVisibility() == View.VISIBLE) {

            holder.detailsContainer.setVisibility(View.GONE);
            holder.arrowIcon.setImageResource(R.mipmap.home3_down_arrow);
            // position must be a valid index into expandedStates, so the array has to be at least
            // as long as the list it tracks.
            parent.expandedStates[position] = false;

            // Only when every item is collapsed does the "expand all" control switch back
            boolean allCollapsed = true;
            for (boolean expanded : parent.expandedStates) {
                if (expanded) {
                    allCollapsed = false;
                    break;
                }
            }

            if (allCollapsed && parent.callback != null) {
                // The cast needs parent.callback to be a HomeFragment; any other non-null callback
                // throws ClassCastException here.
                HomeFragment fragment = (HomeFragment) parent.callback;
                fragment.allExpanded = false;
                fragment.expandController.setAllExpanded(false);
                fragment.expandAllIcon.setImageResource(R.mipmap.home3_down_arrow);
                fragment.expandAllText.setText("Expand All");
            }

        } else {

            holder.detailsContainer.setVisibility(View.VISIBLE);
            holder.arrowIcon.setImageResource(R.mipmap.home3_up_arrow);
            parent.expandedStates[position] = true;

            // Example: with states [true, false, true], expanding index 1 makes all three true, so
            // the label switches to Collapse All. Expanding while another row is still collapsed
            // changes nothing on the fragment.
            boolean allExpanded = true;
            for (boolean expanded : parent.expandedStates) {
                if (!expanded) {
                    allExpanded = false;
                    break;
                }
            }

            if (allExpanded && parent.callback != null) {
                HomeFragment fragment = (HomeFragment) parent.callback;
                fragment.allExpanded = true;
                fragment.expandController.setAllExpanded(true);
                fragment.expandAllIcon.setImageResource(R.mipmap.home3_up_arrow);
                fragment.expandAllText.setText("Collapse All");
            }
        }
    }
}
