/*
 * Handles the reply to a portfolio request for the fragment it was built with. onLoadingChanged
 * shows and animates the shimmer placeholder while loading. onResult hides it, resets the
 * fragment's item list, and, when status is 0, fills the header texts from result.summary and the
 * list from result.data[0].data. Its finally block then chooses a layout from the list size alone:
 * a populated list fills the adapter and reports section 2 loaded, and an empty one reports
 * section 2 empty. Every view is reached through fragment.binding, which must be assigned before
 * either callback arrives.
 */
package app.callbacks;

import android.view.View;

import com.iw.jksecurities.R;

import app.core.ResultListener;
import app.core.MintUtils;
import app.core.UserSession;
import app.dashboard3.InvestmentSummaryAdapter;
import app.databinding.ShimmerListBinding;
import androidx.core.content.ContextCompat;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no state except the fragment reference; the item list, adapter, user and callback are all
 * read from the fragment on each use.
 */
public final class PortfolioSummaryUpdater implements ResultListener {

    public final FdPortfolioFragment fragment;

    public PortfolioSummaryUpdater(FdPortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadingChanged(boolean dataLoading) {
        ShimmerListBinding sb = fragment.binding;
        // A null binding throws instead of skipping the update, so a callback that arrives after
        // the binding is cleared, or before it is set, fails here.
        if (sb == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        View shimmerViewContainer = sb.shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
        // Visibility and animation follow the same flag, so the shimmer is started only while
        // shown and stopped whenever it is hidden.
        shimmerViewContainer.setVisibility(dataLoading ? View.VISIBLE : View.GONE);
        if (dataLoading) {
            ShimmerListBinding sb2 = fragment.binding;
            if (sb2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            sb2.shimmerView.startShimmer();
        } else {
            ShimmerListBinding sb3 = fragment.binding;
            if (sb3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            sb3.shimmerView.stopShimmer();
        }
    }

    @Override
    public final void onResult(String jsonData) {
        // A null reply changes nothing, leaving the shimmer as onLoadingChanged last set it.
        if (jsonData != null) {
            FdPortfolioFragment fragment = this.fragment;
            ShimmerListBinding sb = fragment.binding;
            if (sb == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            sb.shimmerView.stopShimmer();
            ShimmerListBinding sb2 = fragment.binding;
            if (sb2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            sb2.shimmerView.setVisibility(View.GONE);
            ShimmerListBinding sb3 = fragment.binding;
            if (sb3 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            // Footer shown and content container hidden as defaults; the finally block reverses
            // both when no items end up in the list.
            sb3.footerContainer.setVisibility(View.VISIBLE);
            ShimmerListBinding sb4 = fragment.binding;
            if (sb4 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
            sb4.contentContainer.setVisibility(View.GONE);
            // A fresh list makes a repeated reply replace earlier items rather than append to
            // them, and lets the finally block see an empty list if parsing fails before the loop.
            fragment.setPortfolioItems(new ArrayList());
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                // optInt yields 0 when status is absent, so a reply without a status field takes
                // the same path as status 0.
                if (jsonObject.optInt("status") == 0) {
                    JSONObject optJSONObject = jsonObject.optJSONObject("result");
                    // A missing result object throws here; the catch swallows it and the finally
                    // block shows the empty layout because nothing was added.
                    Intrinsics.checkNotNull(optJSONObject);
                    JSONArray data = optJSONObject.getJSONArray("data");
                    JSONObject summary = optJSONObject.optJSONObject("summary");
                    
                    UserSession userSession = fragment.getUser();
                    Intrinsics.checkNotNull(userSession);
                    // The logged-in user's own level and display name are used unless the user is
                    // flagged as broker and also has user type "broker"; only then do level and
                    // name come from MintUtils.getClientJson. Level "98" from either source shows
                    // the family_total string instead of a name.
                    if (!userSession.isBroker() || !Intrinsics.areEqual(fragment.getUser().getUserType(), "broker")) {
                        if (Intrinsics.areEqual(fragment.getUser().getLevelNo(), "98")) {
                            ShimmerListBinding sbName = fragment.binding;
                            if (sbName == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                            sbName.dateText.setText(fragment.getString(R.string.family_total));
                        } else {
                            ShimmerListBinding sbName = fragment.binding;
                            if (sbName == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                            sbName.dateText.setText(fragment.getUser().getDisplayName());
                        }
                    } else if (Intrinsics.areEqual(MintUtils.getClientJson(fragment.getUser()).optString("levelNo"), "98")) {
                        ShimmerListBinding sbName = fragment.binding;
                        if (sbName == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        sbName.dateText.setText(fragment.getString(R.string.family_total));
                    } else {
                        ShimmerListBinding sbName = fragment.binding;
                        if (sbName == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        sbName.dateText.setText(MintUtils.getClientJson(fragment.getUser()).optString("name"));
                    }
                    
                    // Indian English currency with no fraction digits rounds to whole rupees in
                    // lakh grouping, for example 1234567.8 prints as ₹12,34,568.
                    Locale locale = new Locale("en", "in");
                    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
                    currencyFormat.setMinimumFractionDigits(0);
                    currencyFormat.setMaximumFractionDigits(0);
                    // A missing summary throws at this point, after the name label is already set,
                    // so the label keeps its new text while the amounts keep their old ones.
                    Intrinsics.checkNotNull(summary);
                    // optDouble returns NaN for a missing key rather than throwing.
                    double currentValue = summary.optDouble("currentValue");
                    String currentValueText = currencyFormat.format(currentValue);
                    ShimmerListBinding sb5 = fragment.binding;
                    if (sb5 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    sb5.titleText.setText(currentValueText);
                    
                    double gain = summary.optDouble("gain");
                    String gainText = currencyFormat.format(gain);
                    
                    // A missing gain gives NaN, and NaN >= 0.0 is false, so it takes the red
                    // branch; zero counts as a gain and shows green.
                    if (gain >= 0.0) {
                        ShimmerListBinding sb6 = fragment.binding;
                        if (sb6 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        sb6.feeText.setTextColor(ContextCompat.getColor(fragment.getClientActivity(), R.color.marketGreen));
                    } else {
                        ShimmerListBinding sb7 = fragment.binding;
                        if (sb7 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                        sb7.feeText.setTextColor(ContextCompat.getColor(fragment.getClientActivity(), R.color.red));
                    }
                    
                    ShimmerListBinding sb8 = fragment.binding;
                    if (sb8 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    sb8.feeText.setText(gainText);
                    
                    String purchaseValueText = currencyFormat.format(summary.optDouble("purchaseValue"));
                    ShimmerListBinding sb9 = fragment.binding;
                    if (sb9 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    sb9.amountText.setText(purchaseValueText);
                    
                    double cagr = summary.optDouble("CAGR");
                    Object[] objArr = new Object[1];
                    objArr[0] = Double.valueOf(cagr);
                    // Uses the default locale, unlike the fixed en-IN amounts above; for example
                    // 12.3456 becomes "12.35", shown as "12.35%".
                    String cagrText = String.format("%.2f", Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkNotNullExpressionValue(cagrText, "format(...)");
                    ShimmerListBinding sbCagr = fragment.binding;
                    if (sbCagr == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    sbCagr.taxText.setText(cagrText + "%");
                    
                    // Only the first element of data is read, and its own data array holds the
                    // rows; an empty data array throws here and leads to the empty layout.
                    JSONArray jsonArray = data.getJSONObject(0).getJSONArray("data");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        // optJSONObject returns null for an entry that is not an object, and that
                        // null is still added to the list.
                        JSONObject item = jsonArray.optJSONObject(i);
                        ArrayList<JSONObject> arrayList = fragment.getPortfolioItems();
                        Intrinsics.checkNotNull(arrayList);
                        arrayList.add(item);
                    }
                }
            } catch (Exception e) {
                // Parse errors are ignored; the list below is shown with whatever was collected.
            } finally {
                // Runs after success or after a swallowed exception, so rows added before a
                // failure partway through the loop are still shown.
                ArrayList<JSONObject> arrayList2 = fragment.getPortfolioItems();
                Intrinsics.checkNotNull(arrayList2);
                if (!arrayList2.isEmpty()) {
                    ShimmerListBinding sb10 = fragment.binding;
                    if (sb10 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    // Content container hidden and header shown here, the reverse of the empty
                    // branch, so the two layouts never show together.
                    sb10.contentContainer.setVisibility(View.GONE);
                    
                    InvestmentSummaryAdapter investmentSummaryAdapter = fragment.getAdapter();
                    Intrinsics.checkNotNull(investmentSummaryAdapter);
                    // Both branches pass the list to the adapter at position 0, so an empty reply
                    // also clears rows shown by an earlier reply.
                    investmentSummaryAdapter.setItems(0, fragment.getPortfolioItems());
                    
                    ShimmerListBinding sb11 = fragment.binding;
                    if (sb11 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    View rlSort = sb11.headerLayout;
                    Intrinsics.checkNotNullExpressionValue(rlSort, "rlSort");
                    rlSort.setVisibility(View.VISIBLE);
                    
                    // The callback is optional; when present it is told section 2 finished with
                    // rows, while the else branch reports the same section as empty.
                    JobFragment callback = fragment.getCallback();
                    if (callback != null) {
                        callback.onSectionLoaded(2);
                    }
                } else {
                    ShimmerListBinding sb12 = fragment.binding;
                    if (sb12 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    View rlSort2 = sb12.headerLayout;
                    Intrinsics.checkNotNullExpressionValue(rlSort2, "rlSort");
                    rlSort2.setVisibility(View.GONE);
                    
                    ShimmerListBinding sb13 = fragment.binding;
                    if (sb13 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    sb13.contentContainer.setVisibility(View.VISIBLE);
                    
                    ShimmerListBinding sb14 = fragment.binding;
                    if (sb14 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    // Hides the footer that was shown before parsing, so an empty reply leaves
                    // only the content container visible.
                    sb14.footerContainer.setVisibility(View.GONE);
                    
                    InvestmentSummaryAdapter investmentSummaryAdapter2 = fragment.getAdapter();
                    Intrinsics.checkNotNull(investmentSummaryAdapter2);
                    investmentSummaryAdapter2.setItems(0, fragment.getPortfolioItems());
                    
                    JobFragment callback = fragment.getCallback();
                    if (callback != null) {
                        callback.onSectionEmpty(2);
                    }
                }
            }
        }
    }
}
