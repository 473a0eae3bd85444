package app.purchase.fragment;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

/**
 * A purchase placed from its order popup (ResultDispatcher kind 19): the order comes in the
 * arguments ("order", as JSON) with the BSE id it goes under ("bseid"). A logged-in investor
 * confirms it in ClickDialogFragment first.
 */
public class PurchaseFragment extends Fragment {
    public UserSession session;
    public String bseId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        if (getArguments() != null) {
            bseId = getArguments().getString("bseid", "");
        }
    }

    /**
     * Places the order. showAlert asks the server to report a like order already placed; a BSE
     * order confirmed by OTP goes again with the OTP and its provisional order id; the payment
     * mode, bank and payment details go with it once chosen (empty until then).
     */
    public void submitPurchase(boolean showAlert, String otp, boolean otpRequested, String provisionalOrderId,
                               String paymentMode, String bankId, JSONObject paymentDetails) {
        JSONObject order;
        try {
            order = new JSONObject(requireArguments().getString("order", "{}"));
            order.put("bseid", bseId);
            if (showAlert) {
                order.put("ignoreDuplicate", "N");
            }
            if (otpRequested) {
                order.put("otp", otp);
                order.put("provisionalOrderid", provisionalOrderId);
            }
            if (!paymentMode.isEmpty()) {
                order.put("paymentMode", paymentMode);
                order.put("bankId", bankId);
                order.put("paymentDetails", paymentDetails);
            }
        } catch (JSONException e) {
            return;
        }
        placeOrder(this, session, order);
    }

    /** Posts order to the purchase path; the server's message shows as a toast on screen. */
    public static void placeOrder(Fragment screen, UserSession session, JSONObject order) {
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.PURCHASE_PATH;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, order,
                reply -> Toast.makeText(screen.requireContext(), reply.optString("message"), Toast.LENGTH_SHORT).show(),
                error -> MintUtils.handleErrorResponse(error, session, screen.requireContext(), "")) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(screen.requireContext()).add(request);
    }
}
