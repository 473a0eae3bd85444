/*
 * Holds the views of a mandate form. It covers the name, UCC, PAN and tax status texts, an
 * investor name, a bank picker, a NACH status text and form area, a mandate-type choice, amount,
 * start and end dates, cancel and submit buttons, and a shimmer and progress view for loading.
 * Every view is passed into the constructor by a subclass and stored as given; the class looks
 * nothing up itself. toolbar is a nested binding rather than a plain view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of the BSE mandate form (mandate_form_activity_bse), looked up by MandateFormActivityBseBinding. */
public abstract class BseMandateBinding extends ViewDataBinding {
    /**
     * toolbar is a binding of its own, so its inner views are reached through its fields, not by
     * searching this root.
     */
    public final LoadingBinding toolbar;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.LinearLayout llBankDetails;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvUcc;
    public final android.widget.TextView tvPan;
    public final android.widget.TextView tvTaxStatus;
    public final android.widget.TextView tvInvestorName;
    /**
     * The bank is picked in an AutoCompleteTextView, which offers suggestions from whatever
     * adapter is set on it.
     */
    public final android.widget.AutoCompleteTextView actvBank;
    /**
     * ContentLoadingProgressBar waits briefly before showing and then stays up for a minimum time,
     * so a short load may never show it.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressView;
    public final android.widget.TextView nachStatusView;
    public final android.widget.LinearLayout nachFormView;
    public final android.widget.RadioGroup rgMandateType;
    public final android.widget.EditText etAmount;
    public final android.widget.LinearLayout llStartDate;
    public final android.widget.TextView tvStartDate;
    public final android.widget.LinearLayout llEndDate;
    public final android.widget.TextView tvEndDate;
    public final android.widget.Button btCancel;
    public final android.widget.Button btSubmit;

    /**
     * The constructor is public, but since the class is abstract only a subclass can call it.
     * Several parameters share a type, so the argument order must follow the field list exactly.
     */
    public BseMandateBinding(Object bindingComponent, View root, LoadingBinding toolbar,
                             com.facebook.shimmer.ShimmerFrameLayout shimmerLayout,
                             android.widget.LinearLayout llBankDetails,
                             android.widget.TextView tvName,
                             android.widget.TextView tvUcc,
                             android.widget.TextView tvPan,
                             android.widget.TextView tvTaxStatus,
                             android.widget.TextView tvInvestorName,
                             android.widget.AutoCompleteTextView actvBank,
                             androidx.core.widget.ContentLoadingProgressBar progressView,
                             android.widget.TextView nachStatusView,
                             android.widget.LinearLayout nachFormView,
                             android.widget.RadioGroup rgMandateType,
                             android.widget.EditText etAmount,
                             android.widget.LinearLayout llStartDate,
                             android.widget.TextView tvStartDate,
                             android.widget.LinearLayout llEndDate,
                             android.widget.TextView tvEndDate,
                             android.widget.Button btCancel,
                             android.widget.Button btSubmit) {
        // Reserves one tracked local field in the base binding. The other bindings here that pass
        // a fixed count pass 0.
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.shimmerLayout = shimmerLayout;
        this.llBankDetails = llBankDetails;
        this.tvName = tvName;
        this.tvUcc = tvUcc;
        this.tvPan = tvPan;
        this.tvTaxStatus = tvTaxStatus;
        this.tvInvestorName = tvInvestorName;
        this.actvBank = actvBank;
        this.progressView = progressView;
        this.nachStatusView = nachStatusView;
        this.nachFormView = nachFormView;
        this.rgMandateType = rgMandateType;
        this.etAmount = etAmount;
        this.llStartDate = llStartDate;
        this.tvStartDate = tvStartDate;
        this.llEndDate = llEndDate;
        this.tvEndDate = tvEndDate;
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
    }
}
