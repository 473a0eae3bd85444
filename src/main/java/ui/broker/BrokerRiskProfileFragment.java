/*
 * Shows a client's risk profile in two TextViews built in code. onCreateView lays them out, shows
 * the current field values at once, then loadProfile fetches the questionnaire reply. The reply
 * goes to app.dialog.CallbackDispatcher flow 2 with this fragment, after which showProfile reads
 * profileType, riskProfile and riskProfileValidity again.
 */
package ui.broker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import java.util.Map;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.dialog.CallbackDispatcher;
import lorvabex.utils.BaseFragment;
import session.SessionUtils;

/**
 * The selected client's risk profile as a broker sees it: the profile and until when it is valid
 * (app.dialog.CallbackDispatcher flow 2 reads them from the questionnaire reply).
 */
public class BrokerRiskProfileFragment extends BaseFragment {
    /** "rp" once the client has a risk profile. */
    public String profileType = "";
    public String riskProfile = "";
    public String riskProfileValidity = "";
    private TextView profileView;
    private TextView validityView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, for example 32 px at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        profileView = new TextView(requireContext());
        validityView = new TextView(requireContext());
        layout.addView(profileView);
        layout.addView(validityView);
        // Runs before the fetch, so the "not assessed" text shows while the request is pending
        // (profileType starts as "").
        showProfile();
        loadProfile();
        return layout;
    }

    private void loadProfile() {
        UserSession session = UserSession.getInstance(requireContext());
        // An invalid session stops here, and no request is sent.
        if (MintUtils.isSessionInvalid(requireContext(), session)) {
            return;
        }
        String url = "https://" + session.getDomainName() + session.getApiPath() + ApiConstants.PROFILE_PATH
                + "?selectedUser=" + SessionUtils.getSelectedUser(session);
        CallbackDispatcher callback = new CallbackDispatcher(2, this);
        StringRequest request = new StringRequest(Request.Method.GET, MintUtils.buildSignedUrl(session, url), response -> {
            // The dispatcher runs first so that showProfile reads the values it leaves in the
            // fields.
            callback.onResponse(response);
            showProfile();
        }, error -> {
            // Errors are handled only while attached, because requireContext would throw after
            // detach.
            if (isAdded()) {
                MintUtils.handleVolleyError(error, session, requireContext(), "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    private void showProfile() {
        // profileView is null before onCreateView, and getString needs an attached fragment.
        if (profileView == null || !isAdded()) {
            return;
        }
        // Only "rp" counts as assessed; any other value shows the not-assessed text and blanks the
        // validity line.
        boolean assessed = "rp".equals(profileType);
        profileView.setText(assessed ? riskProfile : getString(R.string.risk_profile_not_assessed));
        validityView.setText(assessed ? getString(R.string.txt_risk_profile_valid_till, riskProfileValidity) : "");
    }
}
