package ui.broker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.core.UserSession;

/**
 * The admin's settings tab: the profile on record and help.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    public UserSession appSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        appSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_profile, container, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(appSession.getName());
        ((TextView) view.findViewById(R.id.tv_email)).setText(appSession.getEmail());
        ((TextView) view.findViewById(R.id.tv_mobile)).setText(appSession.getPhone());
        view.findViewById(R.id.tv_help).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        getParentFragmentManager().beginTransaction().replace(R.id.content_frame, new HelpFragment()).addToBackStack(null).commit();
    }
}
