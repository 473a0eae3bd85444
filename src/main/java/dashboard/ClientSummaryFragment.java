package dashboard;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

/**
 * A client's import summary; its back button (ClickRouter kind 2) returns to the import list of
 * the hosting broker (screen 76) or client (screen 92) with this screen's arguments.
 */
public class ClientSummaryFragment extends Fragment {
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public Bundle bundle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        bundle = getArguments();
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
    }
}
