/*
 * Turns a radio selection in the orders filter panel into filter state on MyOrdersActivity. It
 * picks the case by the checked button's position in the group, not by its id.
 */
package app.retry;

import android.view.View;
import android.widget.RadioGroup;

import lorvabex.common.allorderstatus.MyOrdersActivity;

import java.util.Calendar;

/**
 * Handles radio-button selection changes in the filter panel.
 */
public final class MyOrdersFilterListener implements RadioGroup.OnCheckedChangeListener {

    public final MyOrdersActivity activity;

    public MyOrdersFilterListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The custom-range layout is hidden on every change, and only the fourth button shows it
        // again.
        activity.customRangeLayout.setVisibility(View.GONE);
        // A view that is not a direct child of the group gives -1 and falls to default, so only
        // the custom-range visibility changes.
        switch (group.indexOfChild(activity.findViewById(checkedId))) {
            case 0:
                activity.periodIndex = 0;
                activity.applyFilter();
                break;
            case 1:
                activity.periodIndex = 0;
                activity.applyFilter();
                activity.periodIndex = activity.periodIndex - 1;
                activity.applyFilter();
                break;
            case 2:
                // Current calendar year
                String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                // Builds yyyy-MM-dd bounds from January 1 to December 31 of that year.
                activity.fromDate = year + "-01-01";
                activity.toDate = year + "-12-31";
                break;
            case 3:
                activity.customRangeLayout.setVisibility(View.VISIBLE);
                activity.periodIndex = 0;
                activity.applyFilter();
                break;
            default:
                break;
        }
    }
}
