/*
 * Shows CAS import entries, each a JSONObject, as RecyclerView rows. setItems copies the given
 * objects into the adapter's own list. Binding reads stepNo to choose a status text, its color and
 * whether the row's overflow icon shows, then fills the source, date, client and initiator fields.
 * Tapping the icon hands off to ItemMenuClickListener, which builds a popup whose choices reach
 * the CasItemListener, the fragment, through MenuItemClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.callbacks2.SchedulingBaseActivity;

import app.core.MintUtils;

import java.util.ArrayList;

import app.databinding.CasItemListBinding;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import peltaren.CasListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CasListAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Created lazily by setItems and null before that, when getItemCount returns zero.
     */
    public ArrayList<JSONObject> items;

    public final CasItemListener listener;

    /**
     * Receives the row's JSONObject when the user picks delete or resume in that row's menu.
     */
    public interface CasItemListener {
        void onDeleteClicked(JSONObject item);

        void onResumeClicked(JSONObject item);
    }

    public static final class CasViewHolder extends RecyclerView.ViewHolder {

        public final CasItemListBinding binding;

        public CasViewHolder(CasItemListBinding casItemListBinding) {
            super(casItemListBinding.getRoot());
            this.binding = casItemListBinding;
        }
    }

    /**
     * The activity supplies the context for strings and colors; the fragment receives the menu
     * actions.
     */
    public CasListAdapter(SchedulingBaseActivity schedulingBaseActivity, CasListFragment casListFragment) {
        Intrinsics.checkNotNullParameter(casListFragment, "listener");
        this.context = schedulingBaseActivity;
        this.listener = casListFragment;
    }

    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(ArrayList<JSONObject> arrayList) {
        // Copies the elements into the adapter's own list, so later changes to the argument list
        // don't reach the rows until setItems is called again.
        Intrinsics.checkNotNullParameter(arrayList, "mData");
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        ArrayList arrayList2 = this.items;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        ArrayList arrayList3 = this.items;
        if (arrayList3 != null) {
            arrayList3.addAll(arrayList);
        }
        notifyDataSetChanged();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, int i) {
        CasViewHolder casViewHolder = (CasViewHolder) genericViewHolder;
        JSONObject item = this.items.get(i);
        // Any exception during binding is swallowed, leaving the row with whatever fields were set
        // before it.
        try {
            String status = "";
            // optInt returns 0 when stepNo is missing or not a number, so such rows take the first
            // branch: no menu icon and an empty status.
            int stepNo = item.optInt("stepNo");
            int menuVisibility = View.GONE;
            if (stepNo == 0) {
                View view = casViewHolder.binding.ivMeatBall;
                Intrinsics.checkNotNullExpressionValue(view, "ivMeatBall");
                view.setVisibility(View.GONE);
            } else {
                boolean showMenu = true;
                // Steps 1 to 4 are pending mapping, and the icon appears only when isMFCentral is
                // exactly 1. For example, stepNo 3 with isMFCentral 0 hides the icon but still
                // shows the pending-mapping text.
                if (1 <= stepNo && stepNo < 5) {
                    int mfCentralFlag = item.optInt("isMFCentral");
                    View menuIcon = casViewHolder.binding.ivMeatBall;
                    Intrinsics.checkNotNullExpressionValue(menuIcon, "ivMeatBall");
                    if (mfCentralFlag != 1) {
                        showMenu = false;
                    }
                    if (showMenu) {
                        menuVisibility = View.VISIBLE;
                    }
                    menuIcon.setVisibility(menuVisibility);
                    status = this.context.getString(R.string.txt_pending_for_mapping);
                } else if (stepNo == 5) {
                    View menuIcon = casViewHolder.binding.ivMeatBall;
                    Intrinsics.checkNotNullExpressionValue(menuIcon, "ivMeatBall");
                    menuIcon.setVisibility(View.GONE);
                    status = this.context.getString(R.string.txt_pending_for_import);
                } else if (stepNo == 6) {
                    View menuIcon = casViewHolder.binding.ivMeatBall;
                    Intrinsics.checkNotNullExpressionValue(menuIcon, "ivMeatBall");
                    menuIcon.setVisibility(View.VISIBLE);
                    status = this.context.getString(R.string.importing);
                } else if (stepNo == 7) {
                    View menuIcon = casViewHolder.binding.ivMeatBall;
                    Intrinsics.checkNotNullExpressionValue(menuIcon, "ivMeatBall");
                    menuIcon.setVisibility(View.VISIBLE);
                    status = this.context.getString(R.string.txt_success);
                    Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
                    casViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.green));
                } else {
                    View menuIcon = casViewHolder.binding.ivMeatBall;
                    Intrinsics.checkNotNullExpressionValue(menuIcon, "ivMeatBall");
                    menuIcon.setVisibility(View.GONE);
                    status = this.context.getString(R.string.txt_deleted);
                    Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
                    casViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.red));
                }
                // Pending and importing steps share the same status color
                if (1 <= stepNo && stepNo <= 6) {
                    casViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.riskColorModeratelyAggressive));
                }
            }
            casViewHolder.binding.tvStatus.setText(status);
            casViewHolder.binding.tvSource.setText(item.optString("source"));
            // The raw createdAt is trimmed before MintUtils reformats it for display.
            casViewHolder.binding.tvCreatedAt.setText(MintUtils.formatIsoToDashDate(StringsKt.trim(item.optString("createdAt").toString()).toString()));
            casViewHolder.binding.tvClientName.setText(item.optString("clientName"));
            casViewHolder.binding.tvInitiatedBy.setText(item.optString("initiatedBy"));
            // A new listener is attached on every bind so that it holds this row's JSONObject,
            // step and position rather than those of the row the holder showed before.
            casViewHolder.binding.ivMeatBall.setOnClickListener(new ItemMenuClickListener(this, casViewHolder, item, stepNo, i));
        } catch (Exception unused) {
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        CasItemListBinding casItemListBinding = (CasItemListBinding) DataBindingUtil.inflate(from, R.layout.cas_item_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(casItemListBinding, "inflate(...)");
        return new CasViewHolder(casItemListBinding);
    }
}
