/*
 * Fragment that loads the investor's folios on one exchange into a picker and posts a redeem order
 * for the one picked. onCreateView reads the tapped holding into chosen and starts fetchHoldings.
 * Its reply rebuilds holdings and the picker, then reselects the entry matching chosen by folio
 * number and scheme id. submitRedeem validates the form, stores the picked holding in chosen and
 * posts the order. On success it shows the order dialog and fetches again, so that folio stays
 * selected.
 */
package app.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.iw.jksecurities.R;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.common.allorderstatus.MyOrdersActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Redeem (screen 13, transaction type "NRS"): sells an amount, or all units, of one of the
 * investor's folios on the exchange of the holding tapped on screen 18 (the "oldObject" argument),
 * which is chosen first and, after an order, the folio redeemed stays chosen. The server refuses
 * more than the folio is worth.
 */
public final class RedeemFragment extends Fragment {
    public UserSession session;
    /**
     * Index-aligned with the picker's items; each entry is the holding object from the reply.
     */
    public final ArrayList<JSONObject> holdings = new ArrayList<>();
    Spinner folioSpinner;
    EditText amountInput;
    CheckBox allUnits;
    /**
     * The holding to keep selected. It starts as the oldObject argument and later becomes the last
     * redeemed holding; its exchange also picks which folios are fetched.
     */
    JSONObject chosen = new JSONObject();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        session = UserSession.getInstance(requireContext());
        folioSpinner = view.findViewById(R.id.spHolding);
        amountInput = view.findViewById(R.id.etAmount);
        allUnits = view.findViewById(R.id.cbAllUnits);
        // Ticking the box disables the amount field and fills it with the selected folio's current
        // value. Unticking enables the field again but keeps that text.
        allUnits.setOnCheckedChangeListener((button, checked) -> {
            amountInput.setEnabled(!checked);
            int position = folioSpinner.getSelectedItemPosition();
            if (checked && position >= 0 && position < holdings.size()) {
                amountInput.setText(holdings.get(position).optString("currentValue"));
            }
        });
        view.findViewById(R.id.btnRedeem).setOnClickListener(v -> submitRedeem());
        try {
            // requireArguments throws when no arguments are set. That is caught as well, leaving
            // chosen empty, so the exchange parameter goes empty.
            chosen = new JSONObject(requireArguments().getString("oldObject", "{}"));
        } catch (Exception e) {
            // no holding handed on: the first is chosen
        }
        fetchHoldings();
        return view;
    }

    JSONObject selectedUser() throws Exception {
        // An empty stored client string counts as no client: uid and levelNo then come from the
        // session's own user, otherwise from the client object.
        JSONObject client = session.getClientObject().isEmpty() ? null : new JSONObject(session.getClientObject());
        return new JSONObject()
                .put("uid", client == null ? session.getUid() : client.optString("uid"))
                .put("levelNo", client == null ? session.getLevelNo() : client.optString("levelNo"));
    }

    void fetchHoldings() {
        String url = "";
        try {
            // The selected user goes into the query twice: its uid as is, and its whole JSON
            // URL-encoded.
            url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.FOLIO_DETAILS
                    + "exchange=" + chosen.optString("exchange") + "&investorUid=" + selectedUser().optString("uid")
                    + "&selectedUser=" + URLEncoder.encode(selectedUser().toString(), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // the request below fails and says so
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // A reply that arrives after the fragment is detached is dropped, since requireContext
            // would throw.
            if (!isAdded()) {
                return;
            }
            // Cleared before parsing, so a malformed reply leaves an empty picker, not stale
            // entries. holdings and names are filled in the same loop and stay in step.
            holdings.clear();
            ArrayList<String> names = new ArrayList<>();
            try {
                // A missing result makes optJSONObject return null, and the chained call throws;
                // the catch below treats that like a parse error.
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject h = data.optJSONObject(i);
                    holdings.add(h);
                    // Example label: scheme A, folio 123 and value 5000 give "A (123) ₹5000".
                    names.add(h.optString("schemeName") + " (" + h.optString("folioNo") + ") \u20B9" + h.optString("currentValue"));
                }
            } catch (Exception e) {
                // no holdings to show
            }
            folioSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
            // Both folio number and scheme id must match, and if several match the last is
            // selected. With no match the spinner keeps its default first item.
            for (int i = 0; i < holdings.size(); i++) {
                if (holdings.get(i).optString("folioNo").equals(chosen.optString("folioNo"))
                        && holdings.get(i).optString("schid").equals(chosen.optString("schid"))) {
                    folioSpinner.setSelection(i);
                }
            }
        }, error -> MintUtils.handleErrorResponse(error, session, requireContext().getApplicationContext(), "")) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }

    void submitRedeem() {
        int position = folioSpinner.getSelectedItemPosition();
        // Position -1 (empty picker) or a position past holdings stops here with a prompt.
        if (position < 0 || position >= holdings.size()) {
            Toast.makeText(requireContext(), getString(R.string.please_select_folio), Toast.LENGTH_SHORT).show();
            return;
        }
        String amount = amountInput.getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject holding = holdings.get(position);
        // Set before the request, so the refetch after success reselects this folio.
        chosen = holding;
        JSONObject order = new JSONObject();
        try {
            JSONObject user = selectedUser();
            order.put("selectedUser", user);
            order.put("investorUid", user.optString("uid"));
            order.put("exchange", holding.optString("exchange"));
            order.put("schid", holding.optString("schid"));
            order.put("folioNo", holding.optString("folioNo"));
            order.put("amount", amount);
            // Sent as "Y" or "N" alongside the amount text. When the box is ticked, that text is
            // the current value filled in by the checkbox listener, unless it was edited after.
            order.put("allUnits", allUnits.isChecked() ? "Y" : "N");
        } catch (Exception e) {
            // the server refuses an incomplete order
        }
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiConstants.REDEEM_PATH;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, order, reply -> {
            if (!isAdded()) {
                return;
            }
            // Any status other than 0 shows the server's message in the application's alert, and
            // the holdings are not refetched.
            if (reply.optInt("status") != 0) {
                ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), "Failed", reply.optString("message"), "message");
                return;
            }
            JSONObject result = reply.optJSONObject("result");
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.txt_order_success)
                    .setMessage(getString(R.string.txt_order_number_no) + result.optString("orderNo") + "\n"
                            + result.optString("schemeName") + "  \u20B9" + result.optString("amount"))
                    .setPositiveButton(R.string.txt_my_orders, (d, w) -> startActivity(new Intent(requireContext(), MyOrdersActivity.class)))
                    .show();
            // Reloads values after the order. chosen now points at this holding, so the picker
            // returns to it.
            fetchHoldings();
        }, error -> MintUtils.handleErrorResponse(error, session, requireContext().getApplicationContext(), "")) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }
        };
        request.setShouldCache(false);
        MintUtils.getRequestQueue(requireContext()).add(request);
    }
}
