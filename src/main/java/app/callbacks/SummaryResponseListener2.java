/*
 * Parses a status/result JSON reply into a summary header and a row list on the fragment's
 * ShimmerListBinding. The header amounts come from result.summary as Indian-locale currency with
 * no decimals. The label depends on whether a logged-in broker or another user is viewing, and on
 * level "98". The finally block sets visibility and the adapter for every non-null reply, parsed
 * or not, and reports section 2 to the view model.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppUtilsKt;
import app.core.MintUtils;
import app.core.ResultListener;
import app.databinding.ShimmerListBinding;

/**
 * onResult receives the response body here. It fills the header texts and summaryItems, then shows
 * either the list or the no-data layout.
 */
public final class SummaryResponseListener2 implements ResultListener {
    public final FdSummaryFragment fragment;

    public SummaryResponseListener2(FdSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Hides the shimmer whatever value isLoading carries.
        ShimmerFrameLayout shimmerView = ((ShimmerListBinding) fragment.getBinding()).shimmerView;
        shimmerView.setVisibility(View.GONE);
        shimmerView.stopShimmer();
    }

    @Override
    public void onResult(String response) {

        // A null reply returns before summaryItems is replaced, so the previous rows and layout
        // stay as they are.
        if (response == null)
            return;

        // A fresh list is made for each reply; the finally block relies on it being non-null.
        fragment.summaryItems = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {

                JSONObject result = jsonObject.optJSONObject("result");

                JSONArray dataArray = null;
                if (result != null)
                    dataArray = result.optJSONArray("data");

                JSONObject summary = null;
                if (result != null)
                    summary = result.optJSONObject("summary");


                // For a logged-in broker the label comes from the stored client JSON; everyone
                // else gets their own level and user name.
                if (Objects.requireNonNull(fragment.userSession).isLoggedIn() && Objects.equals(Objects.requireNonNull(fragment.userSession).getUserType(), "broker")) {
                    // Level "98" shows the family-total string instead of a name.
                    if (Objects.equals(MintUtils.getClientJson(Objects.requireNonNull(fragment.userSession)).optString("levelNo"), "98")) {
                        ((ShimmerListBinding) fragment.getBinding()).dateText.setText(fragment.getString(R.string.family_total));
                    } else
                        ((ShimmerListBinding) fragment.getBinding()).dateText.setText(MintUtils.getClientJson(Objects.requireNonNull(fragment.userSession)).optString("name"));

                } else {

                    if (Objects.equals(Objects.requireNonNull(fragment.userSession).getLevelNo(), "98")) {
                        ((ShimmerListBinding) fragment.getBinding()).dateText.setText(fragment.getString(R.string.family_total));
                    } else
                        ((ShimmerListBinding) fragment.getBinding()).dateText.setText(Objects.requireNonNull(fragment.userSession).getUserName());

                }

                // Uses Indian digit grouping with no fraction digits, so 123456.7 becomes 1,23,457
                // with the currency symbol, rounded half-even.
                final NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);

                // Any exception from here on, such as from a null summary or dataArray, is
                // absorbed by the catch. The finally block then runs with the rows added so far.
                String amountFormat = format.format(summary != null ? summary.optDouble("currentValue") : null);


                ((ShimmerListBinding) fragment.getBinding()).titleText.setText(amountFormat);

                // optDouble yields NaN for a missing key, and NaN >= 0 is false, so a missing gain
                // is colored red.
                double gainOrLoss = summary.optDouble("gain");
                final String gainOrLossFormat = format.format(gainOrLoss);

                ((ShimmerListBinding) fragment.getBinding()).feeText.setText(gainOrLossFormat);
                ((ShimmerListBinding) fragment.getBinding()).feeText.setTextColor(gainOrLoss >= 0 ? androidx.core.content.ContextCompat.getColor(Objects.requireNonNull(fragment.clientActivity), R.color.marketGreen) : androidx.core.content.ContextCompat.getColor(Objects.requireNonNull(fragment.clientActivity), R.color.red));

                String valueFormat = format.format(summary.optDouble("purchaseValue"));
                ((ShimmerListBinding) fragment.getBinding()).amountText.setText(valueFormat);


                // Two decimals plus a percent sign, so 12.5 becomes "12.50%" and a missing CAGR
                // gives "NaN%". The default locale sets the decimal separator.
                String returnFormat = String.format("%.2f", summary.optDouble("CAGR")) + "%";
                ((ShimmerListBinding) fragment.getBinding()).taxText.setText(returnFormat);

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject object = dataArray.optJSONObject(i);
                    if (fragment.summaryItems != null)
                        fragment.summaryItems.add(object);
                }
            } else {
                // A non-zero status only shows the message in a snackbar and leaves summaryItems
                // empty, so the no-data layout appears.
                RecyclerView recycleView = ((ShimmerListBinding) fragment.getBinding()).recycleView;
                String message = jsonObject.optString("message");
                AppUtilsKt.showSnackbar(fragment, recycleView, message);
            }
        } catch (Exception ignored) {

        } finally {
            // summaryItems is non-null here because it was assigned before the try, so any failure
            // leads to the empty branch unless rows were already added.
            if (!Objects.requireNonNull(fragment.summaryItems).isEmpty()) {
                ((ShimmerListBinding) fragment.getBinding()).linerNoData.setVisibility(View.GONE);
                ((ShimmerListBinding) fragment.getBinding()).topLayout.setVisibility(View.VISIBLE);

                // Both branches pass the current list to section 1 of the adapter, even when it is
                // empty.
                Objects.requireNonNull(fragment.summaryAdapter).setItems(1, fragment.summaryItems);

                // The view model hears of section 2 as loaded here and as empty in the else
                // branch.
                if (fragment.summaryViewModel != null)
                    fragment.summaryViewModel.onSectionLoaded(2);

            } else {

                ((ShimmerListBinding) fragment.getBinding()).linerNoData.setVisibility(View.VISIBLE);
                ((ShimmerListBinding) fragment.getBinding()).topLayout.setVisibility(View.GONE);

                Objects.requireNonNull(fragment.summaryAdapter).setItems(1, fragment.summaryItems);

                if (fragment.summaryViewModel != null)
                    fragment.summaryViewModel.onSectionEmpty(2);

            }

        }

    }

    /**
     * Warnings are ignored.
     */
    @Override
    public void onWarning(String warning) {

    }
}
