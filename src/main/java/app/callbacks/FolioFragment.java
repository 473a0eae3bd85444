/*
 * Lists an investor's mutual-fund folios as plain text rows, one per folio, each with its number,
 * scheme name, current value and gain. onViewCreated calls loadFolios, which queues a
 * folio-grouped table query whose reply goes to ResultDispatcher kind 16 and whose errors go to
 * app.dialog.CallbackDispatcher kind 4. getBinding then rebuilds the rows from
 * AppApplication.cachedResponse. folioSelected is part of the query's filters, so reloading after
 * it changes narrows or widens the list.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.MintUtils;
import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.broker.personalinfo.ResultDispatcher;
import app.core.ApiConstants;
import app.core.UserSession;
import app.listeners.ClickDispatcher2;
import app.listeners2.RadioGroupListener;
import lorvabex.activity.AppApplication;
import session.SessionUtils;

/**
 * The investor's folios: all of them or only the active ones (radioFolio1), one row per folio
 * with its current value and gain.
 */
public class FolioFragment extends Fragment {

    /**
     * session and mActivity hold the same UserSession instance, both taken in onAttach.
     */
    public UserSession session;
    /** Session whose headers the folio request sends. */
    public UserSession mActivity;
    /**
     * mContext and activity both hold the attached context; the cast to Activity throws
     * ClassCastException if the host context is not an Activity.
     */
    public Context mContext;
    public Activity activity;
    /** True for active folios only. */
    public boolean folioSelected = true;

    private View root;
    private LinearLayout folioList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        activity = (Activity) context;
        session = UserSession.getInstance(context);
        mActivity = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.portfolio_folio_list, container, false);
        folioList = root.findViewById(R.id.memberList);
        RadioGroup group = root.findViewById(R.id.folioGroup);
        group.setOnCheckedChangeListener(new RadioGroupListener(4, this));
        root.findViewById(R.id.infoIcon).setOnClickListener(new ClickDispatcher2(25, this));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The folios are requested again each time the view is created.
        loadFolios();
    }

    /** Requests the folios; the reply is kept in AppApplication.cachedResponse (ResultDispatcher 16). */
    public void loadFolios() {
        String url = "";
        try {
            JSONArray filters = new JSONArray();
            // The filter array holds two objects; with folioSelected true it reads
            // [{"selectedUser":{...}},{"activeFoliosOnly":true}], and the same selected user is
            // also sent as its own query parameter.
            filters.put(new JSONObject().put("selectedUser", new JSONObject(SessionUtils.getSelectedUser(session))));
            filters.put(new JSONObject().put("activeFoliosOnly", folioSelected));
            url = "https://" + session.getHostName() + session.getBasePath() + ApiConstants.TABLE_QUERY_PATH + "filters=" + filters
                    + "&group=folio&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        } catch (Exception ignored) {
        }
        ApiStringRequest request = new ApiStringRequest(this, url, new ResultDispatcher(16, this), new app.dialog.CallbackDispatcher(4, this));
        request.setRetryPolicy(new SessionExpiryRetryPolicy(this));
        // Caching is off, so every call reaches the server and a changed folio filter is always
        // applied.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(mContext).add(request);
    }

    /** Shows the folios of the last reply and returns the screen's view. */
    public View getBinding() {
        // Before onCreateView has run there is no list to fill, so root is returned as it is,
        // which may be null.
        if (folioList == null) {
            return root;
        }
        // Old rows are cleared first so that repeated calls do not stack duplicate rows.
        folioList.removeAllViews();
        try {
            JSONObject reply = new JSONObject(AppApplication.cachedResponse);
            // A non-zero status leaves data null and the list empty; a status-0 reply with no
            // result object throws inside the try and also leaves the list empty.
            JSONArray data = reply.optInt("status") == 0 ? reply.optJSONObject("result").optJSONArray("data") : null;
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // Values are shown as whole rupees in the en-IN currency format, so 12345.6 shows as
            // 12,346 with the rupee sign.
            format.setMaximumFractionDigits(0);
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject folio = data.optJSONObject(i);
                TextView row = new TextView(mContext);
                row.setPadding(0, 8, 0, 8);
                // A missing currentValue or gain reads as 0; the gain appears in parentheses after
                // the value.
                row.setText(folio.optString("folioNo") + "  " + folio.optString("schemeName") + "  "
                        + format.format(folio.optDouble("currentValue", 0)) + "  (" + format.format(folio.optDouble("gain", 0)) + ")");
                folioList.addView(row);
            }
        } catch (Exception ignored) {
        }
        return root;
    }
}
