/*
 * Keeps the nominee form's spinners, investor name text and submit button as a subclass passes
 * them. It wraps the toolbar so that its title and back icon are found inside the toolbar only. It
 * also looks up the joint holders' email and mobile fields and their declaration spinners under
 * the whole root. The toolbar must be non-null, or the wrapper throws NullPointerException; root
 * lookups are null when an id is absent.
 */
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
  /**
   * Holds the wrapper rather than the Toolbar passed in, so the Toolbar view itself is kept in no
   * field.
   */
  public final ToolbarViews toolbar;
  public final android.widget.EditText etSecondHolderEmail;
  public final android.widget.Spinner spinnerSecondEmailDeclaration;
  public final android.widget.EditText etSecondHolderMobile;
  public final android.widget.Spinner spinnerSecondMobileDeclaration;
  public final android.widget.EditText etThirdHolderEmail;
  public final android.widget.Spinner spinnerThirdEmailDeclaration;
  public final android.widget.EditText etThirdHolderMobile;
  public final android.widget.Spinner spinnerThirdMobileDeclaration;

  /**
   * The view arguments come in alphabetical order, and five of them share the Spinner type, so a
   * swap compiles but binds the wrong spinner.
   */
  protected NomineeFormBinding2(Object bindingComponent, View root, android.widget.Spinner firstSpinner, android.widget.Spinner fourthSpinner, android.widget.TextView investorNameText, android.widget.Spinner mainSpinner, android.widget.Spinner secondSpinner, android.widget.Button submitButton, android.widget.Spinner thirdSpinner, androidx.appcompat.widget.Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.firstSpinner = firstSpinner;
    this.fourthSpinner = fourthSpinner;
    this.investorNameText = investorNameText;
    this.mainSpinner = mainSpinner;
    this.secondSpinner = secondSpinner;
    this.submitButton = submitButton;
    this.thirdSpinner = thirdSpinner;
    // A missing tvTitle or ivBack inside the toolbar leaves that wrapper field null rather than
    // failing.
    this.toolbar = new ToolbarViews(toolbar);
    // The joint holders' contact fields and their declarations.
    this.etSecondHolderEmail = root.findViewById(com.iw.jksecurities.R.id.etSecondHolderEmail);
    this.spinnerSecondEmailDeclaration = root.findViewById(com.iw.jksecurities.R.id.spinnerSecondEmailDeclaration);
    this.etSecondHolderMobile = root.findViewById(com.iw.jksecurities.R.id.etSecondHolderMobile);
    this.spinnerSecondMobileDeclaration = root.findViewById(com.iw.jksecurities.R.id.spinnerSecondMobileDeclaration);
    this.etThirdHolderEmail = root.findViewById(com.iw.jksecurities.R.id.etThirdHolderEmail);
    this.spinnerThirdEmailDeclaration = root.findViewById(com.iw.jksecurities.R.id.spinnerThirdEmailDeclaration);
    this.etThirdHolderMobile = root.findViewById(com.iw.jksecurities.R.id.etThirdHolderMobile);
    this.spinnerThirdMobileDeclaration = root.findViewById(com.iw.jksecurities.R.id.spinnerThirdMobileDeclaration);
  }

  /** The toolbar's title and back button. */
  public static final class ToolbarViews {
    public final android.widget.TextView title;
    public final android.widget.ImageView backButton;

    ToolbarViews(View toolbar) {
      // Searching from the toolbar keeps a tvTitle elsewhere on the screen from being picked up.
      title = toolbar.findViewById(com.iw.jksecurities.R.id.tvTitle);
      backButton = toolbar.findViewById(com.iw.jksecurities.R.id.ivBack);
    }
  }
}
