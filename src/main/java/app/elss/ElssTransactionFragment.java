/*
 * Shows one holding's transaction list. It builds the header and the list from the JSON string
 * under the "data" argument and the optional "finYear" argument. The header shows client name,
 * scheme and a rupee amount, and each element of "txns.data" becomes a RecyclerView row through
 * TransactionAdapter. onAttach runs before onViewCreated, so the host-activity fields it sets are
 * already in place when the view is populated. A loading label stays visible whenever no rows
 * could be read.
 */
package app.elss;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.core.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import app.callbacks2.SchedulingBaseActivity;

import session.SessionUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ElssTransactionFragment extends BaseFragment implements View.OnClickListener {
    public BrokerActivity brokerAct;
    public ClientActivity clientActivity;
    public RecyclerView transList;
    public TextView finYr, amt, clntName, schName, lDat;
    public TransactionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle bdl) {
        View vew = li.inflate(R.layout.frag_elss_trans, vg,
                false);
        return vew;
    }

    @Override
    public void onViewCreated(View vew, Bundle savedInstanceState) {
        ToolbarFragment toolbarFrag = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFrag != null) {
            toolbarFrag.setUpToolBar(getResources().getString(R.string.elss_text), true, false, false, false);
        }
        // clientActivity is only set in onAttach when the host is a ClientActivity, so under a
        // BrokerActivity this registration is skipped.
        if (clientActivity != null) {
            clientActivity.setCurrentFragment(this);
        }

        finYr = vew.findViewById(R.id.tvFinancialYear);
        amt = vew.findViewById(R.id.tvAmount);
        clntName = vew.findViewById(R.id.tvName);
        schName = vew.findViewById(R.id.tvScheme);

        lDat = vew.findViewById(R.id.tvLoading);
        // Hidden for now; the finally block below sets its final visibility from how many rows
        // were read.
        lDat.setVisibility(View.GONE);

        transList = vew.findViewById(R.id.recycleView);
        transList.setNestedScrollingEnabled( true );
        LinearLayoutManager manager= new LinearLayoutManager( getActivity(),
                RecyclerView.VERTICAL,false);
        transList.setLayoutManager(manager);
        // The adapter starts with an empty list and only receives rows through updateList in the
        // finally block.
        adapter = new TransactionAdapter( getActivity(),
                new ArrayList<>(), new NoOpTransactionCallback());
        transList.setAdapter( adapter );

        ArrayList<JSONObject> data = new ArrayList<>();
        try {
            if(getArguments()!=null && getArguments().containsKey("data")) {
                String yr = "";
                if(getArguments().containsKey("finYear")) {
                    yr = getArguments().getString("finYear");
                    finYr.setText( yr );
                }
                JSONObject acDetail = new JSONObject(getArguments().getString("data"));
                double amount = 0;
                // Indian-English currency format with no fraction digits, so amounts are rounded
                // to whole rupees, e.g. 1500.6 is shown as ₹1,501.
                NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                formatter.setMinimumFractionDigits(0);
                formatter.setMaximumFractionDigits(0);
                clntName.setText( SessionUtils.formatName(acDetail.optString("clientName")) );
                schName.setText( acDetail.optString("schemeName") );
                // A top-level "amount" wins. Otherwise the amount comes from
                // "txns.summary.amount", and with no summary it stays 0 and shows as ₹0.
                if(acDetail.has("amount")) {
                    amount = acDetail.optDouble("amount", 0);
                }
                else {
                    JSONObject txs = acDetail.optJSONObject("txns");
                    JSONObject summary = txs.optJSONObject("summary");
                    if(summary != null) amount = summary.optDouble("amount", 0);
                }
                String formattedAmount = formatter.format(amount);
                amt.setText(formattedAmount);
                // Rows are taken in array order from "txns.data"; optJSONObject yields null for
                // any element that is not an object.
                JSONObject ts = acDetail.optJSONObject("txns");
                JSONArray ar = ts.optJSONArray("data");
                for(int i=0; i<ar.length(); i++) {
                    data.add(ar.optJSONObject(i));
                }
            }
        }
        catch(Exception e) {
            // whatever was read before the failure is still shown below
        }
        finally {
            // Runs whether parsing finished or threw. With no rows, for example when the "data"
            // argument is absent, the loading label is shown and the adapter is given the empty
            // list.
            if(data.size()>0) {
                adapter.updateList(data);
                lDat.setVisibility(View.GONE);
            }
            else {
                lDat.setVisibility(View.VISIBLE);
                adapter.updateList(data);
            }
        }
    }

    @Override
    public void onAttach(Context cxt) {
        super.onAttach(cxt);
        SchedulingBaseActivity activity;
        // Only these two host types are handled; any other context returns early, leaving both
        // activity fields null and skipping session init.
        if(cxt instanceof BrokerActivity) {
            brokerAct = (BrokerActivity) cxt;
            UserSession.init(brokerAct);
            activity = brokerAct;
        }
        else if(cxt instanceof ClientActivity) {
            clientActivity = (ClientActivity) cxt;
            UserSession.init(clientActivity);
            activity = clientActivity;
        }
        else {
            return;
        }
        // Reached only for a recognised host, which has already been passed to init in its branch.
        UserSession.init( activity);
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onClick(View vew) {
        // The switch holds only a default case, so every click is ignored.
        switch(vew.getId()) {
            default:
                break;
        }
    }
}
