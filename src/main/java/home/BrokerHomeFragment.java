package home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.dashboard.menu.BrokerDashboardFragment;
import lorvabex.broker.activity.BrokerActivity;

/**
 * The broker's home tab: a greeting over the business figures, and log out.
 */
public class BrokerHomeFragment extends Fragment {
    public BrokerActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BrokerActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broker_home, container, false);
        ((TextView) view.findViewById(R.id.tv_welcome)).setText(getString(R.string.welcome_name, activity.session.getName()));
        view.findViewById(R.id.tv_logout).setOnClickListener(v -> activity.showLogoutDialog());
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_dashboard, new BrokerDashboardFragment()).commit();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setCurrentFragment(this);
    }
}
