package app.dashboard.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.broker.ui.YearAdapter;
import lorvabex.broker.activity.BrokerActivity;

/**
 * The broker's return-period row (15 days to since inception): a tapped period (PeriodClickListener)
 * becomes selectedPeriod, the return field the fund lists show, and periodTarget is refreshed.
 */
public class DateFragment extends Fragment {
    /** The fund rows' return field: "15Day", "30Day", "3Month", ... "sinceInceptionReturn". */
    public static String selectedPeriod = "1Year";
    /** What shows the returns and is refreshed after a pick. */
    public Runnable periodTarget;

    /** The period rows' listener: it carries this screen to PeriodClickListener. */
    public static final class PeriodListener implements YearAdapter.YearSelectListener {
        public final DateFragment fragment;

        public PeriodListener(DateFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView periods = new RecyclerView(requireContext());
        periods.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        periods.setAdapter(new YearAdapter((BrokerActivity) requireActivity(),
                getResources().getStringArray(R.array.return_periods), new PeriodListener(this)));
        return periods;
    }

    /** Refreshes what shows the returns for the newly picked period. */
    public void applyPeriod(Runnable target) {
        if (target != null) {
            target.run();
        }
    }
}
