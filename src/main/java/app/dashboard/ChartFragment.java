package app.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.dashboard3.InvestmentSummaryAdapter;

/**
 * The investment summary by period: a spinner of the user's entries ("All" first) and the summary
 * rows (opening balance, purchases, switches, redemptions, dividend, net investment, value, gain,
 * XIRR) that SummaryResponseHandler builds from the server's portfolio summary.
 */
public class ChartFragment extends Fragment {

    public UserSession userSession;
    public Spinner spinner;
    public InvestmentSummaryAdapter summaryAdapter;
    public LineChart lineChart;
    public ArrayList<JSONObject> dataList = new ArrayList<>();
    public String selectedPeriod = "sinceInception";
    public int selectedPosition;
    public boolean skipSelection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_summary, container, false);
        userSession = UserSession.getInstance(requireContext());
        spinner = view.findViewById(R.id.spinner);
        RecyclerView list = view.findViewById(R.id.rv_summary);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        summaryAdapter = new InvestmentSummaryAdapter(requireActivity(), position -> { });
        list.setAdapter(summaryAdapter);
        if (getArguments() != null) {
            selectedPeriod = getArguments().getString("period", selectedPeriod);
        }
        loadSummary(this);
        return view;
    }

    /** Empties the summary rows before another entry's summary is loaded. */
    public void resetViews() {
        summaryAdapter.items.clear();
        summaryAdapter.notifyDataSetChanged();
    }

    /** Asks for the summary of the period, narrowed to the picked entry when one is picked. */
    public static void loadSummary(ChartFragment fragment) {
        String url = "https://" + fragment.userSession.getHost() + fragment.userSession.getBasePath()
                + ApiConstants.PORTFOLIO_SUMMARY + "period=" + fragment.selectedPeriod;
        if (fragment.selectedPosition > 0 && fragment.selectedPosition <= fragment.dataList.size()) {
            url += "&id=" + fragment.dataList.get(fragment.selectedPosition - 1).optString("id");
        }
        MintUtils.sendRequest(fragment.requireContext(), fragment.userSession, 0, url, null, new SummaryResponseHandler(fragment));
    }

    /** Rupees without paise, e.g. 150000.4 gives "₹1,50,000". */
    public static String formatAmount(double amount) {
        NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        rupees.setMaximumFractionDigits(0);
        return rupees.format(amount);
    }
}
