/*
 * Binds a list of ArnData rows to RecyclerView rows, each a checkbox labelled with the row's arnNo
 * and checked when isExternal is TRUE. setArnData keeps the caller's list and redraws every row.
 * Each bind wires the checkbox back to the same ArnData object, so toggling a box writes the
 * selection straight into that list, where the caller can read it. The checkbox icon is tinted
 * with the app's primary color on every bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxLabelBinding;

import com.iw.jksecurities.R;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ArnAdapter extends RecyclerView.Adapter {
    /**
     * Null until setArnData is called; getItemCount then reports zero, so binding never reads it.
     */
    public ArrayList<ArnData> arns;
    public final Context context;

    public static final class ArnViewHolder extends RecyclerView.ViewHolder {
        public final CheckBoxLabelBinding binding;

        public ArnViewHolder(CheckBoxLabelBinding checkBoxLabelBinding) {
            super(checkBoxLabelBinding.getRoot());
            this.binding = checkBoxLabelBinding;
        }
    }

    public ArnAdapter(BrokerActivity context) {
        this.context = context;
    }

    public final int getItemCount() {
        ArrayList arrayList = this.arns;
        return arrayList != null ? arrayList.size() : 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, int i) {
        ArnViewHolder arnViewHolder = (ArnViewHolder) genericViewHolder;
        ArnData arnData = this.arns.get(i);
        // Clears the old listener first, because a recycled holder still carries the listener of
        // its previous row. Without this, setChecked below would fire it and overwrite that old
        // row's isExternal.
        arnViewHolder.binding.checkbox.setOnCheckedChangeListener(null);
        // areEqual treats a null isExternal as not TRUE, so such rows show unchecked.
        if (Intrinsics.areEqual(arnData.isExternal, Boolean.TRUE)) {
            arnViewHolder.binding.checkbox.setChecked(true);
        } else {
            arnViewHolder.binding.checkbox.setChecked(false);
        }
        arnViewHolder.binding.labelText.setText(arnData.arnNo);
        arnViewHolder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> arnData.isExternal = Boolean.valueOf(isChecked));
        CheckBox checkBox = arnViewHolder.binding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkbox");
        int color = ContextCompat.getColor(this.context, R.color.colorPrimary);
        // The tint goes on the checkbox's button drawable or, if it has none, its left compound
        // drawable; if both are missing, the null check throws.
        Drawable buttonDrawable = checkBox.getButtonDrawable();
        if (buttonDrawable == null) {
            buttonDrawable = checkBox.getCompoundDrawables()[0];
            Intrinsics.checkNotNullExpressionValue(buttonDrawable, "get(...)");
        }
        buttonDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        checkBox.setButtonDrawable(buttonDrawable);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        CheckBoxLabelBinding checkBoxLabelBinding = (CheckBoxLabelBinding) DataBindingUtil.inflate(from, R.layout.item_cas_arn_checkbox, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(checkBoxLabelBinding, "inflate(...)");
        return new ArnViewHolder(checkBoxLabelBinding);
    }

    /** Shows the given rows, with their selection. */
    public final void setArnData(ArrayList<ArnData> arns) {
        // Stores the reference, not a copy, so checkbox changes land in the caller's objects;
        // notifyDataSetChanged rebinds every row.
        this.arns = arns;
        notifyDataSetChanged();
    }
}
