package app.dashboard.menu;

import android.content.Context;
import android.content.Intent;


/**
 * The guest home's popup and share host: the contexts its listeners open screens from (the
 * activity first, the application when the activity is gone).
 */
public class ScripErrorHandler extends lorvabex.utils.BaseFragment {

    public Context context;
    public Context primaryContext;
    public Context fallbackContext;

    /** Told which option the switch turned on. */
    public interface OptionListener {
        void onOptionEnabled(Object item);
    }

    public OptionListener listener;
    public Object enabledItem;

    @Override
    public void onAttach(Context attached) {
        super.onAttach(attached);
        context = attached;
        primaryContext = getActivity();
        fallbackContext = attached.getApplicationContext();
    }

    public void startActivityWithIntent(Intent intent) {
        if (primaryContext == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        (primaryContext != null ? primaryContext : fallbackContext).startActivity(intent);
    }
}
