package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

/** The views of the MFU mandate form (activity_mfu_mandate_form), looked up by MandateFormBinding. */
public abstract class MandateFormBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Button backButton;
    public final Button submitButton;
    public final TextInputEditText amountInput;
    public final TextView investorNameLabel;
    public final LinearLayout endDateLayout;
    public final LinearLayout startDateLayout;
    public final RelativeLayout bankLayout;
    public final ShimmerFrameLayout progressView;
    public final AutoCompleteTextView bankDropdown;
    public final LoadingBinding toolbarBinding;
    public final TextView endDateView;
    public final TextView canNumberView;
    public final TextView investorNameView;
    public final TextView firstHolderPanView;
    public final TextView holdingCodeView;
    public final TextView startDateView;

    public MandateFormBase(Object bindingComponent, View root, AppBarLayout appBar, Button backButton,
                           Button submitButton, TextInputEditText amountInput, TextInputEditText investorNameLabel,
                           LinearLayout endDateLayout, LinearLayout startDateLayout, RelativeLayout bankLayout,
                           ShimmerFrameLayout progressView, AutoCompleteTextView bankDropdown, LoadingBinding toolbarBinding,
                           TextView endDateView, TextView canNumberView, TextView investorNameView,
                           TextView firstHolderPanView, TextView holdingCodeView, TextView startDateView) {
        super(1, root, bindingComponent);
        this.appBar = appBar;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.investorNameLabel = investorNameLabel;
        this.endDateLayout = endDateLayout;
        this.startDateLayout = startDateLayout;
        this.bankLayout = bankLayout;
        this.progressView = progressView;
        this.bankDropdown = bankDropdown;
        this.toolbarBinding = toolbarBinding;
        this.endDateView = endDateView;
        this.canNumberView = canNumberView;
        this.investorNameView = investorNameView;
        this.firstHolderPanView = firstHolderPanView;
        this.holdingCodeView = holdingCodeView;
        this.startDateView = startDateView;
    }
}
