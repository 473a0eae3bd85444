/*
 * Holds the views of a create-query screen. The constructor copies twenty-three handed-in views
 * into final fields, then points dateEditText at the same etDate view, giving that input two
 * names. No lookups run, so every field is exactly what the caller passed, null included. The
 * nested label search binding arrives ready built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCreateQueryBinding extends ViewDataBinding {
  /**
   * Not a constructor argument; it is assigned last, from etDate, so the two fields are one
   * object.
   */
  public final com.google.android.material.textfield.TextInputEditText dateEditText;

  public final com.google.android.material.chip.ChipGroup chipGrpAttachments;
  public final com.google.android.material.chip.ChipGroup chipGrpCreateLabel;
  public final androidx.cardview.widget.CardView cvDescriptionExpand;
  public final com.google.android.material.textfield.TextInputEditText etAttachment;
  public final com.google.android.material.textfield.TextInputEditText etDate;
  public final com.google.android.material.textfield.TextInputEditText etLabel;
  public final com.google.android.material.textfield.TextInputEditText etSearchClient;
  public final com.google.android.material.textfield.TextInputEditText etSubject;
  public final androidx.appcompat.widget.AppCompatImageButton ibBack;
  public final android.widget.ImageButton ibCollapse;
  public final android.widget.ImageButton ibExpand;
  public final androidx.appcompat.widget.AppCompatImageButton ibSave;
  /**
   * A child binding for an included layout, stored as given; its own views live on that binding,
   * not on this one.
   */
  public final app.databinding.LabelSearchIncludeBinding includedLayoutBindingOfLabelSearch;
  public final android.widget.LinearLayout llLabel;
  /**
   * rootLayout is a handed-in ConstraintLayout field and may differ from getRoot(), which returns
   * the root argument.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * rtDescriptionCollapse and rtDescriptionExpand are separate editor instances; text in one is
   * not copied to the other here.
   */
  public final lorvabex.utils.richtext.RichEditor rtDescriptionCollapse;
  public final lorvabex.utils.richtext.RichEditor rtDescriptionExpand;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final com.google.android.material.textfield.TextInputLayout tilSearchClient;
  public final com.google.android.material.textfield.TextInputLayout tilSubject;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvWordCount;
  public final android.widget.TextView tvWordCountExpand;

  /**
   * Protected, so only subclasses create it; all twenty-four final fields are set in this one
   * body, each exactly once, as Java requires.
   */
  protected BaseCreateQueryBinding(Object bindingComponent, View root, com.google.android.material.chip.ChipGroup chipGrpAttachments, com.google.android.material.chip.ChipGroup chipGrpCreateLabel, androidx.cardview.widget.CardView cvDescriptionExpand, com.google.android.material.textfield.TextInputEditText etAttachment, com.google.android.material.textfield.TextInputEditText etDate, com.google.android.material.textfield.TextInputEditText etLabel, com.google.android.material.textfield.TextInputEditText etSearchClient, com.google.android.material.textfield.TextInputEditText etSubject, androidx.appcompat.widget.AppCompatImageButton ibBack, android.widget.ImageButton ibCollapse, android.widget.ImageButton ibExpand, androidx.appcompat.widget.AppCompatImageButton ibSave, app.databinding.LabelSearchIncludeBinding includedLayoutBindingOfLabelSearch, android.widget.LinearLayout llLabel, androidx.constraintlayout.widget.ConstraintLayout rootLayout, lorvabex.utils.richtext.RichEditor rtDescriptionCollapse, lorvabex.utils.richtext.RichEditor rtDescriptionExpand, androidx.core.widget.NestedScrollView scrollView, com.google.android.material.textfield.TextInputLayout tilSearchClient, com.google.android.material.textfield.TextInputLayout tilSubject, android.widget.TextView tvTitle, android.widget.TextView tvWordCount, android.widget.TextView tvWordCountExpand) {
    // Zero observable local fields; no other setup happens before the plain assignments.
    super(bindingComponent, root, 0);
    this.chipGrpAttachments = chipGrpAttachments;
    this.chipGrpCreateLabel = chipGrpCreateLabel;
    this.cvDescriptionExpand = cvDescriptionExpand;
    this.etAttachment = etAttachment;
    this.etDate = etDate;
    this.etLabel = etLabel;
    this.etSearchClient = etSearchClient;
    this.etSubject = etSubject;
    this.ibBack = ibBack;
    this.ibCollapse = ibCollapse;
    this.ibExpand = ibExpand;
    this.ibSave = ibSave;
    this.includedLayoutBindingOfLabelSearch = includedLayoutBindingOfLabelSearch;
    this.llLabel = llLabel;
    this.rootLayout = rootLayout;
    this.rtDescriptionCollapse = rtDescriptionCollapse;
    this.rtDescriptionExpand = rtDescriptionExpand;
    this.scrollView = scrollView;
    this.tilSearchClient = tilSearchClient;
    this.tilSubject = tilSubject;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
    this.tvWordCountExpand = tvWordCountExpand;
      // Runs after etDate is set and copies the same argument, so dateEditText can be null only
      // when etDate is.
      this.dateEditText = etDate;
  }
}
