/*
 * Reacts to a frequency pick in BrokerDashboard. It stores the frequency text, toggles the days
 * layout, and fills the day spinner. Days come from dayOptionsByPeriod under the lowercased
 * frequency name. When that array is missing or empty, a list of weekday dates from the current
 * month is built instead.
 */
package app.clicks;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public final class FrequencySelectionListener implements AdapterView.OnItemSelectedListener {
    public final BrokerDashboard fragment;

    public FrequencySelectionListener(BrokerDashboard brokerDashboard) {
        this.fragment = brokerDashboard;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.frequencyType = parent.getItemAtPosition(position).toString();
        // The "Daily" check ignores case. Daily ticks dailyCheck and hides the day picker; every
        // other frequency shows it.
        if (this.fragment.frequencyType.equalsIgnoreCase("Daily")) {
            this.fragment.dailyCheck.setChecked(true);
            this.fragment.daysLayout.setVisibility(View.GONE);
        } else {
            this.fragment.daysLayout.setVisibility(View.VISIBLE);
        }
        // The lookup key is lowercase, so "Monthly" reads the "monthly" array.
        String lowerCase = this.fragment.frequencyType.toLowerCase();
        JSONArray arrDays;
        if (this.fragment.dayOptionsByPeriod.optJSONArray(lowerCase) != null) {
            arrDays = this.fragment.dayOptionsByPeriod.optJSONArray(lowerCase);
        } else {
            arrDays = new JSONArray();
        }
        if (arrDays == null) {
            arrDays = new JSONArray();
        }
        ArrayList<Integer> dayList = new ArrayList<>();
        int i = 0;
        while(i<arrDays.length())
        {
            // optInt yields 0 for entries it cannot read as numbers, so such entries become day 0.
            dayList.add(Integer.valueOf(arrDays.optInt(i)));
            i++;
        }
        // selectedDays is replaced on each pick, never merged with the previous list.
        this.fragment.selectedDays = dayList;
        if (this.fragment.selectedDays.isEmpty()) {
            // No configured days: offer the days of the current month that fall on weekdays.
            ArrayList<Integer> dayList2;
            int day;
            // This is an exact, case-sensitive match, unlike the "Daily" check. A value of
            // "weekly" would take the 1-to-31 branch.
            if (this.fragment.frequencyType.equals("Weekly")) {
                dayList2 = new ArrayList<>();
                day = 1;
                // Weekly offers days 1 to 28 only.
                while(day<=28)
                {
                    // A new Calendar starts from the current date each time, so only the day of
                    // month is changed. Example: if the 1st is a Saturday, days 1 and 2 are
                    // skipped and the list starts at 3.
                    Calendar cal = Calendar.getInstance();
                    // Saturdays and Sundays are skipped.
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    int dow = cal.get(Calendar.DAY_OF_WEEK);
                    if (!(dow == Calendar.SATURDAY || dow == Calendar.SUNDAY)) {
                        dayList2.add(Integer.valueOf(day));
                    }
                    day++;
                }
            } else {
                dayList2 = new ArrayList<>();
                // Other frequencies try days 1 to 31 and apply the same weekend filter.
                for (int j = 1; j <= 31;j++)
                {
                    Calendar cal2 = Calendar.getInstance();
                    cal2.set(Calendar.DAY_OF_MONTH, j);
                    int dow2 = cal2.get(Calendar.DAY_OF_WEEK);
                    if (!(dow2 == Calendar.SATURDAY || dow2 == Calendar.SUNDAY)) {
                        dayList2.add(Integer.valueOf(j));
                    }
                }
            }
            // Returning here stops the configured-days call below from running as well.
            BrokerDashboard.populateDaySpinner(this.fragment, dayList2);
            return;
        }
        BrokerDashboard brokerDashboard2 = this.fragment;
        BrokerDashboard.populateDaySpinner(brokerDashboard2, brokerDashboard2.selectedDays);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }
}
