/*
 * Shows the PAN form and wires its edit icon to a ClickRouter. verifyPan posts the PAN as JSON to
 * an address built from the session, then shows the tick or the server's message.
 */
package signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import app.clicks.ClickRouter;
import app.core.ApiConstants;
import app.core.UserSession;
import databinding.PanDetailsBinding;
import kotlin.Unit;
import network.ApiClient;

/**
 * The PAN step of a sign-up: the edit icon (ClickRouter kind 12) checks the typed PAN and, once it
 * is whole and valid, has the server verify it; a verified PAN shows its tick.
 */
public class PanVerificationFragment extends Fragment {
    public PanDetailsBinding binding;
    public UserSession session;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched in onAttach, so the session exists before onCreateView wires the click and
        // before verifyPan builds the URL from it.
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PanDetailsBinding.inflate(inflater, container);
        binding.ivEditPan.setOnClickListener(new ClickRouter(12, this));
        return binding.root;
    }

    public void verifyPan(String pan) {
        try {
            JSONObject body = new JSONObject().put("pan", pan);
            // The parts are joined with no separator between them: https, the session's domain,
            // its API path, then the VERIFY_PAN suffix.
            String url = "https://" + session.getDomain() + session.getApiPath() + ApiConstants.VERIFY_PAN;
            // Only the reply callback acts; the loading, error and code callbacks just return
            // Unit, so a failed request leaves the form as it was.
            new ApiClient(requireContext(), session).sendJsonRequest(url, body,
                    loading -> Unit.INSTANCE,
                    reply -> {
                        // Status 0 counts as verified; optInt also gives 0 when the reply has no
                        // status field.
                        boolean verified = reply.optInt("status") == 0;
                        binding.ivPanVerified.setVisibility(verified ? View.VISIBLE : View.GONE);
                        if (verified) {
                            session.setPanStatus(1);
                        } else {
                            binding.tvErrorPan.setText(reply.optString("message"));
                            binding.tvErrorPan.setVisibility(View.VISIBLE);
                        }
                        return Unit.INSTANCE;
                    },
                    error -> Unit.INSTANCE,
                    code -> Unit.INSTANCE);
        } catch (Exception ignored) {
        }
    }
}
