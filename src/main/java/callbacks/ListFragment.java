package callbacks;

import androidx.fragment.app.Fragment;

import app.core.UserSession;

import session.SessionUtils;

/**
 * A client-home list screen: its profile tap (ClickDispatcher 28) opens the NSE, BSE or MFU
 * profile screen by the exchange the user invests through.
 */
public class ListFragment extends Fragment {
    public final ProfileType type = new ProfileType();

    /** The user's exchange type: "1" NSE, "2" BSE, "3" MFU. */
    public class ProfileType {
        public String getType() {
            return SessionUtils.getSelectedExchange(UserSession.getInstance(requireContext()));
        }
    }
}
