/*
 * RecyclerView adapter that shows one card per JSONObject in items, filling the CanListItemBinding
 * views from that object's fields. Each text field falls back to the not_available string when its
 * value is empty or the text "null" in any case. Taps go to the OnItemActionListener through a
 * ListenerClickRouter on the action button and a DialogClickRouter on the whole row, both built
 * with the row position and type 1. The action button is hidden when the session lacks ADD access
 * for "feature40".
 */
package app.forms;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AccessType;
import app.core.AppUtilsKt;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.CanListItemBinding;
import app.listeners2.DialogClickRouter;
import app.listeners2.ListenerClickRouter;

import com.iw.jksecurities.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CanListAdapter extends RecyclerView.Adapter<CanListAdapter.CanViewHolder> {
    public final UserSession access;
    public final Context context;
    /**
     * Not final, and read directly by getItemCount and onBindViewHolder, so whatever list it holds
     * at call time is the one the adapter shows.
     */
    public ArrayList<JSONObject> items;
    public final OnItemActionListener itemListener;

    /**
     * The adapter never calls these methods itself; it only hands the listener to the click
     * routers.
     */
    public interface OnItemActionListener {
        void onItemClick(int position, JSONObject item);

        void onItemDelete(int position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public CanListAdapter(Context context, UserSession access, ArrayList<JSONObject> items, OnItemActionListener listener) {
        // Only the listener is null-checked; context, access and items are stored as given.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.access = access;
        this.items = items;
        this.itemListener = listener;
    }

    public final class CanViewHolder extends RecyclerView.ViewHolder {
        public final CanListItemBinding binding;
        public static final int VIEW_TYPE = 0;

        public CanViewHolder(CanListItemBinding canListItemBinding) {
            super(canListItemBinding.getRoot());
            this.binding = canListItemBinding;
        }
    }

    @Override
    public CanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates broker_mfu_can_list_adapter without attaching it, because RecyclerView adds the
        // holder's view itself; viewType is ignored, so every row uses the same layout.
        CanListItemBinding canListItemBinding = (CanListItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.broker_mfu_can_list_adapter, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(canListItemBinding, "inflate(...)");
        return new CanViewHolder(canListItemBinding);
    }

    @Override
    public void onBindViewHolder(CanViewHolder holder, int i) {
        OnItemActionListener listener = this.itemListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Any exception in this block is swallowed: binding stops at the failing step, and views
        // not yet set keep what they showed before.
        try {
            Object entry = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
            JSONObject item = (JSONObject) entry;
            // Name, ARN, tax status, holding code and creation date all use this test. optString
            // returns "" for a missing key, and the literal text "null" counts the same, so both
            // show not_available.
            if (!TextUtils.isEmpty(item.optString("name")) && !StringsKt.equals(item.optString("name"), "null", true)) {
                holder.binding.nameView.setText(item.optString("name"));
            } else {
                holder.binding.nameView.setText(this.context.getString(R.string.not_available));
            }
            String taxStatusCode = item.optString("taxStatusCode");
            String pan = item.optString("pan");
            String guardianPan = item.optString("guardianPAN");
            boolean panEmpty = pan == null || pan.length() == 0;
            // A usable pan wins. Otherwise only a taxStatusCode of exactly "RM" (case-sensitive)
            // switches the label to Guardian Pan and shows guardianPAN. For example, pan "null",
            // taxStatusCode "RM" and guardianPAN "" give the label Guardian Pan with
            // not_available.
            if (!panEmpty && !StringsKt.equals(pan, "null", true)) {
                holder.binding.panLabel.setText("Pan");
                holder.binding.panValue.setText(pan);
            } else if (Intrinsics.areEqual(taxStatusCode, "RM")) {
                holder.binding.panLabel.setText("Guardian Pan");
                TextView guardianPanView = holder.binding.panValue;
                boolean guardianPanEmpty = guardianPan == null || guardianPan.length() == 0;
                guardianPanView.setText(guardianPanEmpty || StringsKt.equals(guardianPan, "null", true) ? this.context.getString(R.string.not_available) : guardianPan);
            } else {
                holder.binding.panLabel.setText("Pan");
                TextView panView = holder.binding.panValue;
                panView.setText(this.context.getString(R.string.not_available));
            }
            if (!TextUtils.isEmpty(item.optString("arn")) && !StringsKt.equals(item.optString("arn"), "null", true)) {
                holder.binding.arnValue.setText(item.optString("arn"));
            } else {
                holder.binding.arnValue.setText(this.context.getString(R.string.not_available));
            }
            if (!TextUtils.isEmpty(item.optString("taxStatusCode")) && !StringsKt.equals(item.optString("taxStatusCode"), "null", true)) {
                TextView taxStatusView = holder.binding.taxStatusValue;
                String code = item.optString("taxStatusCode");
                Intrinsics.checkNotNullExpressionValue(code, "optString(...)");
                // Only "RI" and "RM" map to text. Any other non-empty code shows the literal "Not
                // Available", not the localized resource used when the code is missing.
                taxStatusView.setText(Intrinsics.areEqual(code, "RI") ? "Individual" : Intrinsics.areEqual(code, "RM") ? "On behalf of minor" : "Not Available");
            } else {
                holder.binding.taxStatusValue.setText(this.context.getString(R.string.not_available));
            }
            if (!TextUtils.isEmpty(item.optString("holdingCode")) && !StringsKt.equals(item.optString("holdingCode"), "null", true)) {
                TextView holdingCodeView = holder.binding.holdingCodeValue;
                String holdingCode = item.optString("holdingCode");
                Intrinsics.checkNotNullExpressionValue(holdingCode, "optString(...)");
                holdingCodeView.setText(AppUtilsKt.getTransactionTypeName(holdingCode));
            } else {
                holder.binding.holdingCodeValue.setText(this.context.getString(R.string.not_available));
            }
            if (!TextUtils.isEmpty(item.optString("createdAt")) && !StringsKt.equals(item.optString("createdAt"), "null", true)) {
                TextView createdAtView = holder.binding.createdAtValue;
                String createdAt = item.optString("createdAt");
                Intrinsics.checkNotNullExpressionValue(createdAt, "optString(...)");
                createdAtView.setText(MintUtils.formatDate(createdAt));
            } else {
                holder.binding.createdAtValue.setText(this.context.getString(R.string.not_available));
            }
            // The check is repeated on every bind with the same session and feature key. When
            // access is denied the button is set GONE; otherwise its visibility is left as it is.
            if (!MintUtils.hasAccess(this.access, "feature40", AccessType.ADD)) {
                holder.binding.actionButton.setVisibility(View.GONE);
            }
            // Both routers capture the bind-time position i, and the row router also captures this
            // JSONObject; the listener receives those values when the view is tapped.
            holder.binding.actionButton.setOnClickListener(new ListenerClickRouter(i, 1, listener));
            holder.itemView.setOnClickListener(new DialogClickRouter(i, 1, listener, item));
        } catch (Exception unused) {
        }
    }
}
