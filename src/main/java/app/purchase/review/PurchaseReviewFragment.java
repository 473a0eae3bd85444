package app.purchase.review;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.UserSession;
import app.purchase.fragment.PurchaseFragment;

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
        PurchaseFragment.placeOrder(this, session, order);
    }
}
