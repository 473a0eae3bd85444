package app.portfolio;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.UserSession;
import app.dashboard3.FundListAdapter;

/**
 * The portfolio summary: HoldingsRequest loads it, and SummaryResponseListener fills the amounts,
 * the gain and CAGR arrows and the fund list under labelText.
 */
public class PortfolioSummaryFragment extends Fragment {
    public UserSession session;
    public Context context;
    public ProgressDialog progressDialog;
    public TextView currentValueText;
    public TextView purchaseValueText;
    public TextView gainText;
    public TextView cagrText;
    public TextView labelText;
    public View gainIndicator;
    public View cagrIndicator;
    public FundListAdapter fundAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
    }
}
