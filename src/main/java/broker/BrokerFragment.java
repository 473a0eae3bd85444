package broker;

import androidx.fragment.app.Fragment;

/** A broker screen whose request errors ActionDispatcher's last branch takes while it is added. */
public class BrokerFragment extends Fragment {
}
