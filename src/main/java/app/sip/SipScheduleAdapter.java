/*
 * Shows a mixed list of applicant summaries and individual SIPs in a RecyclerView, using one
 * shared row layout. setItems replaces the data and the tab name, getItemViewType maps each
 * SipListItem to 0 or 1, and onCreateViewHolder picks the matching holder. Each holder's bind
 * shows its half of the layout and hides the other. SIP rows also get an edit icon whose
 * visibility depends on the tab name and a feature-access check, and amounts print as whole-unit
 * currency in the en-IN locale.
 */
package app.sip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import app.core.AccessType;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.ItemSipDetailsBinding;
import app.listeners2.DialogClickRouter;
import kotlin.text.StringsKt;
import app.ui.click.ViewClickDispatcher;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class SipScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Replaced by a fresh list on each setItems call; adapter positions index straight into it.
     */
    public ArrayList<SipListItem> items;
    public final SipClickListener listener;
    /**
     * Null until setItems runs; used in the applicant labels and in the edit-icon check for SIP
     * rows.
     */
    public String tabName;

    public SipScheduleAdapter(androidx.fragment.app.FragmentActivity context, SipClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // SipViewHolder.defaultViewType is 0, the type getItemViewType returns for ApplicantItem,
        // so 0 builds an ApplicantViewHolder, 1 builds a SipViewHolder, and anything else throws;
        // both inflate the same layout.
        if (viewType != SipViewHolder.defaultViewType) {
            if (viewType != 1) {
                throw new IllegalArgumentException("Invalid view type");
            }
            ItemSipDetailsBinding binding = ItemSipDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new SipViewHolder(binding);
        } else {
            ItemSipDetailsBinding binding = ItemSipDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ApplicantViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        SipListItem it = this.items.get(position);
        int viewType;
        if (it instanceof SipListItem.ApplicantItem) {
            viewType = 0;
        } else {
            if (!(it instanceof SipListItem.SipItem)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            viewType = 1;
        }
        return viewType;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(String tabName, ArrayList items) {
        this.items = new ArrayList<>();
        this.items.clear();
        ArrayList<SipListItem> current = this.items;
        if (current != null) {
            current.addAll(items);
        }

        this.tabName = tabName;
        this.notifyDataSetChanged();
    }

    public static final class ApplicantViewHolder extends RecyclerView.ViewHolder {
        public final ItemSipDetailsBinding binding;

        public ApplicantViewHolder(ItemSipDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Context mContext, Applicant applicant, String tabName) {
            binding.llMain.setVisibility(View.VISIBLE);
            binding.tvApplicantName.setText(String.valueOf(applicant.applicantName));
            binding.ivNext.setVisibility(View.GONE);
            // A non-numeric amount string falls back to 0.0 instead of throwing, so the row shows
            // a zero total.
            Double parsed = StringsKt.toDoubleOrNull(applicant.amount.toString());
            double amount;
            if (parsed != null) {
                amount = parsed;
            } else {
                amount = 0.0;
            }
            // With tabName "SIP" these read Active SIP’s and Total SIP Amount.
            binding.tvActiveLabel.setText("Active " + tabName + "\u2019s");
            binding.tvTotalLabel.setText("Total " + tabName + " Amount");
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // With zero fraction digits the formatter rounds half-even, so 1500.5 prints as 1500
            // and 1501.5 as 1502.
            currencyFormat.setMinimumFractionDigits(0);
            currencyFormat.setMaximumFractionDigits(0);
            String formatted = currencyFormat.format(amount);
            if (amount < 0.0) {
                // negative amounts are shown without their leading sign
                formatted = formatted.substring(1);
            }
            binding.tvTotalAmount.setText(String.valueOf(formatted));
            binding.tvRunningSip.setText(String.valueOf(applicant.runningSip));
            // Hides the SIP detail section, because both holders inflate the same layout and this
            // row shows only the summary part.
            binding.clItem.setVisibility(View.GONE);
        }
    }

    /**
     * The casts rely on getItemViewType having sent each ApplicantItem to an ApplicantViewHolder
     * and each SipItem to a SipViewHolder.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SipListItem item = this.items.get(position);
        if (item instanceof SipListItem.ApplicantItem) {
            ((ApplicantViewHolder) holder).bind(context, ((SipListItem.ApplicantItem) item).applicant, tabName);
        } else if (item instanceof SipListItem.SipItem) {
            ((SipViewHolder) holder).bind(context, ((SipListItem.SipItem) item).sip);
            // A new UserSession is created on every SIP row bind to check add access for
            // feature1005. The click listener set below is attached even when the icon is hidden,
            // and it captures the position at bind time.
            boolean canAdd = MintUtils.hasFeatureAccess(new UserSession(context), "feature1005", AccessType.ADD);
            // The match is case-sensitive: a tab named SIP Book shows the icon when access is
            // granted, while a tab named Sip hides it.
            if (StringsKt.contains(tabName, "SIP", false) && canAdd) {
                ((SipViewHolder) holder).binding.ivEdit.setVisibility(View.VISIBLE);
            } else {
                ((SipViewHolder) holder).binding.ivEdit.setVisibility(View.GONE);
            }
            ((SipViewHolder) holder).binding.ivEdit.setOnClickListener(new DialogClickRouter(position, 3, this, item));
        }
    }

    public static final class SipViewHolder extends RecyclerView.ViewHolder {
        /**
         * Equals the view type of ApplicantItem rows, not SIP rows; onCreateViewHolder compares
         * against it.
         */
        public static final int defaultViewType = 0;
        public final ItemSipDetailsBinding binding;

        public SipViewHolder(ItemSipDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Context mContext, SipDetails sip) {
            binding.llMain.setVisibility(View.GONE);
            binding.clItem.setVisibility(View.VISIBLE);
            binding.tvSchemeName.setText(String.valueOf(sip.name));
            // The double is turned into text and parsed back, which gives the same value for
            // ordinary amounts, so the 0.0 fallback matters only if parsing fails.
            Double parsed = StringsKt.toDoubleOrNull(String.valueOf(sip.amount));
            double amount;
            if (parsed != null) {
                amount = parsed;
            } else {
                amount = 0.0;
            }
            binding.cvItem.setRadius(0.0F);
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            currencyFormat.setMinimumFractionDigits(0);
            currencyFormat.setMaximumFractionDigits(0);
            String formatted = currencyFormat.format(amount);
            if (amount < 0.0) {
                // negative amounts are shown without their leading sign
                formatted = formatted.substring(1);
            }
            binding.tvAmount.setText(String.valueOf(formatted));
            binding.tvNextDateLabel.setText(mContext.getString(R.string.txt_next_installment_date));
            // Each date string goes through MintUtils.formatDate; these dates must be non-null
            // because toString is called on them first.
            binding.tvNextDate.setText(MintUtils.formatDate(sip.nextDate.toString()));
            binding.tvStartDate.setText(MintUtils.formatDate(sip.startDate.toString()));
            binding.tvEndDate.setText(MintUtils.formatDate(sip.endDate.toString()));
            TextView debitDateView = binding.tvDebitDate;
            // a missing or literal "null" debit date is shown as empty
            String debitDate = sip.debitDate;
            if (debitDate != null) {
                if (debitDate.equals("null")) {
                    debitDate = null;
                }
                if (debitDate == null) {
                    debitDate = "";
                }
            } else {
                debitDate = "";
            }
            debitDateView.setText(debitDate);
            binding.tvFrequency.setText(String.valueOf(sip.frequency));
            binding.tvFrequency.setText(String.valueOf(sip.frequency));
            binding.tvArnNo.setText(String.valueOf(sip.arnNo));
            binding.tvFolioNo.setText(String.valueOf(sip.folioNo));
            binding.tvShowDetails.setText(mContext.getString(R.string.txt_show_details));
            // A new BooleanRef, starting at false, is made on every bind, so whatever toggle state
            // the show-details click handler keeps in it resets when the row is rebound.
            kotlin.jvm.internal.Ref.BooleanRef detailsState = new kotlin.jvm.internal.Ref.BooleanRef();
            binding.llShowDetails.setOnClickListener(new ViewClickDispatcher(detailsState, this, mContext, 8));
        }
    }

    public interface SipClickListener {
        void onSipClicked(SipListItem.SipItem item);
    }
}
