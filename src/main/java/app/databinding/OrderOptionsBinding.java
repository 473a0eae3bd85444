/*
 * Abstract binding for a layout with a title, two custom buttons, three radio buttons in a group
 * and a list. A subclass passes these in, while nine more views are looked up from the root by ID.
 * The static inflate methods pass a fixed layout resource to DataBindingUtil, which builds the
 * binding registered for that layout and returns it as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;

public abstract class OrderOptionsBinding extends ViewDataBinding {
  /**
   * The fields from here to relationText are filled by findViewById in the constructor, so each
   * one is null when the inflated layout lacks that ID.
   */
  public final android.widget.Button deleteButton;
  public final android.widget.TextView dobText;
  /**
   * The generic findViewById result is cast to this field's type on assignment. If a view of
   * another type uses that ID, construction fails with a ClassCastException.
   */
  public final com.google.android.material.textfield.TextInputEditText editButton;
  public final android.widget.TextView guardianText;
  public final android.widget.LinearLayout linearAddDetail;
  public final android.widget.TextView nomineeNameText;
  public final android.widget.TextView percentageText;
  public final android.widget.CheckBox reInvestGrowthPayout;
  public final android.widget.TextView relationText;


  /**
   * Always 0, because it is set only in the static block.
   */
  public static final int DEFAULT_VALUE;
  public final TextView titleText;
  public final CustomButton positiveButton;
  public final CustomButton negativeButton;
  public final LinearLayout buttonsLayout;
  public final RadioButton growthRadio;
  public final RadioButton payoutRadio;
  public final RadioButton reinvestRadio;
  public final RadioGroup radioGroup;
  public final RecyclerView listView;

  static {
    DEFAULT_VALUE = 0;
  }

  public OrderOptionsBinding(Object _bindingComponent, View root, TextView titleText,
      CustomButton positiveButton, CustomButton negativeButton, LinearLayout buttonsLayout,
      RadioButton growthRadio, RadioButton payoutRadio, RadioButton reinvestRadio, RadioGroup radioGroup, RecyclerView listView) {
    // Zero observable local fields are tracked for this binding.
    super(_bindingComponent, root, 0);

    this.titleText = titleText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.buttonsLayout = buttonsLayout;
    this.growthRadio = growthRadio;
    this.payoutRadio = payoutRadio;
    this.reinvestRadio = reinvestRadio;
    this.radioGroup = radioGroup;
    this.listView = listView;
      // These lookups search the whole root hierarchy, not just the direct children.
      this.deleteButton = root.findViewById(com.iw.jksecurities.R.id.deleteButton);
      this.dobText = root.findViewById(com.iw.jksecurities.R.id.dobText);
      this.editButton = root.findViewById(com.iw.jksecurities.R.id.editButton);
      this.guardianText = root.findViewById(com.iw.jksecurities.R.id.guardianText);
      this.linearAddDetail = root.findViewById(com.iw.jksecurities.R.id.linearAddDetail);
      this.nomineeNameText = root.findViewById(com.iw.jksecurities.R.id.nomineeNameText);
      this.percentageText = root.findViewById(com.iw.jksecurities.R.id.percentageText);
      this.reInvestGrowthPayout = root.findViewById(com.iw.jksecurities.R.id.reInvestGrowthPayout);
      this.relationText = root.findViewById(com.iw.jksecurities.R.id.relationText);
  }

  public static OrderOptionsBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static OrderOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil returns the binding class registered for this layout. The result must be
    // this class or a subclass, or the cast implied by the return type fails.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_step3_nominee_client_broker_mfu, parent, attachToParent);
  }
}
