package app.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.UserSession;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * A summary screen as its request callbacks reach it (SummaryRequest2, its error and
 * session-expiry listeners): the session its requests send, the context replies are handled with,
 * and the loader a failure stops.
 */
public abstract class BaseFragment2 extends Fragment {
    public UserSession userSession;
    public Context context;
    public AVLoadingIndicatorView loadingView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
        this.context = context;
    }

    /** The host activity: the session-expired dialog is shown on it and through its application. */
    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }
}
