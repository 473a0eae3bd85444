package peltaren;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.core.BindingFragment;
import app.core.UserSession;

/**
 * Base of the CAS OTP screen: a binding screen whose arguments, view setup (M0), view teardown
 * (B0) and context (S0) the screen reads under these names; the fragment component fills session.
 */
public abstract class BaseOtpFragment extends BindingFragment<ViewBinding> {
    public UserSession session;
    /** The screen's arguments, taken when the fragment is created. */
    public Bundle t;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t = getArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (session == null) {
            session = UserSession.getInstance(context);
        }
    }

    @Override
    public void onViewCreated(View view) {
        M0(view);
    }

    @Override
    public void onDestroyView() {
        B0();
        super.onDestroyView();
    }

    /** Sets up the created view. */
    public void M0(View view) {
    }

    /** Runs as the view is destroyed. */
    public void B0() {
    }

    public final Context S0() {
        return requireContext();
    }

    public final UserSession getSession() {
        return session;
    }
}
