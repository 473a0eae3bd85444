package clientui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.UserSession;

/** A client's detail screen: CallbackDispatcher reports its request errors against its session and activity. */
public class ClientDetailFragment extends Fragment {
    public UserSession preferences;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
        preferences = UserSession.getInstance(context);
    }
}
