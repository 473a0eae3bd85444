/*
 * Holds the views of a SIP details row as public final fields so adapters can read them without
 * lookups. A concrete subclass finds the views and hands them to the protected constructor. The
 * static inflate methods create a binding for item_schedule_sip_details through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base type for the SIP item binding, so callers can rely on these fields without naming the
 * concrete subclass.
 */
public abstract class ItemSipDetailsBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout clItem;
  public final com.google.android.material.card.MaterialCardView cvItem;
  /**
   * ivEdit is typed as a TextInputEditText, and the subclass casts its slot to that type.
   */
  public final com.google.android.material.textfield.TextInputEditText ivEdit;
  public final android.widget.ImageView ivNext;
  public final android.widget.LinearLayout llMain;
  public final android.widget.LinearLayout llShowDetails;
  public final android.widget.TextView tvActiveLabel;
  public final android.widget.TextView tvAmount;
  public final android.widget.TextView tvApplicantName;
  public final android.widget.TextView tvArnNo;
  public final android.widget.TextView tvDebitDate;
  public final android.widget.TextView tvEndDate;
  public final android.widget.TextView tvFolioNo;
  public final android.widget.TextView tvFrequency;
  public final android.widget.TextView tvNextDate;
  public final android.widget.TextView tvNextDateLabel;
  public final android.widget.TextView tvRunningSip;
  public final android.widget.TextView tvSchemeName;
  public final android.widget.TextView tvShowDetails;
  public final android.widget.TextView tvStartDate;
  public final android.widget.TextView tvTotalAmount;
  public final android.widget.TextView tvTotalLabel;

  /**
   * Stores each view exactly as given, in the same order as the parameters. The 0 passed up means
   * the base class tracks no observable local fields.
   */
  protected ItemSipDetailsBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clItem, com.google.android.material.card.MaterialCardView cvItem, com.google.android.material.textfield.TextInputEditText ivEdit, android.widget.ImageView ivNext, android.widget.LinearLayout llMain, android.widget.LinearLayout llShowDetails, android.widget.TextView tvActiveLabel, android.widget.TextView tvAmount, android.widget.TextView tvApplicantName, android.widget.TextView tvArnNo, android.widget.TextView tvDebitDate, android.widget.TextView tvEndDate, android.widget.TextView tvFolioNo, android.widget.TextView tvFrequency, android.widget.TextView tvNextDate, android.widget.TextView tvNextDateLabel, android.widget.TextView tvRunningSip, android.widget.TextView tvSchemeName, android.widget.TextView tvShowDetails, android.widget.TextView tvStartDate, android.widget.TextView tvTotalAmount, android.widget.TextView tvTotalLabel) {
    super(bindingComponent, root, 0);
    this.clItem = clItem;
    this.cvItem = cvItem;
    this.ivEdit = ivEdit;
    this.ivNext = ivNext;
    this.llMain = llMain;
    this.llShowDetails = llShowDetails;
    this.tvActiveLabel = tvActiveLabel;
    this.tvAmount = tvAmount;
    this.tvApplicantName = tvApplicantName;
    this.tvArnNo = tvArnNo;
    this.tvDebitDate = tvDebitDate;
    this.tvEndDate = tvEndDate;
    this.tvFolioNo = tvFolioNo;
    this.tvFrequency = tvFrequency;
    this.tvNextDate = tvNextDate;
    this.tvNextDateLabel = tvNextDateLabel;
    this.tvRunningSip = tvRunningSip;
    this.tvSchemeName = tvSchemeName;
    this.tvShowDetails = tvShowDetails;
    this.tvStartDate = tvStartDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLabel = tvTotalLabel;
  }

  public static ItemSipDetailsBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller then adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemSipDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The result is the binding that data binding creates for item_schedule_sip_details. With a
    // parent and attachToParent set to false, the parent only supplies layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.item_schedule_sip_details, parent, attachToParent);
  }
}
