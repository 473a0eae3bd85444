/*
 * Inflates fragment_admin_home and fills its welcome, company and email texts from the UserSession
 * instance once, when the view is created. Later session changes appear only when the view is
 * created again.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import app.core.UserSession;

/**
 * The admin's home tab: who is logged in, for which firm.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_home, container, false);
        // The fragment is attached during onCreateView, so requireContext returns a context here.
        UserSession session = UserSession.getInstance(requireContext());
        ((TextView) view.findViewById(R.id.tv_welcome)).setText(getString(R.string.welcome_name, session.getName()));
        ((TextView) view.findViewById(R.id.tv_company)).setText(session.getCompanyName());
        ((TextView) view.findViewById(R.id.tv_email)).setText(session.getEmail());
        // The view is inflated detached, and the fragment manager adds it to container.
        return view;
    }
}
