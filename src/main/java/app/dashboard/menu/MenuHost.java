package app.dashboard.menu;

import android.content.Context;

import app.core.UserSession;
import lorvabex.utils.BaseFragment;

/** A menu screen that sends its own requests: the session they carry. */
public class MenuHost extends BaseFragment {
    public UserSession userSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
    }
}
