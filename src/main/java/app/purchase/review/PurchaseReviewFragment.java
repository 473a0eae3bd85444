package app.purchase.review;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;

/**
 * The review of an order before it is placed: the order (argument "order", as JSON) goes to the
 * purchase path once confirmed; after the order-exists prompt it goes again with ignoreDuplicate.
 */
public class PurchaseReviewFragment extends Fragment {

    public void confirmOrder(boolean ignoreDuplicate) {
        UserSession session = UserSession.getInstance(requireContext());
        JSONObject order;
        try {
            order = new JSONObject(requireArguments().getString("order", "{}"));
            if (ignoreDuplicate) {
                order.put("ignoreDuplicate", "N");
            }
        } catch (JSONException e) {
            return;
        }
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.PURCHASE_PATH;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, order,
                reply -> Toast.makeText(requireContext(), reply.optString("message"), Toast.LENGTH_SHORT).show(),
                error -> MintUtils.handleErrorResponse(error, session, requireContext(), "")) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        Volley.newRequestQueue(requireContext()).add(request);
    }
}
