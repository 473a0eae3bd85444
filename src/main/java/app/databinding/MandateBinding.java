package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MandateBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText amount;
  public final android.view.View analyticsEvent;
  public final android.widget.AutoCompleteTextView bankSpinner;
  public final android.widget.Button cancelButton;
  public final android.widget.CheckBox channelGroup;
  public final android.widget.LinearLayout container;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout endDateLayout;
  public final android.widget.TextView endDateText;
  public final android.widget.TextView holderName;
  public final android.widget.TextView holderSecondName;
  public final android.widget.TextView holderThirdName;
  public final android.widget.TextView iinView;
  public final android.widget.TextView investorName;
  public final android.widget.CheckBox modeToggle;
  public final android.widget.LinearLayout nachLayout;
  public final com.google.android.material.textfield.TextInputEditText pan;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
  public final android.widget.LinearLayout startDateLayout;
  public final android.widget.TextView startDateText;
  public final android.widget.Button submitButton;
  public final android.widget.TextView taxStatus;
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected MandateBinding(Object bindingComponent, View root, com.google.android.material.textfield.TextInputEditText amount, android.view.View analyticsEvent, android.widget.AutoCompleteTextView bankSpinner, android.widget.Button cancelButton, android.widget.CheckBox channelGroup, android.widget.LinearLayout container, android.widget.LinearLayout contentLayout, android.widget.LinearLayout endDateLayout, android.widget.TextView endDateText, android.widget.TextView holderName, android.widget.TextView holderSecondName, android.widget.TextView holderThirdName, android.widget.TextView iinView, android.widget.TextView investorName, android.widget.CheckBox modeToggle, android.widget.LinearLayout nachLayout, com.google.android.material.textfield.TextInputEditText pan, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerView, android.widget.LinearLayout startDateLayout, android.widget.TextView startDateText, android.widget.Button submitButton, android.widget.TextView taxStatus, androidx.appcompat.widget.Toolbar toolbar) {
    super(0, root, bindingComponent);
    this.amount = amount;
    this.analyticsEvent = analyticsEvent;
    this.bankSpinner = bankSpinner;
    this.cancelButton = cancelButton;
    this.channelGroup = channelGroup;
    this.container = container;
    this.contentLayout = contentLayout;
    this.endDateLayout = endDateLayout;
    this.endDateText = endDateText;
    this.holderName = holderName;
    this.holderSecondName = holderSecondName;
    this.holderThirdName = holderThirdName;
    this.iinView = iinView;
    this.investorName = investorName;
    this.modeToggle = modeToggle;
    this.nachLayout = nachLayout;
    this.pan = pan;
    this.shimmerLayout = shimmerLayout;
    this.shimmerView = shimmerView;
    this.startDateLayout = startDateLayout;
    this.startDateText = startDateText;
    this.submitButton = submitButton;
    this.taxStatus = taxStatus;
    this.toolbar = toolbar;
  }
}
