/*
 * Lists realized-gain categories, each a JSON object holding a name, a data array of schemes and
 * an optional summary. For each category row it inflates one child view per scheme into a
 * container inside that row. Scheme rows show units, sell, purchase and taxable-gain amounts, and
 * the assetType field, MF by default, chooses the units label and whether the folio number follows
 * the scheme name. Gains are coloured green or red by sign, and any exception during binding is
 * caught, leaving that row partly filled.
 */
package app.dashboard3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DateUtilsKt;
import app.databinding.LanvaRaV2AdapterBinding;
import app.databinding.LanvaraRealizedSchemeItemV2Binding;

import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LanvaRaAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to JSONObject in onBindViewHolder; any other element type ends in the
     * catch and leaves the row unbound.
     */
    public ArrayList items;
    public final Context context;
    /**
     * Compared with MF through equals, so any other value, null included, uses the Quantity label
     * and omits the folio number.
     */
    public String assetType;

    public LanvaRaAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
        assetType = "MF";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanvaRaV2AdapterBinding binding = LanvaRaV2AdapterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new LanvaRaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanvaRaViewHolder vh=(LanvaRaViewHolder)holder;
        try {
            ViewGroup containerLayout = vh.binding.llSchemesUnderCategory;
            LayoutInflater inflater = LayoutInflater.from(context);
            // A recycled holder still contains the previous category's scheme views, so they are
            // removed before new ones are added.
            containerLayout.removeAllViews();
            JSONObject category = (JSONObject) items.get(position);
            String categoryName = category.optString("name");
            vh.binding.textOne.setText(categoryName);
            // Without a data array the loop is skipped and only the name and summary are shown; a
            // non-object element gives null, which makes bindSchemeItem throw inside its own catch
            // and leave that child view unfilled.
            JSONArray schemes = category.optJSONArray("data");
            if (schemes != null) {
                int schemesCount = schemes.length();
                for (int j = 0; j < schemesCount; j++) {
                    JSONObject scheme = schemes.optJSONObject(j);
                    // Use lanvara_realized_scheme_item_v2.xml layout for scheme items
                    LanvaraRealizedSchemeItemV2Binding schemeBinding = LanvaraRealizedSchemeItemV2Binding.inflate(
                            inflater, containerLayout, false);
                    bindSchemeItem(schemeBinding, scheme);
                    containerLayout.addView(schemeBinding.getRoot());
                }
            }

            // Handle summary
            JSONObject summary = category.optJSONObject( "summary");
            if (summary != null) {
                vh.binding.textTwo.setText(DateUtilsKt.formatRupees(summary.optDouble("purchaseAmount")));
                vh.binding.textThree.setText(DateUtilsKt.formatRupees(summary.optDouble("sellAmount")));
                vh.binding.textFour.setText(DateUtilsKt.formatRupees(summary.optDouble("taxableGain")));
                double tax=summary.optDouble("taxableGain");
        // A taxable gain of exactly zero counts as non-negative here and shows green.
        if(tax<0){
            vh.binding.textFour.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.red, context.getTheme()));
        }else{
            vh.binding.textFour.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.green2, context.getTheme()));
        }

            }

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindSchemeItem(LanvaraRealizedSchemeItemV2Binding binding, JSONObject scheme) {
        try {
            // Set scheme name, with folio number for MF
            if("MF".equals(assetType)){
                binding.tvHoldings.setText("Units Sold");
                binding.tvSchemeName.setText(scheme.optString("schemeName") + " [" + scheme.optString("folioNo") + "]");

            }else{
                binding.tvHoldings.setText("Quantity");
                binding.tvSchemeName.setText(scheme.optString("schemeName"));

            }

            // Whole unit counts are shown without decimals, others with up to 4
            double strikedUnits = scheme.optDouble("strikedUnits");
            String units;
            try {
                NumberFormat format = NumberFormat.getInstance(new Locale("en", "in"));
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(4);
                // strikedUnits % 1 is zero only for whole numbers, so 12.0 shows as 12, while
                // 12.34567 goes through the en-IN formatter and is rounded to four decimals as
                // 12.3457.
                if (strikedUnits % 1 == 0.0) {
                    units = String.valueOf((int) strikedUnits);
                } else {
                    units = format.format(strikedUnits);
                }
            } catch (Exception e) {
                units = "0";
            }
            binding.tvUnits.setText(units);
            binding.tvCurrentValue.setText(DateUtilsKt.formatRupees(scheme.optDouble("sellAmount")));
            binding.tvInvestment.setText(DateUtilsKt.formatRupees(scheme.optDouble("purchaseAmount")));
            binding.tvGains.setText(DateUtilsKt.formatRupees(scheme.optDouble("taxableGain")));
            // A zero gain falls to the else branch and shows red, whereas the category summary
            // shows zero in green.
            if(scheme.optDouble("taxableGain")>0){
                binding.tvGains.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.green2, context.getTheme()));
            }else{
                binding.tvGains.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.red, context.getTheme()));
            }


        } catch (Exception e) {

        }
    }


    public static final class LanvaRaViewHolder extends RecyclerView.ViewHolder {
        public final LanvaRaV2AdapterBinding binding;

        public LanvaRaViewHolder(LanvaRaV2AdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
