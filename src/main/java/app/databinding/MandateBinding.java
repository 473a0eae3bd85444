/*
 * Holds the views of the mandate form as public final fields. The form covers investor details,
 * bank choice, holder names, amount, channel and mode choices, start and end dates, and the cancel
 * and submit buttons. The toolbar is held as a nested LoadingBinding, not as a plain view. A
 * subclass finds every view and passes them through the public constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of the NSE mandate form (mandate_form_activity_nse), looked up by MandateFormActivityNseBinding. */
public abstract class MandateBinding extends ViewDataBinding {
    /**
     * The included toolbar layout's own binding, which gives access to its views.
     */
    public final LoadingBinding toolbar;
    public final ShimmerFrameLayout shimmerView;
    public final LinearLayout contentLayout;
    public final TextView investorName;
    public final TextView pan;
    public final TextView iinView;
    public final TextView taxStatus;
    public final AutoCompleteTextView bankSpinner;
    public final EditText holderName;
    public final EditText holderSecondName;
    public final EditText holderThirdName;
    public final EditText amount;
    /**
     * channelGroup and modeToggle are RadioGroups, so each allows one checked choice at a time.
     */
    public final RadioGroup channelGroup;
    public final LinearLayout nachLayout;
    public final RadioGroup modeToggle;
    public final LinearLayout startDateLayout;
    public final TextView startDateText;
    public final LinearLayout endDateLayout;
    public final TextView endDateText;
    public final Button cancelButton;
    public final Button submitButton;

    /**
     * The constructor is public, although the class is abstract, so only subclasses can call it.
     */
    public MandateBinding(Object bindingComponent, View root, LoadingBinding toolbar, ShimmerFrameLayout shimmerView,
                          LinearLayout contentLayout, TextView investorName, TextView pan, TextView iinView,
                          TextView taxStatus, AutoCompleteTextView bankSpinner, EditText holderName,
                          EditText holderSecondName, EditText holderThirdName, EditText amount, RadioGroup channelGroup,
                          LinearLayout nachLayout, RadioGroup modeToggle, LinearLayout startDateLayout,
                          TextView startDateText, LinearLayout endDateLayout, TextView endDateText, Button cancelButton,
                          Button submitButton) {
        // The 1 reserves one observable local field slot in the base class, unlike the sibling
        // bindings here, which pass 0.
        super(bindingComponent, root, 1);
        // The arguments are stored exactly as given, with no null checks. Any of them may be null
        // if a subclass passes null.
        this.toolbar = toolbar;
        this.shimmerView = shimmerView;
        this.contentLayout = contentLayout;
        this.investorName = investorName;
        this.pan = pan;
        this.iinView = iinView;
        this.taxStatus = taxStatus;
        this.bankSpinner = bankSpinner;
        this.holderName = holderName;
        this.holderSecondName = holderSecondName;
        this.holderThirdName = holderThirdName;
        this.amount = amount;
        this.channelGroup = channelGroup;
        this.nachLayout = nachLayout;
        this.modeToggle = modeToggle;
        this.startDateLayout = startDateLayout;
        this.startDateText = startDateText;
        this.endDateLayout = endDateLayout;
        this.endDateText = endDateText;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }
}
