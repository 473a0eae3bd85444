/*
 * Fills up to five fund cards from a list of JSON rows. setData supplies the rows, fixes the
 * period to "1Year" and triggers a redraw. RecyclerView then calls onCreateViewHolder, which
 * inflates a card and captures a Context, and onBindViewHolder, which writes the scheme group name
 * and category, starts a Picasso logo load from a URL built from the fund name, and shows the
 * chosen period's return as a two-decimal percentage, red when its raw text holds a minus sign and
 * green otherwise. The current binding, Context, width and period sit in adapter fields that these
 * calls share. Card taps go to a ClickDispatcher set up per holder.
 */
package app.dashboard2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ApiConstants;
import app.core.JsonCallback;
import app.databinding.PopularFundBinding;
import app.ui.click.ClickDispatcher;

import com.google.android.material.datepicker.ContextAndTextHelper;
import com.iw.jksecurities.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import com.squareup.picasso.RequestCreator;

/**
 * The fields are public and mutable, and the methods rely on them being filled in order: width and
 * listener by the constructor, items and selectedPeriod by setData, context and binding by
 * onCreateViewHolder, and binding again by each onBindViewHolder. Until setData runs, items is
 * null and getItemCount returns 0, so no holder is created or bound and the selectedPeriod and
 * context checks in onBindViewHolder are not reached.
 */
public final class PopularFundAdapter extends RecyclerView.Adapter {
    /**
     * onCreateViewHolder points this at each newly inflated card, and each onBindViewHolder points
     * it at the holder being bound. Every view write in onBindViewHolder reads it back from this
     * field, not from the holder. RecyclerView creates and binds on the main thread one call at a
     * time, so during a bind call the field refers to the card being filled.
     */
    public PopularFundBinding binding;
    /**
     * The constructor does not set this. It is taken from the parent view on every
     * onCreateViewHolder call, and the shown code reads it only to resolve the red and green
     * return colours. If it is null when a return is shown, the bind throws
     * UninitializedPropertyAccessException naming mContext.
     */
    public Context context;
    /**
     * Rows supplied by setData, held as the caller's own list object. Because getItemCount reports
     * 5 only when the list has more than five rows, only positions 0 to 4 are bound.
     * list.get(position) therefore stays in range, and rows beyond the fifth are never shown.
     */
    public List<? extends JSONObject> items;
    /**
     * Chooses which JSON key feeds the return figure. setData sets it to "1Year", and
     * onBindViewHolder compares it against eleven period names, ignoring case. It is null until
     * setData runs, and a null value reaching a bind throws UninitializedPropertyAccessException
     * naming mSelectedData.
     */
    public String selectedPeriod;
    public JsonCallback listener;
    /**
     * Comes from the constructor and is divided by 1.5 to size each card's container. Worked: 1080
     * gives 720, and 1000 gives 666.67, which the int cast truncates to 666.
     */
    public int width;
    /**
     * Wraps one inflated card binding. As a non-static inner class it keeps a reference to the
     * enclosing adapter. That lets its constructor pass PopularFundAdapter.this to the click
     * dispatcher, and lets onBindViewHolder read the private itemBinding directly.
     */
    public final class PopularFundViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        private final PopularFundBinding itemBinding;

        public PopularFundViewHolder(PopularFundBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // The listener is attached once, when the holder is created, not on every bind, so it
            // stays in place when RecyclerView rebinds the same holder. The adapter, the number 11
            // and the holder itself are handed to ClickDispatcher, whose onClick runs on each tap
            // of the card root.
            itemBinding.getRoot().setOnClickListener(new ClickDispatcher(PopularFundAdapter.this, 11, this));
        }
    }

    /**
     * The same card layout is inflated whatever viewType is passed. Each call overwrites both the
     * context and binding fields before returning the new holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws naming "parent" if the parent is null, before any field is changed.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
        // This is the only place context is assigned. A holder has to be created before it can be
        // bound, so the field is set by the time onBindViewHolder reaches the colour lookups.
        this.context = parentContext;
        // Passing the parent with attachToParent false gives the card root layout params suited to
        // the RecyclerView while leaving the attaching to RecyclerView. Attaching here would give
        // the view a parent before RecyclerView adds it.
        PopularFundBinding inflate = PopularFundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // checkNotNullExpressionValue above has already thrown if inflate were null, so this
        // branch returns the new holder.
        if (inflate != null) {
            return new PopularFundViewHolder(inflate);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Fills one card in a fixed order: container width, scheme group name, category, logo, then
     * the return for selectedPeriod. Each text value is written only when it is non-empty and not
     * "null", so a blank value leaves the view as it was. The return section follows the same
     * rule: an unknown or empty period leaves textReturn untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PopularFundViewHolder viewHolder = (PopularFundViewHolder) holder;
        // itemBinding is final and set from a non-null binding in the holder constructor, so after
        // this assignment every binding read in this call refers to this holder's views.
        this.binding = viewHolder.itemBinding;
        PopularFundBinding popularFundBinding = this.binding;
        if (popularFundBinding != null) {
            ViewGroup.LayoutParams layoutParams = popularFundBinding.layoutContainer.getLayoutParams();
            // The LayoutParams object is changed in place, and the new width is width divided by
            // 1.5, truncated. Worked: a width of 1500 gives 1000.
            layoutParams.width = (int) (((double) this.width) / 1.5d);
            List<? extends JSONObject> list = this.items;
            JSONObject jSONObject = null;
            // With getItemCount capping the count at 5, position is 0 to 4 and the list has more
            // than five rows, so this get does not go out of range. If items were null, item stays
            // null, and each text check below then sees null, which TextUtils.isEmpty treats as
            // empty.
            JSONObject item = list != null ? list.get(position) : null;
            // optString returns "" for a missing key and the text "null" for a JSON null, so these
            // two checks skip both. The "null" comparison ignores case, so "NULL" and "Null" are
            // skipped too. Worked: {"schemeGroupName":null} leaves textSchemeGroupName unchanged.
            if (!TextUtils.isEmpty(item != null ? item.optString("schemeGroupName") : null)
                    && !StringsKt.equals(item != null ? item.optString("schemeGroupName") : null, "null", true)) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs and only marks the branch as ending in a throw. The same pair
                // recurs for binding, mContext and mSelectedData throughout this method.
                PopularFundBinding popularFundBinding2 = this.binding;
                if (popularFundBinding2 != null) {
                    // optString reads the value again here instead of reusing the checked one, and
                    // it returns the same string. getItemViewType returns the position, so a
                    // recycled holder comes back only for the same position. When this write is
                    // skipped, the view shows whatever that position showed before, or the
                    // layout's default text.
                    popularFundBinding2.textSchemeGroupName.setText(item != null ? item.optString("schemeGroupName") : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The same rule as the scheme group name, applied to the "category" key. Worked:
            // "Equity" is written to textCategory, while "", "null" and "Null" leave it as it was.
            if (!TextUtils.isEmpty(item != null ? item.optString("category") : null)
                    && !StringsKt.equals(item != null ? item.optString("category") : null, "null", true)) {
                PopularFundBinding popularFundBinding3 = this.binding;
                if (popularFundBinding3 != null) {
                    popularFundBinding3.textCategory.setText(item != null ? item.optString("category") : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Unlike the two checks above, this one tests item for null first, so a null row skips
            // the logo entirely. When the fund name is blank or "null", no Picasso request is
            // made, and imageFundLogo keeps its previous image or the layout's default.
            if (item != null && !TextUtils.isEmpty(item.optString("fundName"))
                    && !StringsKt.equals(item.optString("fundName"), "null", true)) {
                // The logo URL is built from the fund name, without '&' and whitespace
                String logoUrl = ContextAndTextHelper.concat(ApiConstants.FUND_LOGO_BASE_URL, item.optString("fundName"), ".png");
                // The '&' removal applies to the whole string returned by ContextAndTextHelper.concat, including the
                // ApiConstants.FUND_LOGO_BASE_URL part. A base URL containing '&' would be changed
                // too.
                String withoutAmpersand = StringsKt.contains(logoUrl, "&", false) ? StringsKt.replace(logoUrl, "&", "", false) : logoUrl;
                // The pattern \s matches every whitespace character, including tabs and newlines,
                // and replace removes all matches. Worked: a joined string "Alpha & Beta Fund.png"
                // becomes "Alpha  Beta Fund.png" after the ampersand step and "AlphaBetaFund.png"
                // here.
                String imageUrl = new kotlin.text.Regex("\\s").replace(withoutAmpersand, "");
                // Picasso.get() returns the shared Picasso instance. load builds a RequestCreator
                // that the next two calls configure and into finally starts.
                RequestCreator request = com.squareup.picasso.Picasso.get().load(imageUrl);
                // fit() waits until the ImageView has been measured and scales the image to its
                // bounds. It needs the target view given to into and cannot be combined with
                // resize.
                request.fit();
                // The mipmap is shown while the download runs. No error drawable is set, so a
                // failed load leaves the placeholder showing.
                request.placeholder(R.mipmap.app_logo_secondry);
                PopularFundBinding logoBinding = this.binding;
                if (logoBinding != null) {
                    // A null callback starts the request with no success or error hook. Picasso
                    // cancels any earlier request aimed at the same ImageView, so a rebind
                    // replaces an older load still in flight.
                    request.into(logoBinding.imageFundLogo, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The period is checked for null before anything else in the return section, and a
            // null throws naming mSelectedData. If it is an empty string, the whole chain is
            // skipped, and textReturn keeps its earlier text and colour.
            String period = this.selectedPeriod;
            if (period == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                throw null;
            } else if (!TextUtils.isEmpty(period)) {
                String str2 = this.selectedPeriod;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                    throw null;
                } else if (StringsKt.equals(str2, "1Day", true)) {
                    List<? extends JSONObject> list9 = this.items;
                    if (list9 != null) {
                        // This branch stores the row in the jSONObject declared, as null, near the
                        // start of the method; the other branches use a fresh local. Both read the
                        // same list.get(position) that gave item.
                        jSONObject = list9.get(position);
                    }
                    String oneDayReturn = jSONObject != null ? jSONObject.optString("1Day") : null;
                    // Ordering matters: if items were null, the row and oneDayReturn are both
                    // null, and this check throws NullPointerException before the colour or format
                    // steps run. A missing key does not reach this throw, because optString
                    // returns "" for it.
                    Intrinsics.checkNotNull(oneDayReturn);
                    // The colour is chosen from the raw string, not the formatted number. Values
                    // for which StringsKt.contains matches "-" get colorFactSheetRed, and all others get
                    // colorVerifiedGreen. A missing key gives "", which is coloured green.
                    if (StringsKt.contains(oneDayReturn, "-", false)) {
                        PopularFundBinding popularFundBinding4 = this.binding;
                        if (popularFundBinding4 != null) {
                            TextView textView = popularFundBinding4.textReturn;
                            Context context = this.context;
                            if (context != null) {
                                textView.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PopularFundBinding popularFundBinding5 = this.binding;
                        if (popularFundBinding5 != null) {
                            TextView textView2 = popularFundBinding5.textReturn;
                            Context context = this.context;
                            if (context != null) {
                                textView2.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // "%.2f" accepts only a floating-point or BigDecimal argument, so JsonHelper.optValue must
                    // return one. Any other type throws IllegalFormatConversionException. With no
                    // Locale given, the default locale decides the decimal separator: 7.456
                    // becomes "7.46" in most locales and "7,46" in some.
                    String formattedOneDayReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(jSONObject, "1Day", "optString(...)")}, 1));
                    // String.format does not return null, so this check lets execution go on to
                    // the text write.
                    Intrinsics.checkNotNullExpressionValue(formattedOneDayReturn, "format(...)");
                    PopularFundBinding popularFundBinding6 = this.binding;
                    if (popularFundBinding6 != null) {
                        // A space separates the number from the percent sign. Worked: if optValue
                        // yields 8.126, the format gives "8.13" and the view shows "8.13 %". The
                        // colour was already set from the raw text just above.
                        popularFundBinding6.textReturn.setText(formattedOneDayReturn + " %");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    String str3 = this.selectedPeriod;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                        throw null;
                    } else if (StringsKt.equals(str3, "7Day", true)) {
                        List<? extends JSONObject> list10 = this.items;
                        JSONObject row = list10 != null ? list10.get(position) : null;
                        String sevenDayReturn = row != null ? row.optString("7Day") : null;
                        Intrinsics.checkNotNull(sevenDayReturn);
                        if (StringsKt.contains(sevenDayReturn, "-", false)) {
                            PopularFundBinding popularFundBinding7 = this.binding;
                            if (popularFundBinding7 != null) {
                                TextView textView3 = popularFundBinding7.textReturn;
                                Context context = this.context;
                                if (context != null) {
                                    textView3.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            PopularFundBinding popularFundBinding8 = this.binding;
                            if (popularFundBinding8 != null) {
                                TextView textView4 = popularFundBinding8.textReturn;
                                Context context = this.context;
                                if (context != null) {
                                    textView4.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Worked: if optValue gives 0.5 for "7Day", the format yields "0.50" and
                        // the view reads "0.50 %".
                        String formattedSevenDayReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "7Day", "optString(...)")}, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedSevenDayReturn, "format(...)");
                        PopularFundBinding popularFundBinding9 = this.binding;
                        if (popularFundBinding9 != null) {
                            popularFundBinding9.textReturn.setText(formattedSevenDayReturn + " %");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        String str4 = this.selectedPeriod;
                        if (str4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                            throw null;
                        } else if (StringsKt.equals(str4, "15Day", true)) {
                            List<? extends JSONObject> list11 = this.items;
                            JSONObject row = list11 != null ? list11.get(position) : null;
                            String fifteenDayReturn = row != null ? row.optString("15Day") : null;
                            Intrinsics.checkNotNull(fifteenDayReturn);
                            if (StringsKt.contains(fifteenDayReturn, "-", false)) {
                                PopularFundBinding popularFundBinding10 = this.binding;
                                if (popularFundBinding10 != null) {
                                    TextView textView5 = popularFundBinding10.textReturn;
                                    Context context = this.context;
                                    if (context != null) {
                                        textView5.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                PopularFundBinding popularFundBinding11 = this.binding;
                                if (popularFundBinding11 != null) {
                                    TextView textView6 = popularFundBinding11.textReturn;
                                    Context context = this.context;
                                    if (context != null) {
                                        textView6.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            String formattedFifteenDayReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "15Day", "optString(...)")}, 1));
                            Intrinsics.checkNotNullExpressionValue(formattedFifteenDayReturn, "format(...)");
                            PopularFundBinding popularFundBinding12 = this.binding;
                            if (popularFundBinding12 != null) {
                                popularFundBinding12.textReturn.setText(formattedFifteenDayReturn + " %");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            String str5 = this.selectedPeriod;
                            if (str5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                throw null;
                            } else if (StringsKt.equals(str5, "30Day", true)) {
                                List<? extends JSONObject> list12 = this.items;
                                JSONObject row = list12 != null ? list12.get(position) : null;
                                String thirtyDayReturn = row != null ? row.optString("30Day") : null;
                                Intrinsics.checkNotNull(thirtyDayReturn);
                                if (StringsKt.contains(thirtyDayReturn, "-", false)) {
                                    PopularFundBinding popularFundBinding13 = this.binding;
                                    if (popularFundBinding13 != null) {
                                        TextView textView7 = popularFundBinding13.textReturn;
                                        Context context = this.context;
                                        if (context != null) {
                                            textView7.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    PopularFundBinding popularFundBinding14 = this.binding;
                                    if (popularFundBinding14 != null) {
                                        TextView textView8 = popularFundBinding14.textReturn;
                                        Context context = this.context;
                                        if (context != null) {
                                            textView8.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                String formattedThirtyDayReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "30Day", "optString(...)")}, 1));
                                Intrinsics.checkNotNullExpressionValue(formattedThirtyDayReturn, "format(...)");
                                PopularFundBinding popularFundBinding15 = this.binding;
                                if (popularFundBinding15 != null) {
                                    popularFundBinding15.textReturn.setText(formattedThirtyDayReturn + " %");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                String str6 = this.selectedPeriod;
                                if (str6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                    throw null;
                                } else if (StringsKt.equals(str6, "3Month", true)) {
                                    List<? extends JSONObject> list13 = this.items;
                                    JSONObject row = list13 != null ? list13.get(position) : null;
                                    String threeMonthReturn = row != null ? row.optString("3Month") : null;
                                    Intrinsics.checkNotNull(threeMonthReturn);
                                    if (StringsKt.contains(threeMonthReturn, "-", false)) {
                                        PopularFundBinding popularFundBinding16 = this.binding;
                                        if (popularFundBinding16 != null) {
                                            TextView textView9 = popularFundBinding16.textReturn;
                                            Context context = this.context;
                                            if (context != null) {
                                                textView9.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        PopularFundBinding popularFundBinding17 = this.binding;
                                        if (popularFundBinding17 != null) {
                                            TextView textView10 = popularFundBinding17.textReturn;
                                            Context context = this.context;
                                            if (context != null) {
                                                textView10.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    String formattedThreeMonthReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "3Month", "optString(...)")}, 1));
                                    Intrinsics.checkNotNullExpressionValue(formattedThreeMonthReturn, "format(...)");
                                    PopularFundBinding popularFundBinding18 = this.binding;
                                    if (popularFundBinding18 != null) {
                                        popularFundBinding18.textReturn.setText(formattedThreeMonthReturn + " %");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    String str7 = this.selectedPeriod;
                                    if (str7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                        throw null;
                                    } else if (StringsKt.equals(str7, "6Month", true)) {
                                        List<? extends JSONObject> list14 = this.items;
                                        JSONObject row = list14 != null ? list14.get(position) : null;
                                        String sixMonthReturn = row != null ? row.optString("6Month") : null;
                                        Intrinsics.checkNotNull(sixMonthReturn);
                                        if (StringsKt.contains(sixMonthReturn, "-", false)) {
                                            PopularFundBinding popularFundBinding19 = this.binding;
                                            if (popularFundBinding19 != null) {
                                                TextView textView11 = popularFundBinding19.textReturn;
                                                Context context = this.context;
                                                if (context != null) {
                                                    textView11.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            PopularFundBinding popularFundBinding20 = this.binding;
                                            if (popularFundBinding20 != null) {
                                                TextView textView12 = popularFundBinding20.textReturn;
                                                Context context = this.context;
                                                if (context != null) {
                                                    textView12.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        String formattedSixMonthReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "6Month", "optString(...)")}, 1));
                                        Intrinsics.checkNotNullExpressionValue(formattedSixMonthReturn, "format(...)");
                                        PopularFundBinding popularFundBinding21 = this.binding;
                                        if (popularFundBinding21 != null) {
                                            popularFundBinding21.textReturn.setText(formattedSixMonthReturn + " %");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        String str8 = this.selectedPeriod;
                                        if (str8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                            throw null;
                                        } else if (StringsKt.equals(str8, "1Year", true)) {
                                            List<? extends JSONObject> list15 = this.items;
                                            JSONObject row = list15 != null ? list15.get(position) : null;
                                            String oneYearReturn = row != null ? row.optString("1Year") : null;
                                            Intrinsics.checkNotNull(oneYearReturn);
                                            if (StringsKt.contains(oneYearReturn, "-", false)) {
                                                PopularFundBinding popularFundBinding22 = this.binding;
                                                if (popularFundBinding22 != null) {
                                                    TextView textView13 = popularFundBinding22.textReturn;
                                                    Context context = this.context;
                                                    if (context != null) {
                                                        textView13.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                PopularFundBinding popularFundBinding23 = this.binding;
                                                if (popularFundBinding23 != null) {
                                                    TextView textView14 = popularFundBinding23.textReturn;
                                                    Context context = this.context;
                                                    if (context != null) {
                                                        textView14.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            String formattedOneYearReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "1Year", "optString(...)")}, 1));
                                            Intrinsics.checkNotNullExpressionValue(formattedOneYearReturn, "format(...)");
                                            PopularFundBinding popularFundBinding24 = this.binding;
                                            if (popularFundBinding24 != null) {
                                                popularFundBinding24.textReturn.setText(formattedOneYearReturn + " %");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            String str9 = this.selectedPeriod;
                                            if (str9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                throw null;
                                            } else if (StringsKt.equals(str9, "2Year", true)) {
                                                List<? extends JSONObject> list16 = this.items;
                                                JSONObject row = list16 != null ? list16.get(position) : null;
                                                String twoYearReturn = row != null ? row.optString("2Year") : null;
                                                Intrinsics.checkNotNull(twoYearReturn);
                                                if (StringsKt.contains(twoYearReturn, "-", false)) {
                                                    PopularFundBinding popularFundBinding25 = this.binding;
                                                    if (popularFundBinding25 != null) {
                                                        TextView textView15 = popularFundBinding25.textReturn;
                                                        Context context = this.context;
                                                        if (context != null) {
                                                            textView15.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    PopularFundBinding popularFundBinding26 = this.binding;
                                                    if (popularFundBinding26 != null) {
                                                        TextView textView16 = popularFundBinding26.textReturn;
                                                        Context context = this.context;
                                                        if (context != null) {
                                                            textView16.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                String formattedTwoYearReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "2Year", "optString(...)")}, 1));
                                                Intrinsics.checkNotNullExpressionValue(formattedTwoYearReturn, "format(...)");
                                                PopularFundBinding popularFundBinding27 = this.binding;
                                                if (popularFundBinding27 != null) {
                                                    popularFundBinding27.textReturn.setText(formattedTwoYearReturn + " %");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                String str10 = this.selectedPeriod;
                                                if (str10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                    throw null;
                                                } else if (StringsKt.equals(str10, "3Year", true)) {
                                                    List<? extends JSONObject> list17 = this.items;
                                                    JSONObject row = list17 != null ? list17.get(position) : null;
                                                    String threeYearReturn = row != null ? row.optString("3Year") : null;
                                                    Intrinsics.checkNotNull(threeYearReturn);
                                                    if (StringsKt.contains(threeYearReturn, "-", false)) {
                                                        PopularFundBinding popularFundBinding28 = this.binding;
                                                        if (popularFundBinding28 != null) {
                                                            TextView textView17 = popularFundBinding28.textReturn;
                                                            Context context = this.context;
                                                            if (context != null) {
                                                                textView17.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        PopularFundBinding popularFundBinding29 = this.binding;
                                                        if (popularFundBinding29 != null) {
                                                            TextView textView18 = popularFundBinding29.textReturn;
                                                            Context context = this.context;
                                                            if (context != null) {
                                                                textView18.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                    String formattedThreeYearReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "3Year", "optString(...)")}, 1));
                                                    Intrinsics.checkNotNullExpressionValue(formattedThreeYearReturn, "format(...)");
                                                    PopularFundBinding popularFundBinding30 = this.binding;
                                                    if (popularFundBinding30 != null) {
                                                        popularFundBinding30.textReturn.setText(formattedThreeYearReturn + " %");
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    String str11 = this.selectedPeriod;
                                                    if (str11 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                        throw null;
                                                    } else if (StringsKt.equals(str11, "5Year", true)) {
                                                        List<? extends JSONObject> list18 = this.items;
                                                        JSONObject row = list18 != null ? list18.get(position) : null;
                                                        String fiveYearReturn = row != null ? row.optString("5Year") : null;
                                                        Intrinsics.checkNotNull(fiveYearReturn);
                                                        if (StringsKt.contains(fiveYearReturn, "-", false)) {
                                                            PopularFundBinding popularFundBinding31 = this.binding;
                                                            if (popularFundBinding31 != null) {
                                                                TextView textView19 = popularFundBinding31.textReturn;
                                                                Context context = this.context;
                                                                if (context != null) {
                                                                    textView19.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            PopularFundBinding popularFundBinding32 = this.binding;
                                                            if (popularFundBinding32 != null) {
                                                                TextView textView20 = popularFundBinding32.textReturn;
                                                                Context context = this.context;
                                                                if (context != null) {
                                                                    textView20.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        String formattedFiveYearReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "5Year", "optString(...)")}, 1));
                                                        Intrinsics.checkNotNullExpressionValue(formattedFiveYearReturn, "format(...)");
                                                        PopularFundBinding popularFundBinding33 = this.binding;
                                                        if (popularFundBinding33 != null) {
                                                            popularFundBinding33.textReturn.setText(formattedFiveYearReturn + " %");
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        String str12 = this.selectedPeriod;
                                                        // This last check runs the other way round: a
                                                        // non-null period goes on to the 10Year test, and a
                                                        // null one falls through to the throw at the end.
                                                        if (str12 != null) {
                                                            // 10Year is the last comparison and has no else. A
                                                            // period that matches none of the eleven names, such
                                                            // as "1W", leaves textReturn's text and colour from
                                                            // its previous bind.
                                                            if (StringsKt.equals(str12, "10Year", true)) {
                                                                List<? extends JSONObject> list19 = this.items;
                                                                JSONObject row = list19 != null ? list19.get(position) : null;
                                                                String tenYearReturn = row != null ? row.optString("10Year") : null;
                                                                Intrinsics.checkNotNull(tenYearReturn);
                                                                if (StringsKt.contains(tenYearReturn, "-", false)) {
                                                                    PopularFundBinding popularFundBinding34 = this.binding;
                                                                    if (popularFundBinding34 != null) {
                                                                        TextView textView21 = popularFundBinding34.textReturn;
                                                                        Context context = this.context;
                                                                        if (context != null) {
                                                                            textView21.setTextColor(ContextCompat.getColor(context, R.color.colorFactSheetRed));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    PopularFundBinding popularFundBinding35 = this.binding;
                                                                    if (popularFundBinding35 != null) {
                                                                        TextView textView22 = popularFundBinding35.textReturn;
                                                                        Context context = this.context;
                                                                        if (context != null) {
                                                                            textView22.setTextColor(ContextCompat.getColor(context, R.color.colorVerifiedGreen));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                                String formattedTenYearReturn = String.format("%.2f", Arrays.copyOf(new Object[]{android.support.v4.media.JsonHelper.optValue(row, "10Year", "optString(...)")}, 1));
                                                                Intrinsics.checkNotNullExpressionValue(formattedTenYearReturn, "format(...)");
                                                                PopularFundBinding popularFundBinding36 = this.binding;
                                                                if (popularFundBinding36 != null) {
                                                                    popularFundBinding36.textReturn.setText(formattedTenYearReturn + " %");
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            // Reached only if selectedPeriod is null at this
                                                            // read. The outer check has already thrown for a
                                                            // null period earlier in the same call.
                                                            Intrinsics.throwUninitializedPropertyAccessException("mSelectedData");
                                                            throw null;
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
                }
            }
        } else {
            // Reached only if binding is null right after being set from the holder's itemBinding.
            // The holder constructor requires that binding to be non-null, since it calls getRoot
            // on it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Every position gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // Worked: position 3 returns type 3, so five rows give types 0 to 4. RecyclerView keeps a
        // separate recycled pool per type, so a holder never moves to another position.
        return position;
    }

    // The list shows five funds, and only when more than five are available.
    @Override
    public int getItemCount() {
        Integer num;
        List<? extends JSONObject> list = this.items;
        if (list != null) {
            num = Integer.valueOf(list.size());
        } else {
            num = null;
        }
        // Worked: a list of 8 rows gives 5, so positions 0 to 4 are bound and rows 5 to 7 are not
        // shown. A list of exactly 5 rows gives 0, as do an empty list and a null list.
        return (num == null || num.intValue() <= 5) ? 0 : 5;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so row 2 reports id 2. Ids are distinct among the at most
        // five rows, but they follow the position, not the fund, if the rows are reordered.
        return position;
    }

    /**
     * Stores the callback and the width. items and selectedPeriod stay null until setData runs,
     * and getItemCount reports 0 until then, so nothing is bound before setData.
     */
    public PopularFundAdapter(androidx.fragment.app.FragmentActivity activity, JsonCallback scripsBasketItemClickListener, int width) {
        // The activity must be non-null and is checked under the name "context", but the
        // constructor does not keep it. The context field is filled later from the RecyclerView
        // parent.
        Intrinsics.checkNotNullParameter(activity, "context");
        this.listener = scripsBasketItemClickListener;
        this.width = width;
    }

    // The period always starts at one year, whatever is passed in.
    public final void setData(String selectedData, List<? extends JSONObject> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Throws if data is null. The period is fixed before the list is assigned, and both are in
        // place before the redraw request below.
        this.selectedPeriod = "1Year";
        this.items = data;
        // notifyDataSetChanged makes RecyclerView recount items and rebind the visible rows, so
        // the new list and the "1Year" period take effect on the next layout pass.
        notifyDataSetChanged();
    }
}
