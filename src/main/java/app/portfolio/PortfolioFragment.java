package app.portfolio;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.UserSession;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

/**
 * A client's portfolio: FundRequest loads it (SessionTokenListener keeps the reply in
 * AppApplication.portfolioResponse), and the storage-permission result downloads its PDF.
 */
public class PortfolioFragment extends Fragment {
    public UserSession session;
    public Context context;
    public Context mContext;
    public ShimmerFrameLayout loadingView;
    /** The result of the last portfolio reply. */
    public JSONObject portfolio = new JSONObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.session = UserSession.getInstance(context);
    }

    /** Reads the stored reply and stops the loading shimmer. */
    public void showData() {
        if (loadingView != null) {
            loadingView.stopShimmer();
            loadingView.setVisibility(android.view.View.GONE);
        }
        try {
            JSONObject reply = new JSONObject(AppApplication.portfolioResponse);
            if (reply.optInt("status") == 0 && reply.optJSONObject("result") != null) {
                portfolio = reply.optJSONObject("result");
            }
        } catch (Exception ignored) {
        }
    }

    /** Opens the portfolio's PDF ("pdfUrl" of the reply) once storage may be written. */
    public void downloadPdf() {
        String url = portfolio.optString("pdfUrl");
        if (!url.isEmpty()) {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        }
    }
}
