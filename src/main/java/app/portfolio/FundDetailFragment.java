package app.portfolio;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.UserSession;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

/**
 * One fund of the portfolio: FundDetailRequest loads it (TokenListener keeps the reply in
 * AppApplication.fundDetailResponse) and showData reads it.
 */
public class FundDetailFragment extends Fragment {
    public UserSession session;
    public Context context;
    public ShimmerFrameLayout loadingView;
    /** The result of the last fund reply. */
    public JSONObject fund = new JSONObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
    }

    /** Reads the stored reply and stops the loading shimmer. */
    public void showData() {
        if (loadingView != null) {
            loadingView.stopShimmer();
            loadingView.setVisibility(android.view.View.GONE);
        }
        try {
            JSONObject reply = new JSONObject(AppApplication.fundDetailResponse);
            if (reply.optInt("status") == 0 && reply.optJSONObject("result") != null) {
                fund = reply.optJSONObject("result");
            }
        } catch (Exception ignored) {
        }
    }
}
