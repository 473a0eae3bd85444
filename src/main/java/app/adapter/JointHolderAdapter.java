/*
 * Shows one card per KYC record of an account's holders: a holder title, name and KYC status, plus
 * an action link that is hidden when the record's doKyc value is "No". setItems supplies the
 * records together with a holderInfo object whose PAN1 to PAN3 keys pick the titles for rows 0 to
 * 2. The link's click handler receives the row position, the adapter and the record.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.JoinAndInflateRoutines;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import androidx.core.content.ContextCompat;

import app.databinding.ItemCheckKycBinding;

import java.util.ArrayList;

import bc.KYCData;

import app.listeners2.MultiActionClickListener;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class JointHolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final HolderSelectListener listener;
    public ArrayList<KYCData> items;
    /**
     * Optional; when null, every row falls back to the first-holder title.
     */
    public JSONObject holderInfo;

    public static final class KycViewHolder extends RecyclerView.ViewHolder {
        public final ItemCheckKycBinding binding;

        public KycViewHolder(ItemCheckKycBinding itemCheckKycBinding) {
            super(itemCheckKycBinding.getRoot());
            this.binding = itemCheckKycBinding;
        }
    }

    public interface HolderSelectListener {
        void onHolderSelected(KYCData kycData);
    }

    public JointHolderAdapter(Context context, HolderSelectListener holderSelectListener) {
        this.context = context;
        this.listener = holderSelectListener;
    }

    @Override
    public final int getItemCount() {
        ArrayList<KYCData> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int titleRes;
        KycViewHolder kycViewHolder = (KycViewHolder) holder;
        final KYCData kycData = (KYCData) JoinAndInflateRoutines.itemAt(this.items, i, "get(...)");
        // Joint holder titles only apply when the matching PAN is present
        if (i == 0) {
            JSONObject info = this.holderInfo;
            titleRes = (info != null && info.has("PAN1")) ? R.string.txt_joint_1_holder_name : R.string.txt_joint_1_holder_name;
        } else if (i == 1) {
            JSONObject info = this.holderInfo;
            // Example: for row 1, a holderInfo that has PAN1 but no PAN2 key gives the
            // first-holder title; with PAN2 present it gives the second-holder title.
            titleRes = (info != null && info.has("PAN2")) ? R.string.txt_joint_2_holder_name : R.string.txt_joint_1_holder_name;
        } else if (i != 2) {
            // Rows 3 and beyond always use the first-holder title.
            titleRes = R.string.txt_joint_1_holder_name;
        } else {
            JSONObject info = this.holderInfo;
            titleRes = (info != null && info.has("PAN3")) ? R.string.txt_joint_3_holder_name : R.string.txt_joint_1_holder_name;
        }
        kycViewHolder.binding.tvHolderTitle.setText(this.context.getString(titleRes));
        kycViewHolder.binding.tvHolderName.setText(kycData.getHolderName());
        kycViewHolder.binding.tvKycStatus.setText(kycData.getKycStatus());
        // The comparison ignores case, so "no" and "NO" also hide the link; any other value shows
        // it.
        if (StringsKt.equals(kycData.getDoKyc(), "No", true)) {
            View doKycView = kycViewHolder.binding.tvDoKyc;
            // The view is hidden and takes no layout space.
            doKycView.setVisibility(View.GONE);
            TextView statusView = kycViewHolder.binding.tvKycStatus;
            Context context = this.context;
            statusView.setTextColor(ContextCompat.getColor(context, R.color.marketGreen));
            kycViewHolder.binding.tvKycStatus.setBackgroundColor(ContextCompat.getColor(this.context, R.color.green_for_kyc));
        } else {
            // Each branch sets text colour, background and link visibility alike, because a
            // recycled holder would otherwise keep the previous row's look.
            kycViewHolder.binding.tvKycStatus.setTextColor(ContextCompat.getColor(this.context, R.color.riskColorModeratelyAggressive));
            kycViewHolder.binding.tvKycStatus.setBackgroundColor(ContextCompat.getColor(this.context, R.color.do_kyc_unverified));
            View doKycView = kycViewHolder.binding.tvDoKyc;
            doKycView.setVisibility(View.VISIBLE);
        }
        // Attached in both cases; while the link is GONE it cannot be tapped, so the handler only
        // matters for rows that show it.
        kycViewHolder.binding.tvDoKyc.setOnClickListener(new MultiActionClickListener(i, 5, this, kycData));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = JoinAndInflateRoutines.inflaterOf(viewGroup, "p0");
        ItemCheckKycBinding inflate = (ItemCheckKycBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_check_kyc, viewGroup, false, null);
        return new KycViewHolder(inflate);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(ArrayList<KYCData> mData, JSONObject holderInfo) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        ArrayList<KYCData> list = this.items;
        if (list != null) {
            list.clear();
        }
        ArrayList<KYCData> target = this.items;
        if (target != null) {
            target.addAll(mData);
        }
        this.holderInfo = holderInfo;
        notifyDataSetChanged();
    }

    /** The same for a list the KYC check screen keeps as a plain List. */
    public final void setItems(java.util.List<KYCData> mData, JSONObject holderInfo) {
        // The copy is an ArrayList, so the call resolves to the more specific ArrayList overload
        // instead of this one and does not recurse.
        setItems(new ArrayList<>(mData), holderInfo);
    }
}
