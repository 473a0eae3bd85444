/*
 * Shows a list of JSON holdings in a RecyclerView. Each row inflates new_design, and
 * onBindViewHolder fills it with the scheme name, the applicant name passed through
 * SessionUtils.formatName, the current value formatted as currency and the folio number. It then
 * attaches a SchemeClickListener carrying the adapter, row position and that row's object. The
 * adapter keeps the caller's list by reference, so getItemCount and binding always read its
 * current contents.
 */
package app.dashboard3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.core.UserSession;

import session.SessionUtils;

import lorvabex.client.activity.ClientActivity;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public final class HoldingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnHoldingClickListener listener;
    public ArrayList<JSONObject> Holdings;


    /**
     * Callback that receives a row's position and its JSON object.
     */
    public interface OnHoldingClickListener {
        void onItemClick(int position, JSONObject eachPos);
    }

    /**
     * Caches the row's four TextViews so binding does not repeat findViewById lookups.
     */
    public final class HoldingViewHolder extends RecyclerView.ViewHolder {
        public TextView applicantNameView;
        public TextView folioView;

        public TextView marketValueView;
        public TextView schemeNameView;

        public HoldingViewHolder(View view) {
            super(view);
            this.applicantNameView = (TextView) view.findViewById(R.id.applicant_name);
            this.schemeNameView = (TextView) view.findViewById(R.id.tvScheme);
            this.marketValueView = (TextView) view.findViewById(R.id.market_value);
            this.folioView = (TextView) view.findViewById(R.id.folio);
        }
    }

    public HoldingsAdapter(FragmentActivity activity, ArrayList<JSONObject> Holdings, OnHoldingClickListener listener) {
        this.Holdings = Holdings;
        // Throws if activity is null; the following cast also requires it to be a ClientActivity,
        // or a ClassCastException is raised.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ClientActivity clientActivity = (ClientActivity) activity;
        this.listener = listener;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HoldingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_design, viewGroup, false));

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NumberFormat format = com.google.android.material.datepicker.NumberTextHelper.currencyFormat("en", "in", 0, 0);
        // This cast holds because onCreateViewHolder only ever creates HoldingViewHolder
        // instances.
        HoldingViewHolder holdingHolder = (HoldingViewHolder) viewHolder;
        JSONObject jsonObject = this.Holdings.get(position);
        holdingHolder.schemeNameView.setText(jsonObject.optString("schemeName"));
        holdingHolder.applicantNameView.setText(SessionUtils.formatName(jsonObject.optString("applicantName")));
        // optDouble returns NaN when currentValue is missing or not numeric, and that NaN is
        // passed to the formatter.
        String currentValue = format.format(jsonObject.optDouble("currentValue"));
        holdingHolder.marketValueView.setText(currentValue);
        holdingHolder.folioView.setText(jsonObject.optString("folioNo"));

        // Set on every bind because row views are recycled, so the listener must carry this row's
        // current position and object.
        holdingHolder.itemView.setOnClickListener(new SchemeClickListener(this, position, jsonObject));

    }

    @Override
    public final int getItemCount() {
        return this.Holdings.size();
    }
}
