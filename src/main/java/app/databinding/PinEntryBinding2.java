/*
 * Declares typed view fields for the frag_bse_order_otp layout and the static inflate methods that
 * produce a binding for it. A subclass passes in the views it has already located, and the
 * constructor stores them, then looks up three more views by id under the root. The one-argument
 * inflate calls the three-argument form with a null parent and false, and that form hands the
 * layout id to DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.PinEntryView;

@SuppressWarnings("deprecation")
public abstract class PinEntryBinding2 extends ViewDataBinding {
    public final android.widget.Button btnVerifySms;
    public final android.widget.LinearLayout llPaymentMode;
    public final android.view.View viewMode;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationBinding includedLayout;

    @NonNull
    public final PinEntryView pinEntryView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView timerText;

    public PinEntryBinding2(Object _bindingComponent, View _root, Button btnSubmit,
        LottieAnimationBinding includedLayout, PinEntryView pinEntryView, ImageView imageView,
        LinearLayout linearLayout, RelativeLayout relativeLayout, TextView titleText, TextView subtitleText,
        TextView messageText, TextView errorText, TextView hintText, TextView footerText, TextView timerText,
        TextView counterText, View divider) {
        // The 1 is the number of observable local fields that ViewDataBinding reserves for this
        // binding; ShimmerListBinding3 passes 0.
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.includedLayout = includedLayout;
        this.pinEntryView = pinEntryView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.timerText = timerText;
        this.counterText = counterText;
        this.divider = divider;
        // Runs after super(), so _root is already set; findViewById searches _root and all its
        // descendants.
        this.btnVerifySms = _root.findViewById(com.iw.jksecurities.R.id.btnVerifySms);
        this.llPaymentMode = _root.findViewById(com.iw.jksecurities.R.id.llPaymentMode);
        this.viewMode = _root.findViewById(com.iw.jksecurities.R.id.viewMode);
    }

    public static final int LAYOUT_ID = 0;

  public static PinEntryBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the inflated root is added to parent; with a null parent, as the
   * one-argument form passes, nothing is attached.
   */
  public static PinEntryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_bse_order_otp, parent, attachToParent);
  }
}
