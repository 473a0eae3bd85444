package peltaren;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.core.BindingFragment;
import app.core.UserSession;

/**
 * Base of the CAS OTP screen: a binding screen whose session the fragment component fills.
 */
public abstract class BaseOtpFragment extends BindingFragment<ViewBinding> {
    public UserSession session;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (session == null) {
            session = UserSession.getInstance(context);
        }
    }

    public final UserSession getSession() {
        return session;
    }
}
