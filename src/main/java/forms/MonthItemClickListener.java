package forms;

import android.view.View;
import android.widget.AdapterView;

import lorvabex.common.alltransactions.MfuTransactionActivity;

/**
 * Month dropdown clicks by kind. Kind 3 (MfuTransactionActivity): the picked start month is kept
 * and the start date is built again from the start year, that month and the chosen day.
 */
public final class MonthItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public MonthItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 3: {
                MfuTransactionActivity activity = (MfuTransactionActivity) target;
                activity.setStartMonth(parent.getItemAtPosition(position).toString());
                activity.startDate = activity.getStartYear() + "-" + activity.getStartMonth() + "-" + activity.getSelectedDay();
                return;
            }
            default:
                return;
        }
    }
}
