package app.sip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A tab of the SIP home: "schedule" holds the SIP/STP/SWP schedules, "transaction" the
 * transaction history.
 */
public final class ContainerFragment extends Fragment {
    public ContainerFragment() {
    }

    public ContainerFragment(String type) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        // A fixed id, so that the tab's content is found again when its view is made anew (back from a screen over it).
        frame.setId(com.iw.jksecurities.R.id.container);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(view.getId()) == null) {
            String type = requireArguments().getString("type");
            Fragment content = "schedule".equals(type) ? new ScheduleAndSipFragment(type) : new DividendReportFragment();
            getChildFragmentManager().beginTransaction().replace(view.getId(), content).commit();
        }
    }
}
