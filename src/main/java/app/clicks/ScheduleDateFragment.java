package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Picks a schedule's start date (a weekday from eight days ahead, ClickRouter kind 0); the date
 * field opens the picker and shows the chosen day.
 */
public class ScheduleDateFragment extends Fragment {
    public String scheduleDate = "";
    public TextView dateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dateView = new TextView(requireContext());
        dateView.setPadding(32, 32, 32, 32);
        dateView.setOnClickListener(new ClickRouter(0, this));
        return dateView;
    }

    public void setScheduleDate(String date) {
        scheduleDate = date;
        if (dateView != null) {
            dateView.setText(date);
        }
    }
}
