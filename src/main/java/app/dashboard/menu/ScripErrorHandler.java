package app.dashboard.menu;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The guest home's popup and share host: the contexts its listeners open screens from (the
 * activity first, the application when the activity is gone).
 */
public class ScripErrorHandler extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    public Context context;
    public Context primaryContext;
    public Context fallbackContext;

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
        startActivity(intent);
    }
}
