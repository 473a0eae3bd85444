/*
 * Renders a row of fund cards from a list of JSON objects: each card shows the scheme group name,
 * a logo fetched by Picasso from a URL built out of the fund name, and one return figure. The
 * return figure is chosen by the period key held in mSelectedData and is tinted red when its text
 * has a minus sign, green otherwise. Callers fill the public fields funds and mSelectedData after
 * construction, and binding throws if mSelectedData is still null. onCreateViewHolder records the
 * parent's Context in mContext, which every colour lookup in onBindViewHolder reads, so the
 * RecyclerView's create-before-bind order is what keeps those lookups from failing. Card width is
 * derived from displayMode, and at most five cards are shown.
 */
package app.dashboard3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnFundSelectListener;

import app.ui.click.ClickDispatcher;

import com.iw.jksecurities.R;

import app.core.ApiConstants;

import app.databinding.PopularFundAdapterBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import util.UserRoles;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Adapter whose rows are FundViewHolder instances; onBindViewHolder casts every holder to that
 * type, so onCreateViewHolder must keep returning it.
 */
public final class PopularFundAdapter extends RecyclerView.Adapter {

    /**
     * Inner (non-static) holder so its click wiring can reach the enclosing adapter instance
     * through PopularFundAdapter.this.
     */
    public final class FundViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        /**
         * The row's own binding; onBindViewHolder reads it back so each bind writes into the views
         * of the holder being bound, not the last one inflated.
         */
        private final PopularFundAdapterBinding rowBinding;

        public FundViewHolder(PopularFundAdapterBinding binding) {
            super(binding.getRoot());
            this.rowBinding = binding;

            // Each row's click is routed through a ClickDispatcher built from this adapter, the
            // code 7 and this holder, so clicks are handled outside the holder itself.
            itemView.setOnClickListener(new ClickDispatcher(PopularFundAdapter.this, 7, this));
        }
    }

    /**
     * Source rows, assigned from outside; while it is null getItemCount reports zero, so no bind
     * ever dereferences it.
     */
    public List<? extends JSONObject> funds;

    /**
     * Shared scratch reference: set to the freshly inflated binding in onCreateViewHolder, then
     * overwritten with the holder's binding at the start of every bind.
     */
    public PopularFundAdapterBinding binding;

    /**
     * Filled in onCreateViewHolder from the parent view; until then the colour branches in
     * onBindViewHolder raise an uninitialized-property error.
     */
    public Context mContext;
    public OnFundSelectListener listener;
    /**
     * Period key that picks which JSON field supplies the return figure; matched
     * case-insensitively against 1Day, 7Day, 15Day, 30Day, 3Month, 6Month, 1Year, 2Year, 3Year,
     * 5Year and 10Year.
     */
    public String mSelectedData;

    /**
     * Used only as a width source: each card's container is set to this value divided by 2.5.
     */
    public int displayMode;

    /**
     * Keeps the listener and displayMode; funds and mSelectedData are not set here and must be
     * assigned before the list is shown.
     */
    public PopularFundAdapter(androidx.fragment.app.FragmentActivity activity, OnFundSelectListener listener, int displayMode) {
        super();

        this.listener = listener;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every position its own view type, so RecyclerView only
        // reuses a holder for the same position it was first created for.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Stored for the colour lookups in onBindViewHolder, which take it from this field rather
        // than from the holder's view.
        mContext = context;

        // The inflated binding is kept by the new holder. onBindViewHolder writes through the
        // binding of the holder passed in.
        binding = (PopularFundAdapterBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.popular_fund_adapter_v4,
                viewGroup,
                false,
                null
        );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        // The holder keeps this binding in rowBinding, which is what later binds write through.
        return new FundViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Safe only because onCreateViewHolder always produces a FundViewHolder.
        FundViewHolder holder = (FundViewHolder) viewHolder;
        // Re-pointing the shared field here keeps every write below aimed at the row being bound.
        binding = holder.rowBinding;

        // Width is displayMode divided by 2.5 and truncated; for example 1080 gives 432.0, so the
        // container gets 432, and 1000 gives 400.
        binding.container.getLayoutParams().width = (int)(((double)displayMode)/2.5);

        // Guarded for a null list, though getItemCount returns zero in that case, so a bind is not
        // reached with funds unset.
        JSONObject item = funds != null ? funds.get(i) : null;

        // The name is only written when it is non-empty and not the literal text null in any case;
        // org.json's optString gives an empty string for a missing key and the word null for a
        // JSON null value, so both are filtered out.
        if (!TextUtils.isEmpty(item != null ? item.optString("schemeGroupName") : null) && !StringsKt.equals(item != null ? item.optString("schemeGroupName") : null, "null", true)) {
            // When the check fails nothing is written, so a reused view could keep an earlier
            // name; with one view type per position that earlier name is from the same position.
            binding.schemeName.setText(item != null ? item.optString("schemeGroupName") : null);
        }

        if (!TextUtils.isEmpty(item != null ? item.optString("category") : null)) {
            StringsKt.equals(item != null ? item.optString("category") : null, "null", true);
        }

        // The logo block is skipped entirely for a null item, and also when fundName is empty or
        // the text null, leaving whatever the logo view already shows.
        if (item != null) {
            if (!TextUtils.isEmpty(item.optString("fundName")) && !StringsKt.equals(item.optString("fundName"), "null", true)) {

                // Logo file names carry neither '&' nor whitespace
                String url = ApiConstants.FUND_LOGO_BASE_URL + item.optString("fundName") + ".png";
                // Example: a fund name "Alpha & Beta Fund" first loses the ampersand here, giving
                // "Alpha  Beta Fund".
                if (StringsKt.contains(url, "&", false)) {
                    url = StringsKt.replace(url, "&", "", false);
                }

                // Every whitespace character in the whole URL is removed, so the example above
                // ends as "AlphaBetaFund.png" after the base URL; spaces in the base URL itself
                // would be stripped as well.
                url = new Regex("\\s").replace(url, "");
                RequestCreator request = Picasso.get().load(url);
                // fit() scales the image to the logo view's measured size, and the placeholder
                // shows while the download is pending or if it fails.
                request.fit();
                request.placeholder(R.mipmap.app_logo_secondry);
                request.into(binding.logo, null);
            }
        }

        // Precondition: mSelectedData must be assigned before any row is bound, otherwise binding
        // throws here.
        if (mSelectedData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
            throw null;
        }

        // An empty key skips all return handling, leaving returnText untouched.
        if (!TextUtils.isEmpty(mSelectedData)) {
            // 1Day is tested first and handled by the final else branch; every other key falls
            // into this chain of case-insensitive matches.
            if (!StringsKt.equals(mSelectedData, "1Day", true)) {
                if (StringsKt.equals(mSelectedData, "7Day", true)) {
                    // The sign test is purely textual: any minus sign in the field's string turns
                    // it red, and a missing key yields an empty string, which takes the green
                    // branch.
                    if (StringsKt.contains(item != null ? item.optString("7Day") : null, "-", false)) {
                        TextView textView = binding.returnText;
                        Context context2 = mContext;
                        if (context2 != null) {
                            textView.setTextColor(ContextCompat.getColor(context2, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView2 = binding.returnText;
                        Context context3 = mContext;
                        if (context3 != null) {
                            textView2.setTextColor(ContextCompat.getColor(context3, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // The raw field string, fetched through JsonHelper.optValue, is handed to
                    // UserRoles.format with the pattern %.2f, which asks for two decimals; for
                    // example, a 7Day value of "-1.234" is shown red, formatted with that pattern,
                    // then followed by " %".
                    String return7d = UserRoles.format(new Object[]{ android.support.v4.media.JsonHelper.optValue(item, "7Day", "optString(...)") }, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return7d + " %");
                } else if (StringsKt.equals(mSelectedData, "15Day", true)) {
                    if (StringsKt.contains(item != null ? item.optString("15Day") : null, "-", false)) {
                        TextView textView3 = binding.returnText;
                        Context context4 = mContext;
                        if (context4 != null) {
                            textView3.setTextColor(ContextCompat.getColor(context4, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView4 = binding.returnText;
                        Context context5 = mContext;
                        if (context5 != null) {
                            textView4.setTextColor(ContextCompat.getColor(context5, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting as the 7Day case, reading the 15Day field.
                    String return15d = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "15Day", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return15d + " %");
                } else if (StringsKt.equals(mSelectedData, "30Day", true)) {
                    if (StringsKt.contains(item != null ? item.optString("30Day") : null, "-", false)) {
                        TextView textView5 = binding.returnText;
                        Context context6 = mContext;
                        if (context6 != null) {
                            textView5.setTextColor(ContextCompat.getColor(context6, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView6 = binding.returnText;
                        Context context7 = mContext;
                        if (context7 != null) {
                            textView6.setTextColor(ContextCompat.getColor(context7, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting, reading the 30Day field.
                    String return30d = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "30Day", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return30d + " %");
                } else if (StringsKt.equals(mSelectedData, "3Month", true)) {
                    if (StringsKt.contains(item != null ? item.optString("3Month") : null, "-", false)) {
                        TextView textView7 = binding.returnText;
                        Context context8 = mContext;
                        if (context8 != null) {
                            textView7.setTextColor(ContextCompat.getColor(context8, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView8 = binding.returnText;
                        Context context9 = mContext;
                        if (context9 != null) {
                            textView8.setTextColor(ContextCompat.getColor(context9, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting, reading the 3Month field.
                    String return3m = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "3Month", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return3m + " %");
                } else if (StringsKt.equals(mSelectedData, "6Month", true)) {
                    if (StringsKt.contains(item != null ? item.optString("6Month") : null, "-", false)) {
                        TextView textView9 = binding.returnText;
                        Context context10 = mContext;
                        if (context10 != null) {
                            textView9.setTextColor(ContextCompat.getColor(context10, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView10 = binding.returnText;
                        Context context11 = mContext;
                        if (context11 != null) {
                            textView10.setTextColor(ContextCompat.getColor(context11, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting, reading the 6Month field.
                    String return6m = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "6Month", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return6m + " %");
                } else if (StringsKt.equals(mSelectedData, "1Year", true)) {
                    if (StringsKt.contains(item != null ? item.optString("1Year") : null, "-", false)) {
                        TextView textView11 = binding.returnText;
                        Context context12 = mContext;
                        if (context12 != null) {
                            textView11.setTextColor(ContextCompat.getColor(context12, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView12 = binding.returnText;
                        Context context13 = mContext;
                        if (context13 != null) {
                            textView12.setTextColor(ContextCompat.getColor(context13, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting, reading the 1Year field.
                    String return1y = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "1Year", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return1y + " %");
                } else if (StringsKt.equals(mSelectedData, "2Year", true)) {
                    if (StringsKt.contains(item != null ? item.optString("2Year") : null, "-", false)) {
                        TextView textView13 = binding.returnText;
                        Context context14 = mContext;
                        if (context14 != null) {
                            textView13.setTextColor(ContextCompat.getColor(context14, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView14 = binding.returnText;
                        Context context15 = mContext;
                        if (context15 != null) {
                            textView14.setTextColor(ContextCompat.getColor(context15, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting, reading the 2Year field.
                    String return2y = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "2Year", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return2y + " %");
                } else if (StringsKt.equals(mSelectedData, "3Year", true)) {
                    if (StringsKt.contains(item != null ? item.optString("3Year") : null, "-", false)) {
                        TextView textView15 = binding.returnText;
                        Context context16 = mContext;
                        if (context16 != null) {
                            textView15.setTextColor(ContextCompat.getColor(context16, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView16 = binding.returnText;
                        Context context17 = mContext;
                        if (context17 != null) {
                            textView16.setTextColor(ContextCompat.getColor(context17, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting, reading the 3Year field.
                    String return3y = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "3Year", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return3y + " %");
                } else if (StringsKt.equals(mSelectedData, "5Year", true)) {
                    if (StringsKt.contains(item != null ? item.optString("5Year") : null, "-", false)) {
                        TextView textView17 = binding.returnText;
                        Context context18 = mContext;
                        if (context18 != null) {
                            textView17.setTextColor(ContextCompat.getColor(context18, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView18 = binding.returnText;
                        Context context19 = mContext;
                        if (context19 != null) {
                            textView18.setTextColor(ContextCompat.getColor(context19, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    String return5y = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "5Year", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return5y + " %");
                } else if (StringsKt.equals(mSelectedData, "10Year", true)) {
                    if (StringsKt.contains(item != null ? item.optString("10Year") : null, "-", false)) {
                        TextView textView19 = binding.returnText;
                        Context context20 = mContext;
                        if (context20 != null) {
                            textView19.setTextColor(ContextCompat.getColor(context20, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        TextView textView20 = binding.returnText;
                        Context context21 = mContext;
                        if (context21 != null) {
                            textView20.setTextColor(ContextCompat.getColor(context21, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Same formatting, reading the 10Year field.
                    String return10y = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "10Year", "optString(...)")}, 1, "%.2f", "format(...)");
                    binding.returnText.setText(return10y + " %");
                }
            } else {
                // Reached only when mSelectedData equals 1Day, ignoring case; the 1Day field gets
                // the same red or green rule as the other periods.
                if (StringsKt.contains(item != null ? item.optString("1Day") : null, "-", false)) {
                    TextView textView21 = binding.returnText;
                    Context context22 = mContext;
                    if (context22 != null) {
                        textView21.setTextColor(ContextCompat.getColor(context22, R.color.colorFactSheetRed));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    TextView textView22 = binding.returnText;
                    Context context23 = mContext;
                    if (context23 != null) {
                        textView22.setTextColor(ContextCompat.getColor(context23, R.color.colorVerifiedGreen));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                // Same formatting, reading the 1Day field, then written with the percent suffix
                // below.
                String return1d = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "1Day", "optString(...)")}, 1, "%.2f", "format(...)");
                binding.returnText.setText(return1d + " %");
            }
        }
    }

    // Shows five funds when more than five are available, otherwise none
    @Override
    public int getItemCount() {
        // Worked cases: a list of 8 gives 5, a list of exactly 5 gives 0, and a null list gives 0,
        // so only the first five entries are ever bound.
        return funds != null && funds.size() > 5 ? 5 : 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so the same fund moved to another index gets a different
        // id.
        return i;
    }
}
