/*
 * Fetches the home data for the selected user through refreshSummary. While the request runs, a
 * started shimmer shows and the content is hidden. Replies go to ResponseCallback kind 9 and
 * failures to ResultDispatcher kind 6. showHomeData reads the stored AppApplication.homeResponse
 * and puts result.currentValue into the summary text, and refreshCharts simply calls it. onAttach
 * stores the host under several field names, all of which point to the same object.
 */
package app.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import lorvabex.utils.BaseFragment;

import app.core.MintUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import org.json.JSONObject;

import app.broker.personalinfo.ResultDispatcher;
import app.callback3.ResponseCallback;
import app.core.ApiConstants;
import app.core.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import session.SessionUtils;

/**
 * The client's home with the portfolio summary: a shimmer while the home data loads, then the
 * summary, the "as on" NAV date and the options row the toggle shows or hides.
 */
public class DashboardScreen extends BaseFragment {

    public Activity activity;
    public ClientActivity clientActivity;
    public Context context;
    public Context activityContext;
    public Context mContext;
    public AppApplication appInstance;
    public UserSession session;
    public UserSession userSession;
    public ShimmerFrameLayout shimmerLayout;
    public ShimmerFrameLayout shimmerContainer;
    public View contentLayout;
    public View contentView;
    public View optionsView;
    public TextView navDateText;
    public Dialog dialog;
    public String selectedValue = "";
    public int tapCount;
    private TextView summaryText;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The host must be an Activity. clientActivity stays null for any host that is not a
        // ClientActivity.
        activity = (Activity) ctx;
        if (ctx instanceof ClientActivity) {
            clientActivity = (ClientActivity) ctx;
        }
        context = ctx;
        activityContext = ctx;
        mContext = ctx;
        // The application object must be an AppApplication, or this cast throws.
        appInstance = (AppApplication) activity.getApplication();
        session = UserSession.getInstance(ctx);
        userSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_screen, container, false);
        shimmerContainer = view.findViewById(R.id.shimmer_container);
        shimmerLayout = shimmerContainer;
        contentView = view.findViewById(R.id.content_view);
        contentLayout = contentView;
        optionsView = view.findViewById(R.id.options_view);
        navDateText = view.findViewById(R.id.tv_nav_date);
        summaryText = view.findViewById(R.id.tv_summary);
        // This has to come after the lookups above, because refreshSummary uses shimmerContainer
        // and contentView.
        refreshSummary();
        return view;
    }

    /** Asks for the home data again; the reply (ResponseCallback kind 9) calls showHomeData. */
    public void refreshSummary() {
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
        // The content stays hidden until the reply's handler shows it.
        contentView.setVisibility(View.GONE);
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.GET_HOME_DATA
                + "?selectedUser=" + SessionUtils.getSelectedUser(session);
        // The request is given this fragment and the url as well as the two handlers.
        CustomStringRequest request = new CustomStringRequest(this, url, new ResponseCallback(this, 9, url), new ResultDispatcher(6, this));
        // Caching is off, so each refresh reaches the server.
        request.setShouldCache(false);
        MintUtils.getRequestQueue(activity).add(request);
    }

    /** The charts are drawn from the same home data, so they follow the summary. */
    public void refreshCharts() {
        showHomeData();
    }

    /** Shows the summary that the last home reply (AppApplication.homeResponse) holds. */
    public void showHomeData() {
        try {
            // If the stored reply cannot be parsed, the exception is swallowed below and the text
            // is left as it was.
            JSONObject result = new JSONObject(AppApplication.homeResponse).optJSONObject("result");
            // summaryText is null until onCreateView has run, so an early call does nothing.
            if (result != null && summaryText != null) {
                // A missing currentValue shows as empty text.
                summaryText.setText(result.optString("currentValue"));
            }
        } catch (Exception ignored) {
        }
    }

    public void showInfoDialog(String message) {
        // The dialog is kept in a field so that other code can reach the one that is showing.
        dialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.Ok, null).create();
        dialog.show();
    }

    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Both launch methods end in the same startActivity call on this fragment.
     */
    public void launchActivity(Intent intent) {
        launchIntent(intent);
    }
}
