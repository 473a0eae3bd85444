/*
 * Click handler for the one-year range tab or the profile control, chosen by the mode given at
 * construction. Mode 0 stores the date from twelve months ago in the activity's requestId and
 * narrows the NAV chart to 12 months. It then styles the one-year tab as selected and resets the
 * three-year and five-year tabs. Any other mode calls openProfileOrLogin.
 */
package app.factsheet;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.iw.jksecurities.R;

import app.core.MintUtils;

import app.databinding.FactSheetBinding;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class YearTabClickListener implements View.OnClickListener {
    /**
     * 0 selects the one-year range; every other value opens profile or login.
     */
    public final int mode;
    public final FactSheetActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FactSheetActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                MintUtils.getDateMonthsAgo(12);
                // requestId receives the value of getDateMonthsAgo(12), matching the 12-month
                // filter below.
                activity2.requestId = MintUtils.getDateMonthsAgo(12);
                // Narrows the chart from the default window that ChartDataCallback sets after
                // loading.
                activity2.filterNavByMonths(12);
                // Highlight the one-year tab and reset the other two
                FactSheetBinding factSheetBinding = activity2.binding;
                if (factSheetBinding != null) {
                    // Selected look: white text on the selected_factsheet_year background.
                    factSheetBinding.tvOneYear.setTextColor(ContextCompat.getColor(activity2, R.color.colorWhite));
                    FactSheetBinding factSheetBinding2 = activity2.binding;
                    if (factSheetBinding2 != null) {
                        factSheetBinding2.tvOneYear.setBackground(ContextCompat.getDrawable(activity2, R.drawable.selected_factsheet_year));
                        FactSheetBinding factSheetBinding3 = activity2.binding;
                        if (factSheetBinding3 != null) {
                            // The other two tabs get fatcheetTextColor on the unselected
                            // background, whichever tab was active before.
                            factSheetBinding3.tvThreeYear.setTextColor(ContextCompat.getColor(activity2, R.color.fatcheetTextColor));
                            FactSheetBinding factSheetBinding4 = activity2.binding;
                            if (factSheetBinding4 != null) {
                                factSheetBinding4.tvThreeYear.setBackground(ContextCompat.getDrawable(activity2, R.drawable.unselected_factsheeet_year));
                                FactSheetBinding factSheetBinding5 = activity2.binding;
                                if (factSheetBinding5 != null) {
                                    factSheetBinding5.tvFiveYear.setTextColor(ContextCompat.getColor(activity2, R.color.fatcheetTextColor));
                                    FactSheetBinding factSheetBinding6 = activity2.binding;
                                    if (factSheetBinding6 != null) {
                                        factSheetBinding6.tvFiveYear.setBackground(ContextCompat.getDrawable(activity2, R.drawable.unselected_factsheeet_year));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The activity's binding not being set yet throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Every mode other than 0 ends up here.
            default:
                FactSheetActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.openProfileOrLogin();
                return;
        }
    }

    public YearTabClickListener(FactSheetActivity factSheetActivity, int mode) {
        this.mode = mode;
        this.activity = factSheetActivity;
    }
}
