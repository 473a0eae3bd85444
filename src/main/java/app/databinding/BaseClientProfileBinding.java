/*
 * Holds sixteen views as final fields, each assigned straight from the matching constructor
 * argument with no lookups, so a subclass must supply every view. Nothing is inflated in this
 * class, so an instance is obtained only through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseClientProfileBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView cvBrokerDetials;
  public final lorvabex.utils.RoundedImageView ivProfile;
  public final android.widget.ProgressBar pbProfileImage;
  public final android.widget.RelativeLayout relPhoto;
  public final android.widget.TextView tvAddress;
  public final android.widget.TextView tvCity;
  public final android.widget.TextView tvDobAndPan;
  public final android.widget.TextView tvEmail;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvPhone;
  public final android.widget.TextView tvPinCode;
  public final android.widget.TextView tvState;
  public final android.widget.TextView tvSubBrokerEmail;
  public final android.widget.TextView tvSubBrokerName;
  public final android.widget.TextView tvSubBrokerPhone;
  /**
   * tvTagName is the last argument and the last assignment. Adding a view means adding a field, a
   * parameter and an assignment together, since each final field must be set once.
   */
  public final android.widget.TextView tvTagName;

  /**
   * Protected, so only subclasses construct it; a null argument stays null in its field, since
   * nothing is looked up or checked here.
   */
  protected BaseClientProfileBinding(Object bindingComponent, View root, androidx.cardview.widget.CardView cvBrokerDetials, lorvabex.utils.RoundedImageView ivProfile, android.widget.ProgressBar pbProfileImage, android.widget.RelativeLayout relPhoto, android.widget.TextView tvAddress, android.widget.TextView tvCity, android.widget.TextView tvDobAndPan, android.widget.TextView tvEmail, android.widget.TextView tvName, android.widget.TextView tvPhone, android.widget.TextView tvPinCode, android.widget.TextView tvState, android.widget.TextView tvSubBrokerEmail, android.widget.TextView tvSubBrokerName, android.widget.TextView tvSubBrokerPhone, android.widget.TextView tvTagName) {
    // The zero local field count means no observable fields are tracked; the assignments then run
    // in argument order.
    super(bindingComponent, root, 0);
    this.cvBrokerDetials = cvBrokerDetials;
    this.ivProfile = ivProfile;
    this.pbProfileImage = pbProfileImage;
    this.relPhoto = relPhoto;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvDobAndPan = tvDobAndPan;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPinCode = tvPinCode;
    this.tvState = tvState;
    this.tvSubBrokerEmail = tvSubBrokerEmail;
    this.tvSubBrokerName = tvSubBrokerName;
    this.tvSubBrokerPhone = tvSubBrokerPhone;
    this.tvTagName = tvTagName;
  }
}
