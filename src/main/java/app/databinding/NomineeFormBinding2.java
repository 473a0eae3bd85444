package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NomineeFormBinding2 extends ViewDataBinding {
  public final android.widget.Spinner firstSpinner;
  public final android.widget.Spinner fourthSpinner;
  public final android.widget.TextView investorNameText;
  public final android.widget.Spinner mainSpinner;
  public final android.widget.Spinner secondSpinner;
  public final android.widget.Button submitButton;
  public final android.widget.Spinner thirdSpinner;
  public final ToolbarViews toolbar;

  protected NomineeFormBinding2(Object bindingComponent, View root, android.widget.Spinner firstSpinner, android.widget.Spinner fourthSpinner, android.widget.TextView investorNameText, android.widget.Spinner mainSpinner, android.widget.Spinner secondSpinner, android.widget.Button submitButton, android.widget.Spinner thirdSpinner, androidx.appcompat.widget.Toolbar toolbar) {
    super(0, root, bindingComponent);
    this.firstSpinner = firstSpinner;
    this.fourthSpinner = fourthSpinner;
    this.investorNameText = investorNameText;
    this.mainSpinner = mainSpinner;
    this.secondSpinner = secondSpinner;
    this.submitButton = submitButton;
    this.thirdSpinner = thirdSpinner;
    this.toolbar = new ToolbarViews(toolbar);
  }

  /** The toolbar's title and back button. */
  public static final class ToolbarViews {
    public final android.widget.TextView title;
    public final android.widget.ImageView backButton;

    ToolbarViews(View toolbar) {
      title = toolbar.findViewById(com.iw.jksecurities.R.id.tvTitle);
      backButton = toolbar.findViewById(com.iw.jksecurities.R.id.ivBack);
    }
  }
}
