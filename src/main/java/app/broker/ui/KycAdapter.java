/*
 * Binds a list of KYC records to rows. Each row shows the name, PAN, formatted submission date,
 * email, application type, an optional rejection reason, comments and a coloured status. The items
 * field is assigned from outside and may stay null, which shows no rows. Clicks on the comment
 * icon go through ActionClickListener code 0, and clicks on the menu button go through
 * PopupClickListener code 0. Both end in the KycActionListener given to the constructor.
 */
package app.broker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.JoinAndInflateRoutines;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.core.DateUtilsKt;

import app.databinding.ItemKycDataBinding;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kyc.model.KycDataDto;

public final class KycAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final KycActionListener listener;
    /**
     * Stays null until assigned. getItemCount treats null as zero rows, and onBindViewHolder
     * asserts it is non-null.
     */
    public ArrayList<KycDataDto> items;

    public interface KycActionListener {
        /**
         * The two flags tell the callers apart: the comment icon passes false, true; the popup
         * menu passes true or false with false.
         */
        void onKycAction(Integer position, KycDataDto item, Boolean openMenu, Boolean viewMenu);
    }

    public KycAdapter(BrokerActivity context, KycActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater1 = JoinAndInflateRoutines.inflaterOf(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ViewDataBinding viewDataBinding1 = DataBindingUtil.inflate(inflater1, R.layout.item_kyc_data, parent, false, (DataBindingComponent) null);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding1, "inflate(...)");
        return new KycViewHolder((ItemKycDataBinding) viewDataBinding1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KycViewHolder kycViewHolder = (KycViewHolder) holder;

        try {
            ArrayList<KycDataDto> arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            Object item = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            KycDataDto mData = (KycDataDto) item;
            ItemKycDataBinding binding = kycViewHolder.binding;

            binding.tvTitle.setText(mData.getName());
            binding.tvSubtitle.setText(mData.getPan());
            TextView dateText = binding.tvDate;
            Object date = mData.getDateOfSubmission();
            String str = null;
            // Only a present date is formatted. A null date reaches setText, which a TextView
            // shows as empty text.
            if (date != null) {
                date = FormatUtils.formatIsoToDateTime12h((String) date);
            } else {
                date = null;
            }
            dateText.setText((CharSequence) date);
            binding.tvDescription.setText(mData.getEmail());
            TextView categoryText = binding.tvCategory;
            Object category = mData.getApplicationType();
            if (category != null) {
                category = DateUtilsKt.capitalize((String) category);
            } else {
                category = null;
            }
            categoryText.setText((CharSequence) category);
            View rejectionLayout = binding.llRejection;
            Object reason = mData.getRejectionReason();
            boolean hasReason = true;
            // Visibility depends on a blank check, but the text below checks only for null. So a
            // whitespace-only reason is set as text inside a hidden layout.
            if (reason == null || StringsKt.isBlank((String) reason)) {
                hasReason = false;
            }

            // The XOR turns hasReason back into 0 or 1. For example, with a reason, (0) ^ 1 = 1,
            // which gives VISIBLE. Without one, (1) ^ 1 = 0, which gives GONE.
            int availableVisibility = (!hasReason ? 1 : 0) ^ 1;
            rejectionLayout.setVisibility(availableVisibility != 0 ? View.VISIBLE : View.GONE);
            TextView reasonText = binding.tvRejectionReason;
            Object rejectionReason = mData.getRejectionReason();

            if (rejectionReason != null) {
                // For example, the reason "Blurred photo" gives the label, then a newline, then ":
                // Blurred photo".
                str = this.context.getString(R.string.txt_label_rejection_reason) + "\n: " + rejectionReason;
            } else {
                str = "";
            }
            reasonText.setText(str);
            binding.tvComments.setText(mData.getComments());
            String comments = mData.getComments();
            // Empty or blank comments show the add icon; any other text shows the edit icon.
            if (comments == null || StringsKt.isBlank(comments)) {
                binding.ivComment.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.addcomments));
            } else {
                binding.ivComment.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.editcomment));
            }
            String status = mData.getSignzyStatus();
            if (status == null) {
                str = "";
            } else {
                // Lower-cased with Locale.ROOT, so "PENDING" or "Pending" matches the lower-case
                // keys below whatever the device locale.
                str = status.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
            }
            int redColor = R.color.colorRed;
            int blackColor = R.color.black;
            // Create and initialize the mutable map
            Map<String, Integer> colorsMap = new HashMap<>();
            // Lists the known statuses with their text colour; failed and rejected share red, and
            // draft is black.
            colorsMap.put("pending", R.color.kyc_pending);
            colorsMap.put("success", R.color.green);
            colorsMap.put("failed", redColor);
            colorsMap.put("rejected", redColor);
            colorsMap.put("draft", blackColor);

            TextView statusText = binding.tvStatus;
            // A null status becomes "" here and, like any unknown status, is shown in black.
            if (colorsMap.containsKey(str)) {
                Context statusContext = statusText.getContext();
                Integer color = colorsMap.get(str);
                Intrinsics.checkNotNull(color);
                statusText.setTextColor(ContextCompat.getColor(statusContext, color.intValue()));
            } else {
                statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), R.color.black));
            }

            statusText.setText(DateUtilsKt.capitalize(str));
            View menuButton = binding.ivMeatBall;
            Intrinsics.checkNotNullExpressionValue(menuButton, "ivMeatBall");
            // The menu button appears only for draft records, so the popup menu can be reached
            // only for them.
            menuButton.setVisibility(Intrinsics.areEqual(str, "draft") ? View.VISIBLE : View.GONE);
            // Both listeners capture the position and item at bind time. The menu listener also
            // gets the holder, whose binding anchors the popup.
            binding.ivComment.setOnClickListener(new ActionClickListener(position, 0, this, mData));
            binding.ivMeatBall.setOnClickListener(new PopupClickListener(this, holder, mData, position, 0));

        } catch (Exception e) {

        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<KycDataDto> arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    public static final class KycViewHolder extends RecyclerView.ViewHolder {
        public final ItemKycDataBinding binding;

        public KycViewHolder(ItemKycDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
