/*
 * Binds each applicant's JSON to a row of name, current value and gain, formatted as whole rupees.
 * Taps go through a Navigator that the constructor builds from the host activity; the listener on
 * each row gets this adapter and that row's applicant.
 */
package app.dashboard3;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

/**
 * The applicants of the MF portfolio with their market value and gain; a tap opens the applicant's
 * holdings (screen 18) through the navigator.
 */
public final class FundListAdapter2 extends RecyclerView.Adapter<FundListAdapter2.ApplicantHolder> {
    /** Opens a screen of the host by number. */
    public interface Navigator {
        void dispatch(int screen, Bundle bundle);
    }

    public final Navigator navigator;
    /**
     * Kept by reference: setItems clears and refills this same list, so the caller's list changes
     * with it.
     */
    public final ArrayList<JSONObject> items;

    public FundListAdapter2(Activity activity, ArrayList<JSONObject> items) {
        this.items = items;
        // Only a ClientActivity host gets a screen opened; with any other activity a tap does
        // nothing.
        this.navigator = (screen, bundle) -> {
            if (activity instanceof ClientActivity) {
                ((ClientActivity) activity).openFragment(screen, bundle);
            }
        };
    }

    public void setItems(ArrayList<JSONObject> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ApplicantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplicantHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_applicant, parent, false));
    }

    @Override
    public void onBindViewHolder(ApplicantHolder holder, int position) {
        JSONObject applicant = items.get(position);
        // Indian-locale currency with no fraction: 123456.78 shows as ₹1,23,457, grouped in lakhs
        // and rounded to the rupee.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        format.setMaximumFractionDigits(0);
        holder.name.setText(applicant.optString("applicantName"));
        // optDouble yields NaN for a missing or non-numeric value, so such a row shows NaN rather
        // than zero.
        holder.value.setText(format.format(applicant.optDouble("currentValue")));
        holder.gain.setText(format.format(applicant.optDouble("gain")));
        // A fresh listener per bind ties the tap to the applicant now at this position, so
        // recycled rows never open an old applicant.
        holder.itemView.setOnClickListener(new ApplicantActionListener(this, applicant));
    }

    public static final class ApplicantHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;
        final TextView gain;

        ApplicantHolder(View view) {
            super(view);
            name = view.findViewById(R.id.applicant_name);
            value = view.findViewById(R.id.market_value);
            gain = view.findViewById(R.id.gain);
        }
    }
}
