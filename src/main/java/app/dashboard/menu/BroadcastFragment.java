package app.dashboard.menu;

import androidx.databinding.DataBindingUtil;

import com.iw.jksecurities.R;

import app.core.BindingFragment;
import app.core.UserSession;
import app.databinding.BroadcastBaseBinding;
import lorvabex.client.fragments.others.NotificationFragment;

/** The broker's broadcast screen (frag_create_notification): a message with an optional attachment. */
public class BroadcastFragment extends BindingFragment<BroadcastBaseBinding> {
    public UserSession mSession;

    @Override
    public BroadcastBaseBinding createBinding() {
        mSession = new UserSession(requireContext());
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.frag_create_notification, null, false);
    }

    /** Once the message is sent, the notifications list takes this screen's place. */
    public void openPage(String page) {
        getParentFragmentManager().beginTransaction()
                .replace(getId(), new NotificationFragment())
                .addToBackStack(page)
                .commit();
    }
}
