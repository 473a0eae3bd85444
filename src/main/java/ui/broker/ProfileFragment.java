package ui.broker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.core.UserSession;
import app.session.SessionUtils;
import lorvabex.admin.activity.AdminActivity;

/**
 * The admin's settings tab: the profile on record, security settings, help and log out.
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
        view.findViewById(R.id.tv_security).setOnClickListener(this);
        view.findViewById(R.id.tv_help).setOnClickListener(this);
        view.findViewById(R.id.tv_logout).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_security) {
            ((AdminActivity) activity).showFragment(2, null);
        } else if (view.getId() == R.id.tv_help) {
            getParentFragmentManager().beginTransaction().replace(R.id.content_frame, new HelpFragment()).addToBackStack(null).commit();
        } else if (view.getId() == R.id.tv_logout) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.logout)
                    .setMessage(R.string.logout_confirm)
                    .setNegativeButton(R.string.txt_cancel, null)
                    .setPositiveButton(R.string.logout, (dialog, which) -> SessionUtils.logout(activity))
                    .show();
        }
    }
}
