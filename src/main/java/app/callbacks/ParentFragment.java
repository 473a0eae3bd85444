package app.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.UserSession;

/**
 * A screen whose failed requests CallbackDispatcher2 (kind 0) reports while it is attached: its
 * session and host activity.
 */
public class ParentFragment extends Fragment {
    public UserSession session;
    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        session = UserSession.getInstance(context);
    }
}
