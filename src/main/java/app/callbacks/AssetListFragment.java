/*
 * Lists one asset tab of the portfolio. Subclasses supply the request URL and each row's text.
 * onViewCreated fetches that URL through ApiClient, and show rebuilds the rows from the reply's
 * result.data, showing the empty view whenever no row is added.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.UserSession;
import kotlin.Unit;
import network.ApiClient;

/** Shared list of one asset tab of the portfolio screen: one row per item of result.data. */
abstract class AssetListFragment extends Fragment {

    protected UserSession session;
    private LinearLayout rows;
    private TextView emptyView;

    /** The list's request URL. */
    protected abstract String listUrl();

    /** The text of one row. */
    protected abstract String rowText(JSONObject item, NumberFormat format);

    /**
     * Keeps the row container and the empty view from portfolio_asset_list for show and the error
     * callback to use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.portfolio_asset_list, container, false);
        rows = view.findViewById(R.id.memberList);
        emptyView = view.findViewById(R.id.emptyView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        session = UserSession.getInstance(requireContext());
        // Only the reply and error callbacks act. Each lambda returns Unit.INSTANCE because
        // ApiClient takes Kotlin function types. An error only reveals the empty view and leaves
        // any earlier rows in place.
        new ApiClient(requireContext(), session).sendGetRequest(listUrl(),
                loading -> Unit.INSTANCE,
                reply -> { show(reply); return Unit.INSTANCE; },
                error -> { emptyView.setVisibility(View.VISIBLE); return Unit.INSTANCE; },
                code -> Unit.INSTANCE);
    }

    private void show(String reply) {
        // A reply can arrive after the fragment has left its activity, and requireContext would
        // throw then.
        if (!isAdded()) {
            return;
        }
        // Old rows are cleared first, so a repeated load replaces the list instead of appending to
        // it.
        rows.removeAllViews();
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        // Amounts are shown in whole units, so 1500.75 shows as 1501.
        format.setMaximumFractionDigits(0);
        try {
            JSONObject object = new JSONObject(reply);
            JSONObject result = object.optJSONObject("result");
            // A non-zero status or a missing result leaves data null, so the loop adds nothing.
            JSONArray data = object.optInt("status") == 0 && result != null ? result.optJSONArray("data") : null;
            for (int i = 0; data != null && i < data.length(); i++) {
                TextView row = new TextView(requireContext());
                row.setPadding(0, 8, 0, 8);
                row.setText(rowText(data.optJSONObject(i), format));
                rows.addView(row);
            }
        } catch (Exception ignored) {
        }
        // This also covers unparsable replies: the rows were already cleared, so the empty view
        // appears.
        emptyView.setVisibility(rows.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
