/*
 * Binds a list of fund JSON objects into dashboard rows for a RecyclerView, showing each fund's
 * name, category, logo and the return for one chosen period. The host assigns items and
 * mSelectedData from outside. getItemCount then reports either zero or five rows, and
 * onCreateViewHolder inflates each row and records the parent's context in mContext.
 * onBindViewHolder copies fields from the item at that position into the row. Both methods
 * overwrite the shared binding field, and every view write during a bind goes through it. Row
 * clicks are wired once per holder at creation, through a ViewClickListener given the adapter and
 * the holder.
 */
package app.dashboard3;

import android.content.Context;
import android.support.v4.media.JsonHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.menu.ViewClickListener;

import androidx.core.content.ContextCompat;

import com.iw.jksecurities.R;

import app.databinding.ItemRowDashboardVelvoZoBinding;

import app.core.ApiConstants;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import listeners.OnFundSelectListener;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import util.FormatHelper;

/**
 * Row sizes depend on containerWidth, and row contents depend on two public fields, items and
 * mSelectedData, which are assigned from outside. Changing either field does not alter rows
 * already on screen until RecyclerView binds them again.
 */
public final class VelvoZoAdapter extends RecyclerView.Adapter {

    /**
     * Source rows, read by getItemCount for the size and by onBindViewHolder for each position.
     * Null counts as empty. Each object is read by the keys schemeGroupName, category and
     * fundName, plus one period key such as 1Day or 5Year. Where optString reads a missing key it
     * returns an empty string instead of throwing.
     */
    public List<? extends JSONObject> items;

    /**
     * Pixel width, since it feeds LayoutParams.width. Every row's container takes two thirds of
     * it. It is read on each bind, so a later change applies only to rows bound afterwards.
     */
    public int containerWidth;
    /**
     * Context of the RecyclerView parent, stored by onCreateViewHolder and null before the first
     * holder is created. onBindViewHolder uses it only to resolve the red and green return colors,
     * so only the period branches need it.
     */
    public Context mContext;

    /**
     * The row binding of the holder being bound, set at the start of each onBindViewHolder call.
     * onBindViewHolder writes through this field.
     */
    public ItemRowDashboardVelvoZoBinding binding;
    /**
     * Callback passed to the constructor, which refuses null; it is stored as given.
     */
    public OnFundSelectListener listener;

    /**
     * Selected return period. A bind throws if it is null and shows no return if it is empty.
     * Otherwise it is compared, ignoring case, with eleven keys from 1Day to 10Year. A value
     * matching none of them ends the bind after the name, category and logo have been set.
     */
    public String mSelectedData;

    /**
     * Holder for one row. It is an inner class rather than a static one because its constructor
     * hands the enclosing adapter instance to the click listener.
     */
    public final class SchemeViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        /**
         * The row's binding, fixed for the holder's life. onBindViewHolder copies it into the
         * adapter's shared binding field before writing any view.
         */
        public final ItemRowDashboardVelvoZoBinding itemBinding;

        public SchemeViewHolder(ItemRowDashboardVelvoZoBinding itemRowDashboardVelvoZoBinding) {
            // The binding's root becomes the holder's itemView, which RecyclerView itself places
            // in the list.
            super(itemRowDashboardVelvoZoBinding.getRoot());
            this.itemBinding = itemRowDashboardVelvoZoBinding;
            // Registered once per holder at creation, not on each bind, so rebinding a recycled
            // holder keeps a single listener. The listener receives this adapter, the literal 6
            // and the holder itself.
            itemRowDashboardVelvoZoBinding.getRoot().setOnClickListener(new ViewClickListener(VelvoZoAdapter.this, 6, this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        // The id is the position, so an item that moves to another position gets a different id.
        // For example, position 3 yields id 3L.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Each position is its own view type. RecyclerView pools recycled holders by type, so a
        // holder created for position 2 is only reused at position 2. With at most five rows there
        // are at most five types. onCreateViewHolder does not read the type, so every type gets
        // the same layout.
        return position;
    }

    /**
     * Only the listener and the width are stored. mSelectedData must be assigned before any row is
     * bound, and items before any row can appear. mContext is filled later by onCreateViewHolder.
     */
    public VelvoZoAdapter(FragmentActivity activity, OnFundSelectListener onFundSelectListener, int containerWidth) {
        // Kotlin parameter check: a null listener throws here, naming the parameter listener,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(onFundSelectListener, "listener");
        this.listener = onFundSelectListener;
        // Stored without a range check. A width of zero gives every row container a width of zero.
        this.containerWidth = containerWidth;
    }

    /**
     * Fills the row's name, category, logo and return for the selected period. The return is red
     * when negative and green otherwise. Rows are written through the binding of the holder passed
     * in. onCreateViewHolder must have run first, because mContext is set there.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder returns only SchemeViewHolder; a holder of any
        // other class would throw ClassCastException here.
        SchemeViewHolder schemeViewHolder = (SchemeViewHolder) viewHolder;
        // Pointing the shared field at this holder first makes every later read of binding in this
        // call reach this row. Without it, writes would land on whichever row was last created or
        // bound.
        binding = schemeViewHolder.itemBinding;
        ItemRowDashboardVelvoZoBinding itemRowDashboardVelvoZoBinding = binding;
        // Kotlin lateinit-style guard, repeated before each use below. If the field is null it
        // throws UninitializedPropertyAccessException naming binding. The throw null after it is
        // never reached, because the call before it always throws; it only ends the branch.
        if (itemRowDashboardVelvoZoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The container gets two thirds of containerWidth, truncated toward zero by the int cast.
        // For example, 900 gives 600, and 1000 gives 666 from 666.67. The existing params object
        // is changed in place on each bind.
        itemRowDashboardVelvoZoBinding.container.getLayoutParams().width = (int) (this.containerWidth / 1.5d);
        List<? extends JSONObject> list = this.items;
        // When items is null, item is null and the name, category and logo steps are skipped, but
        // a non-empty period still fails at the null check further down. When items is set,
        // position stays in range, because getItemCount reports five rows only when the list holds
        // more than five.
        JSONObject item = list != null ? list.get(position) : null;
        // TextUtils.isEmpty counts both null and the empty string as empty. The text null in any
        // case, which is how optString renders a JSON null, is also treated as absent. When
        // skipped, txtSchemeName keeps what it showed before, either the layout's text or an
        // earlier bind's.
        if (!TextUtils.isEmpty(item != null ? item.optString("schemeGroupName") : null) && !StringsKt.equals(item != null ? item.optString("schemeGroupName") : null, "null", true)) {
            ItemRowDashboardVelvoZoBinding itemRowDashboardVelvoZoBinding2 = binding;
            if (itemRowDashboardVelvoZoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // optString is called again instead of reusing the checked value. Both calls read the
            // same key of the same object, so the text set equals the value just checked.
            itemRowDashboardVelvoZoBinding2.txtSchemeName.setText(item != null ? item.optString("schemeGroupName") : null);
        }
        // Same empty and null-text rule as the name. A category of Equity is written, while an
        // empty value or NULL leaves txtCategory unchanged.
        if (!TextUtils.isEmpty(item != null ? item.optString("category") : null) && !StringsKt.equals(item != null ? item.optString("category") : null, "null", true)) {
            ItemRowDashboardVelvoZoBinding itemRowDashboardVelvoZoBinding3 = binding;
            if (itemRowDashboardVelvoZoBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            itemRowDashboardVelvoZoBinding3.txtCategory.setText(item != null ? item.optString("category") : null);
        }
        // The item null test sits inside this condition, so a missing item skips the logo load and
        // leaves imgFundLogo with its previous image.
        if (item != null && !TextUtils.isEmpty(item.optString("fundName")) && !StringsKt.equals(item.optString("fundName"), "null", true)) {
            // The path is the prefix, then the fund name, then .png. For example, a name of Alpha
            // & Beta Fund gives the prefix plus Alpha & Beta Fund.png before cleaning.
            String logoUrl = ApiConstants.LOGO_URL_PREFIX + item.optString("fundName") + ".png";
            // the logo path is built from the fund name, so '&' and whitespace are stripped
            String withoutAmpersand = StringsKt.contains(logoUrl, "&", false) ? StringsKt.replace(logoUrl, "&", "", false) : logoUrl;
            // The pattern \s matches each single whitespace character, and replace removes every
            // match. Continuing the example, Alpha  Beta Fund.png from the ampersand step becomes
            // AlphaBetaFund.png. The whole URL is cleaned, prefix included, so the prefix must not
            // depend on spaces or ampersands.
            String imageUrl = new kotlin.text.Regex("\\s").replace(withoutAmpersand, "");
            // Picasso builds a request for the cleaned URL; nothing is fetched until into is
            // called below.
            RequestCreator request = Picasso.get().load(imageUrl);
            // Turns off Picasso's fade-in, so the logo appears at once when it loads.
            request.noFade();
            // Shows the app's secondary logo mipmap in imgFundLogo while the load is in progress.
            request.placeholder(R.mipmap.app_logo_secondry);
            ItemRowDashboardVelvoZoBinding itemRowDashboardVelvoZoBinding4 = binding;
            if (itemRowDashboardVelvoZoBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Starts the load into the row's logo view with no callback, so neither success nor
            // failure is reported back to the adapter.
            request.into(itemRowDashboardVelvoZoBinding4.imgFundLogo, null);
        }
        // Read from the public field on every bind, so rows bound after the host changes the
        // period show the new one.
        String period = mSelectedData;
        // Null throws UninitializedPropertyAccessException before the emptiness test. The host
        // must therefore assign a string, even an empty one, before the first bind.
        if (period == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
            throw null;
        }
        // An empty period skips the whole return block, leaving the text and color of txtReturns
        // as they were.
        if (!TextUtils.isEmpty(period)) {
            String str4 = mSelectedData;
            if (str4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                throw null;
            }
            String format;
            TextView textView;
            StringBuilder sb;
            // The match ignores case, so 1day or 1DAY also choose this branch. The JSON key read
            // is still exactly 1Day.
            if (StringsKt.equals(str4, "1Day", true)) {
                String value;
                Boolean isNegative;
                // org.json's optString returns an empty string for a missing key, so value is null
                // only when item is. The negative test looks for a minus sign anywhere in the
                // text.
                if (item != null && (value = item.optString("1Day")) != null) {
                    isNegative = StringsKt.contains(value, "-", false);
                } else {
                    isNegative = null;
                }
                // Throws NullPointerException when item is null, that is, when items is null or
                // holds null at this position while a period is selected.
                Intrinsics.checkNotNull(isNegative);
                TextView colorView;
                int color;
                // Returns of -0.85 or -12 are shown in red. Returns of 0.85, 0 or an empty value
                // are shown in green, because only the minus sign is tested.
                if (isNegative) {
                    ItemRowDashboardVelvoZoBinding rowBinding = binding;
                    if (rowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    colorView = rowBinding.txtReturns;
                    Context context = mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // The color is resolved through mContext, which onCreateViewHolder set. The
                    // view and the color are chosen first and applied together in a single call
                    // below.
                    color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                } else {
                    ItemRowDashboardVelvoZoBinding rowBinding = binding;
                    if (rowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    colorView = rowBinding.txtReturns;
                    Context context = mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                }
                // Both sides of the test pick the same txtReturns view and differ only in the
                // color resource.
                colorView.setTextColor(color);
                // FormatHelper receives a one-element array holding the item's 1Day value, the int
                // 1 and the pattern %.2f. Its result becomes the number part of the return text.
                format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "1Day", "optString(...)")}, 1, "%.2f", "format(...)");
                ItemRowDashboardVelvoZoBinding textBinding = binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = textBinding.txtReturns;
                // A fresh builder on each bind. The shared step after all branches appends the
                // number, then a space and a percent sign.
                sb = new StringBuilder();
            } else {
                String str5 = mSelectedData;
                if (str5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                    throw null;
                }
                // Reached only when the period is not 1Day in any case. Each else level rereads
                // mSelectedData and checks it for null again, so the field is read once per level
                // tried.
                if (StringsKt.equals(str5, "7Day", true)) {
                    String value;
                    Boolean isNegative;
                    // The 7Day value decides the color: -1.40 turns the text red, and 2.05 turns
                    // it green.
                    if (item != null && (value = item.optString("7Day")) != null) {
                        isNegative = StringsKt.contains(value, "-", false);
                    } else {
                        isNegative = null;
                    }
                    Intrinsics.checkNotNull(isNegative);
                    TextView colorView;
                    int color;
                    if (isNegative) {
                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                        if (rowBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        colorView = rowBinding.txtReturns;
                        Context context = mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                    } else {
                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                        if (rowBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        colorView = rowBinding.txtReturns;
                        Context context = mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                    }
                    colorView.setTextColor(color);
                    // Same formatting call as the 1Day branch, fed the 7Day value instead.
                    format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "7Day", "optString(...)")}, 1, "%.2f", "format(...)");
                    ItemRowDashboardVelvoZoBinding textBinding = binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = textBinding.txtReturns;
                    sb = new StringBuilder();
                } else {
                    String str6 = mSelectedData;
                    if (str6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                        throw null;
                    }
                    // 15Day branch. A period of 15day reaches it after two failed comparisons,
                    // against 1Day and 7Day.
                    if (StringsKt.equals(str6, "15Day", true)) {
                        String value;
                        Boolean isNegative;
                        // Only the 15Day key is read here. An item that has other periods but
                        // lacks 15Day gets an empty value, which has no minus sign and is colored
                        // green.
                        if (item != null && (value = item.optString("15Day")) != null) {
                            isNegative = StringsKt.contains(value, "-", false);
                        } else {
                            isNegative = null;
                        }
                        // A null item throws here as in every branch; none of the period branches
                        // proceeds without an item.
                        Intrinsics.checkNotNull(isNegative);
                        TextView colorView;
                        int color;
                        if (isNegative) {
                            ItemRowDashboardVelvoZoBinding rowBinding = binding;
                            if (rowBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            colorView = rowBinding.txtReturns;
                            Context context = mContext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                        } else {
                            ItemRowDashboardVelvoZoBinding rowBinding = binding;
                            if (rowBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            colorView = rowBinding.txtReturns;
                            Context context = mContext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                        }
                        colorView.setTextColor(color);
                        // Every period uses the same %.2f pattern; only the key passed in differs.
                        format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "15Day", "optString(...)")}, 1, "%.2f", "format(...)");
                        ItemRowDashboardVelvoZoBinding textBinding = binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView = textBinding.txtReturns;
                        sb = new StringBuilder();
                    } else {
                        String str7 = mSelectedData;
                        if (str7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                            throw null;
                        }
                        // 30Day branch, the fourth comparison in the chain.
                        if (StringsKt.equals(str7, "30Day", true)) {
                            String value;
                            Boolean isNegative;
                            // A 30Day value of -0.30 turns the text red, and 0.30 turns it green.
                            if (item != null && (value = item.optString("30Day")) != null) {
                                isNegative = StringsKt.contains(value, "-", false);
                            } else {
                                isNegative = null;
                            }
                            Intrinsics.checkNotNull(isNegative);
                            TextView colorView;
                            int color;
                            if (isNegative) {
                                ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                if (rowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                colorView = rowBinding.txtReturns;
                                Context context = mContext;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                            } else {
                                ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                if (rowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                colorView = rowBinding.txtReturns;
                                Context context = mContext;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                            }
                            colorView.setTextColor(color);
                            // The same call shape as every other branch; the row text then becomes
                            // this result followed by a space and a percent sign.
                            format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "30Day", "optString(...)")}, 1, "%.2f", "format(...)");
                            ItemRowDashboardVelvoZoBinding textBinding = binding;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = textBinding.txtReturns;
                            sb = new StringBuilder();
                        } else {
                            String str8 = mSelectedData;
                            if (str8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                throw null;
                            }
                            // 3Month branch. Month periods use the same ignore-case rule, so
                            // 3month or 3MONTH also match.
                            if (StringsKt.equals(str8, "3Month", true)) {
                                String value;
                                Boolean isNegative;
                                // A 3Month value of -3.1 turns the text red, and 3.1 turns it
                                // green.
                                if (item != null && (value = item.optString("3Month")) != null) {
                                    isNegative = StringsKt.contains(value, "-", false);
                                } else {
                                    isNegative = null;
                                }
                                Intrinsics.checkNotNull(isNegative);
                                TextView colorView;
                                int color;
                                if (isNegative) {
                                    ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                    if (rowBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    colorView = rowBinding.txtReturns;
                                    Context context = mContext;
                                    if (context == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                                } else {
                                    ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                    if (rowBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    colorView = rowBinding.txtReturns;
                                    Context context = mContext;
                                    if (context == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                                }
                                colorView.setTextColor(color);
                                // The formatted 3Month value is held in format until the shared
                                // step at the end writes it.
                                format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "3Month", "optString(...)")}, 1, "%.2f", "format(...)");
                                ItemRowDashboardVelvoZoBinding textBinding = binding;
                                if (textBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textView = textBinding.txtReturns;
                                sb = new StringBuilder();
                            } else {
                                String str9 = mSelectedData;
                                if (str9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                    throw null;
                                }
                                // 6Month branch, the sixth comparison; all the day and 3Month keys
                                // have already failed to match.
                                if (StringsKt.equals(str9, "6Month", true)) {
                                    String value;
                                    Boolean isNegative;
                                    // The minus-sign test on the 6Month value picks the red or the
                                    // green resource below.
                                    if (item != null && (value = item.optString("6Month")) != null) {
                                        isNegative = StringsKt.contains(value, "-", false);
                                    } else {
                                        isNegative = null;
                                    }
                                    Intrinsics.checkNotNull(isNegative);
                                    TextView colorView;
                                    int color;
                                    if (isNegative) {
                                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                        if (rowBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        colorView = rowBinding.txtReturns;
                                        Context context = mContext;
                                        if (context == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                                    } else {
                                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                        if (rowBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        colorView = rowBinding.txtReturns;
                                        Context context = mContext;
                                        if (context == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                        color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                                    }
                                    colorView.setTextColor(color);
                                    // Formats the 6Month value with the same pattern and argument
                                    // count as the other periods.
                                    format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "6Month", "optString(...)")}, 1, "%.2f", "format(...)");
                                    ItemRowDashboardVelvoZoBinding textBinding = binding;
                                    if (textBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    textView = textBinding.txtReturns;
                                    sb = new StringBuilder();
                                } else {
                                    String str10 = mSelectedData;
                                    if (str10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                        throw null;
                                    }
                                    // 1Year branch, the first of the year periods, matched
                                    // ignoring case.
                                    if (StringsKt.equals(str10, "1Year", true)) {
                                        String value;
                                        Boolean isNegative;
                                        // For a 1Year value of -7.25 the row turns red; a missing
                                        // 1Year key yields an empty string and green.
                                        if (item != null && (value = item.optString("1Year")) != null) {
                                            isNegative = StringsKt.contains(value, "-", false);
                                        } else {
                                            isNegative = null;
                                        }
                                        Intrinsics.checkNotNull(isNegative);
                                        TextView colorView;
                                        int color;
                                        if (isNegative) {
                                            ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                            if (rowBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            colorView = rowBinding.txtReturns;
                                            Context context = mContext;
                                            if (context == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                            color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                                        } else {
                                            ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                            if (rowBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            colorView = rowBinding.txtReturns;
                                            Context context = mContext;
                                            if (context == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                            color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                                        }
                                        colorView.setTextColor(color);
                                        // The 1Year value goes to FormatHelper unchanged; no sign
                                        // or space handling happens before this call.
                                        format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "1Year", "optString(...)")}, 1, "%.2f", "format(...)");
                                        ItemRowDashboardVelvoZoBinding textBinding = binding;
                                        if (textBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        textView = textBinding.txtReturns;
                                        sb = new StringBuilder();
                                    } else {
                                        String str11 = mSelectedData;
                                        if (str11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                            throw null;
                                        }
                                        // 2Year branch, reached only after eight failed
                                        // comparisons.
                                        if (StringsKt.equals(str11, "2Year", true)) {
                                            String value;
                                            Boolean isNegative;
                                            // Reads the 2Year key exactly as written, whatever
                                            // case mSelectedData used.
                                            if (item != null && (value = item.optString("2Year")) != null) {
                                                isNegative = StringsKt.contains(value, "-", false);
                                            } else {
                                                isNegative = null;
                                            }
                                            Intrinsics.checkNotNull(isNegative);
                                            TextView colorView;
                                            int color;
                                            if (isNegative) {
                                                ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                if (rowBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                colorView = rowBinding.txtReturns;
                                                Context context = mContext;
                                                if (context == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                                color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                                            } else {
                                                ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                if (rowBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                colorView = rowBinding.txtReturns;
                                                Context context = mContext;
                                                if (context == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                                color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                                            }
                                            colorView.setTextColor(color);
                                            // Same formatting step fed the 2Year value; the
                                            // builder is created right after it.
                                            format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "2Year", "optString(...)")}, 1, "%.2f", "format(...)");
                                            ItemRowDashboardVelvoZoBinding textBinding = binding;
                                            if (textBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            textView = textBinding.txtReturns;
                                            sb = new StringBuilder();
                                        } else {
                                            String str12 = mSelectedData;
                                            if (str12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                throw null;
                                            }
                                            // 3Year branch, the ninth comparison in the chain.
                                            if (StringsKt.equals(str12, "3Year", true)) {
                                                String value;
                                                Boolean isNegative;
                                                // A 3Year value of 15.6 has no minus sign, so the
                                                // text is green.
                                                if (item != null && (value = item.optString("3Year")) != null) {
                                                    isNegative = StringsKt.contains(value, "-", false);
                                                } else {
                                                    isNegative = null;
                                                }
                                                Intrinsics.checkNotNull(isNegative);
                                                TextView colorView;
                                                int color;
                                                if (isNegative) {
                                                    ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                    if (rowBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    colorView = rowBinding.txtReturns;
                                                    Context context = mContext;
                                                    if (context == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                    color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                                                } else {
                                                    ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                    if (rowBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    colorView = rowBinding.txtReturns;
                                                    Context context = mContext;
                                                    if (context == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                    color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                                                }
                                                colorView.setTextColor(color);
                                                // The formatted 3Year value waits in format for the
                                                // shared step at the end.
                                                format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "3Year", "optString(...)")}, 1, "%.2f", "format(...)");
                                                ItemRowDashboardVelvoZoBinding textBinding = binding;
                                                if (textBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                textView = textBinding.txtReturns;
                                                sb = new StringBuilder();
                                            } else {
                                                String str13 = mSelectedData;
                                                if (str13 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                    throw null;
                                                }
                                                // 5Year branch, the second to last key tested.
                                                if (StringsKt.equals(str13, "5Year", true)) {
                                                    String value;
                                                    Boolean isNegative;
                                                    // A 5Year value of -0.5 contains a minus sign and
                                                    // turns the text red.
                                                    if (item != null && (value = item.optString("5Year")) != null) {
                                                        isNegative = StringsKt.contains(value, "-", false);
                                                    } else {
                                                        isNegative = null;
                                                    }
                                                    Intrinsics.checkNotNull(isNegative);
                                                    TextView colorView;
                                                    int color;
                                                    if (isNegative) {
                                                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                        if (rowBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        colorView = rowBinding.txtReturns;
                                                        Context context = mContext;
                                                        if (context == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                        color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                                                    } else {
                                                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                        if (rowBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        colorView = rowBinding.txtReturns;
                                                        Context context = mContext;
                                                        if (context == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                        color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                                                    }
                                                    colorView.setTextColor(color);
                                                    // Formats the 5Year value the same way as every
                                                    // earlier period.
                                                    format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "5Year", "optString(...)")}, 1, "%.2f", "format(...)");
                                                    ItemRowDashboardVelvoZoBinding textBinding = binding;
                                                    if (textBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    textView = textBinding.txtReturns;
                                                    sb = new StringBuilder();
                                                } else {
                                                    String str14 = mSelectedData;
                                                    if (str14 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                        throw null;
                                                    }
                                                    // Last key tested. Any other non-empty period, such
                                                    // as 4Year or 1Week, returns here with the name,
                                                    // category and logo already written and txtReturns
                                                    // left unchanged.
                                                    if (!StringsKt.equals(str14, "10Year", true)) {
                                                        return;
                                                    }
                                                    String value;
                                                    Boolean isNegative;
                                                    // 10Year handling follows without an else, since the
                                                    // early return above has already excluded every
                                                    // other value.
                                                    if (item != null && (value = item.optString("10Year")) != null) {
                                                        isNegative = StringsKt.contains(value, "-", false);
                                                    } else {
                                                        isNegative = null;
                                                    }
                                                    // As in each branch, a null item throws here before
                                                    // any color is applied.
                                                    Intrinsics.checkNotNull(isNegative);
                                                    TextView colorView;
                                                    int color;
                                                    if (isNegative) {
                                                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                        if (rowBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        colorView = rowBinding.txtReturns;
                                                        Context context = mContext;
                                                        if (context == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                        color = ContextCompat.getColor(context, R.color.colorFactSheetRed);
                                                    } else {
                                                        ItemRowDashboardVelvoZoBinding rowBinding = binding;
                                                        if (rowBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        colorView = rowBinding.txtReturns;
                                                        Context context = mContext;
                                                        if (context == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                        color = ContextCompat.getColor(context, R.color.colorVerifiedGreen);
                                                    }
                                                    colorView.setTextColor(color);
                                                    // Formats the 10Year value; from here control joins
                                                    // the other ten branches at the final text step.
                                                    format = FormatHelper.format(new Object[]{JsonHelper.optValue(item, "10Year", "optString(...)")}, 1, "%.2f", "format(...)");
                                                    ItemRowDashboardVelvoZoBinding textBinding = binding;
                                                    if (textBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    textView = textBinding.txtReturns;
                                                    sb = new StringBuilder();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Shared final step for all eleven branches: the builder receives the number text,
            // then a space and a percent sign, so a formatted value of 4.20 shows as 4.20 %.
            textView.setText(sb.append(format).append(" %").toString());
        }
    }

    /**
     * Creates a row holder. The view type argument is ignored, so each of the per-position types
     * gets the same layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Kotlin check: a null parent throws before any state changes.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Overwritten on every creation. All holders come from the same parent, so the latest
        // context serves every later bind.
        mContext = context;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflates item_row_dashboard_top_scheme with attachToParent set to false, because
        // RecyclerView adds the row view itself. The result is cast to the row binding type used
        // throughout the adapter.
        ItemRowDashboardVelvoZoBinding inflated = (ItemRowDashboardVelvoZoBinding) ViewDataBinding.inflateInternal(from, R.layout.item_row_dashboard_top_scheme, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // The shared field points at the new binding until the next bind replaces it with the
        // bound holder's.
        this.binding = inflated;
        ItemRowDashboardVelvoZoBinding itemRowDashboardVelvoZoBinding = this.binding;
        // The field was just assigned a non-null result, so this path returns the new holder; the
        // throw below runs only if the field is null.
        if (itemRowDashboardVelvoZoBinding != null) {
            return new SchemeViewHolder(itemRowDashboardVelvoZoBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The count is either 0 or 5 and nothing between. It is read on each layout pass, so replacing
     * items changes it at once.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<? extends JSONObject> list = this.items;
        // A null list yields no size and therefore zero rows. For example, 3 items give 0, exactly
        // 5 give 0, and 6 or 40 give 5.
        Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
        // only shown when more than five schemes are available, and then capped at five
        return valueOf != null && valueOf.intValue() > 5 ? 5 : 0;
    }
}
