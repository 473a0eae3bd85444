/*
 * Adapter for a RecyclerView of calendar-year returns, where each item is a JSONObject with "Year"
 * and "RET" fields. The caller sets the public items list; while it is null the count is 0.
 * onCreateViewHolder saves the parent's context and the new row binding in fields, and
 * onBindViewHolder reads both to size, fill and colour the row. A return whose text contains a
 * minus sign is coloured red and any other return green, and the value is then formatted with
 * "%.2f".
 */
package app.factsheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.databinding.ConstraintHeaderBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import util.UserRoles;

public final class CalendarReturnAdapter extends RecyclerView.Adapter {
    /**
     * Holds the row binding that onCreateViewHolder inflated most recently. onBindViewHolder
     * writes through this field, not through the holder it is given, and throws if no row has been
     * created yet.
     */
    public ConstraintHeaderBinding binding;
    /**
     * Taken from the parent view in onCreateViewHolder; the constructor's argument is only
     * null-checked. Reading it before any row exists throws.
     */
    public Context context;
    /**
     * Total width shared by five rows in onBindViewHolder. For example, 1000 px gives each row 200
     * px.
     */
    public int itemWidth;
    /**
     * Supplied from outside; null means an empty list.
     */
    public List<? extends JSONObject> items;

    public CalendarReturnAdapter(Context context, int itemWidth) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.itemWidth = itemWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // Inflates item_row_calendar_return without attaching it (attachToRoot is false), because
        // RecyclerView adds the row to the parent itself.
        ConstraintHeaderBinding inflate = (ConstraintHeaderBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_row_calendar_return, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return new ReturnViewHolder(inflate);
    }

    public final class ReturnViewHolder extends RecyclerView.ViewHolder {
        public ReturnViewHolder(ConstraintHeaderBinding constraintHeaderBinding) {
            super(constraintHeaderBinding.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        List<? extends JSONObject> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the stable id.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so RecyclerView pools holders per position and
        // never gives one row's holder to another position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConstraintHeaderBinding constraintHeaderBinding = this.binding;
        if (constraintHeaderBinding != null) {
            // Five rows share the available width
            constraintHeaderBinding.rootLayout.getLayoutParams().width = this.itemWidth / 5;
            List<? extends JSONObject> list = this.items;
            JSONObject item = list != null ? list.get(i) : null;
            // Skips an empty year, or one whose text is "null" in any letter case (the flag is
            // true). The title then keeps whatever text it had before.
            if (!TextUtils.isEmpty(item != null ? item.optString("Year") : null) && !StringsKt.equals(item != null ? item.optString("Year") : null, "null", true)) {
                ConstraintHeaderBinding constraintHeaderBinding2 = this.binding;
                if (constraintHeaderBinding2 != null) {
                    constraintHeaderBinding2.titleText.setText(item != null ? item.optString("Year") : null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            if (!TextUtils.isEmpty(item != null ? item.optString("RET") : null) && !StringsKt.equals(item != null ? item.optString("RET") : null, "null", true)) {
                // Sign is decided by whether the text contains "-", not by parsing a number.
                // "-3.5" is red and "4.2" is green.
                Boolean isNegative = item != null ? Boolean.valueOf(StringsKt.contains(item.optString("RET"), "-", false)) : null;
                Intrinsics.checkNotNull(isNegative);
                // Negative returns are shown in red, the others in green
                if (isNegative.booleanValue()) {
                    ConstraintHeaderBinding constraintHeaderBinding3 = this.binding;
                    if (constraintHeaderBinding3 != null) {
                        TextView textView = constraintHeaderBinding3.valueText;
                        Context context2 = this.context;
                        if (context2 != null) {
                            textView.setTextColor(ContextCompat.getColor(context2, R.color.colorFactSheetRed));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ConstraintHeaderBinding constraintHeaderBinding4 = this.binding;
                    if (constraintHeaderBinding4 != null) {
                        TextView textView2 = constraintHeaderBinding4.valueText;
                        Context context3 = this.context;
                        if (context3 != null) {
                            textView2.setTextColor(ContextCompat.getColor(context3, R.color.colorVerifiedGreen));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Passes the RET text with the "%.2f" pattern. This sits inside the same check, so
                // an empty or "null" RET leaves both the colour and the text as they were.
                String formattedReturn = UserRoles.format(new Object[]{android.support.v4.media.JsonHelper.optValue(item, "RET", "optString(...)")}, 1, "%.2f", "format(...)");
                ConstraintHeaderBinding constraintHeaderBinding5 = this.binding;
                if (constraintHeaderBinding5 != null) {
                    constraintHeaderBinding5.valueText.setText(formattedReturn);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // Binding before any row was created throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
