package app.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;

/**
 * A client list screen as its request callbacks reach it (AuthStringRequest, its error and
 * session-expiry listeners, the contact-us button): the session its requests send and the context
 * their replies are handled with.
 */
public abstract class ListFragment extends Fragment {
    public UserSession session;
    public Context mContext;
    /** The session a failed request is reported for. */
    public UserSession errorTarget;
    public ClientActivity clientActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        errorTarget = session;
        mContext = context;
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }

    /** The host activity: the session-expired dialog is shown on it and through its application. */
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }
}
