package app.dashboard3;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** An order's payment screen: its payments go on through its SessionController host. */
public class PaymentFragment extends Fragment {
    public SessionController host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = new SessionController(context);
    }
}
