/*
 * Abstract binding for a multi-field form that keeps two sets of view references. The first set
 * comes from the constructor and is stored as non-null fields: a submit button, ten text inputs
 * with their ten input layouts, five spinners, two progress bars, two linear layouts, a divider
 * and three text views. The second, larger set is found during construction by calling
 * findViewById on root with the app's resource ids, plus one nested binding from
 * DataBindingUtil.bind. Those lookups return null wherever the inflated layout lacks the id, so
 * callers must check them. Several lookup fields share an id and so refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class InvestmentFormBinding3 extends FragStep2PersonalInfoBrokerMfuBinding {
  /**
   * Found by the etPanJoint1 id, the same id used for the etPanJoint1 field below, so both fields
   * hold the same EditText. Text or listeners set through one are visible through the other.
   */
  public final com.google.android.material.textfield.TextInputEditText pan1Input;
  /**
   * Same view as etPanJoint2, looked up by the etPanJoint2 id.
   */
  public final com.google.android.material.textfield.TextInputEditText pan2Input;
  /**
   * Declared as ProgressBar and filled from the pbPanJoint1 id. If that id names another view
   * type, the implicit cast in the constructor throws ClassCastException.
   */
  public final android.widget.ProgressBar pan1Group;
  public final android.widget.ProgressBar pan2Group;
  /**
   * Filled from the llJointViewFor2Members id and null when the layout has no such view.
   */
  public final android.widget.LinearLayout jointHolderSection;
  public final android.widget.ImageView pan1EditButton;
  public final android.widget.ImageView pan2EditButton;
  /**
   * Shares the etNameJoint1 id with etNameJoint1, just as joint2Field shares etNameJoint2 with
   * etNameJoint2.
   */
  public final com.google.android.material.textfield.TextInputEditText joint1Field;
  public final com.google.android.material.textfield.TextInputEditText joint2Field;
  /**
   * Looked up from spHolding, a different id from the one used for spinnerHolding further down.
   * The two spinner fields can therefore hold different views, or be null independently.
   */
  public final android.widget.Spinner holderTypeSpinner;
  /**
   * Same views as etDobJoint1 and etDobJoint2, found by those ids.
   */
  public final com.google.android.material.textfield.TextInputEditText dateField1;
  public final com.google.android.material.textfield.TextInputEditText dateField2;
  /**
   * Typed as the custom text view class, so the views at tvVerifyPanJoint1 and tvVerifyPanJoint2
   * must be of that class or construction fails with ClassCastException.
   */
  public final lorvabex.utils.customView.CustomTextViewRegular verifyButton1;
  public final lorvabex.utils.customView.CustomTextViewRegular verifyButton2;
  public final android.widget.ImageView verifiedIcon1;
  public final android.widget.ImageView verifiedIcon2;
  public final android.widget.Button openSchemesButton;
  /**
   * A nested binding rather than a view. The constructor finds the loadingOverlay view and asks
   * DataBindingUtil for the binding attached to it, or for a new one bound to it.
   */
  public final ContentLoadingForPaginationBinding loadingOverlay;
  public final android.widget.Button brokerHomeButton;
  /**
   * These joint-holder edit texts and the input layouts below are found by ids matching the field
   * names. Each lookup walks root's view tree once, in the constructor only.
   */
  public final com.google.android.material.textfield.TextInputEditText etPanJoint1;
  public final com.google.android.material.textfield.TextInputEditText etPanJoint2;
  public final com.google.android.material.textfield.TextInputEditText etNameJoint1;
  public final com.google.android.material.textfield.TextInputEditText etNameJoint2;
  public final com.google.android.material.textfield.TextInputEditText etDobJoint1;
  public final com.google.android.material.textfield.TextInputEditText etDobJoint2;
  public final com.google.android.material.textfield.TextInputEditText etMobileJoint1;
  public final com.google.android.material.textfield.TextInputEditText etMobileJoint2;
  public final com.google.android.material.textfield.TextInputEditText etEmailJoint1;
  public final com.google.android.material.textfield.TextInputEditText etEmailJoint2;
  /**
   * Each til field is found by its own id. The constructor does not check that it actually wraps
   * the edit text with the same suffix.
   */
  public final com.google.android.material.textfield.TextInputLayout tilPanJoint1;
  public final com.google.android.material.textfield.TextInputLayout tilPanJoint2;
  public final com.google.android.material.textfield.TextInputLayout tilNameJoint1;
  public final com.google.android.material.textfield.TextInputLayout tilNameJoint2;
  public final com.google.android.material.textfield.TextInputLayout tilDobJoint1;
  public final com.google.android.material.textfield.TextInputLayout tilDobJoint2;
  public final com.google.android.material.textfield.TextInputLayout tilMobileJoint1;
  public final com.google.android.material.textfield.TextInputLayout tilMobileJoint2;
  public final com.google.android.material.textfield.TextInputLayout tilEmailJoint1;
  public final com.google.android.material.textfield.TextInputLayout tilEmailJoint2;
    /**
     * Assigned at the end of the constructor, after all parameters are stored. The order among
     * these lookups does not matter, since none of them reads another field.
     */
    public final com.google.android.material.textfield.TextInputEditText etHolderContact;
    public final com.google.android.material.textfield.TextInputEditText etHolderName;
    public final com.google.android.material.textfield.TextInputEditText etHolderPan;
    public final android.view.View holdingDivider;
    public final android.widget.TextView jointHolder1Dob;
    public final android.widget.TextView jointHolder1Email;
    /**
     * The mobile and email relation spinners of each joint holder are four separate fields, each
     * found by its own id and each possibly null.
     */
    public final android.widget.Spinner jointHolder1EmailRelation;
    public final android.widget.TextView jointHolder1Mobile;
    public final android.widget.Spinner jointHolder1MobileRelation;
    public final android.widget.TextView jointHolder1Name;
    public final android.widget.TextView jointHolder1Pan;
    public final com.google.android.material.textfield.TextInputEditText jointHolder1PanInput;
    public final android.widget.TextView jointHolder2Dob;
    public final android.widget.TextView jointHolder2Email;
    public final android.widget.Spinner jointHolder2EmailRelation;
    public final android.widget.TextView jointHolder2Mobile;
    public final android.widget.Spinner jointHolder2MobileRelation;
    public final android.widget.TextView jointHolder2Name;
    public final android.widget.TextView jointHolder2Pan;
    public final com.google.android.material.textfield.TextInputEditText jointHolder2PanInput;
    /**
     * Found from layoutJointHolders, an id distinct from llJointViewFor2Members, which fills
     * jointHolderSection.
     */
    public final android.widget.LinearLayout layoutJointHolders;
    public final android.widget.Spinner spinnerHolding;


    /**
     * Passed as the third superclass constructor argument and used for nothing else in this class.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The fields from here to descriptionText are non-null and come straight from constructor
     * arguments, not from lookups.
     */
    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final TextInputEditText nameEditText;

    @NonNull
    public final TextInputEditText startDateEditText;

    @NonNull
    public final TextInputEditText targetDateEditText;

    @NonNull
    public final TextInputEditText presentCostEditText;

    @NonNull
    public final TextInputEditText inflationEditText;

    @NonNull
    public final TextInputEditText expectedReturnEditText;

    /**
     * editText7 to editText10 pair by number with inputLayout7 to inputLayout10, and the
     * constructor takes them in that same order.
     */
    @NonNull
    public final TextInputEditText editText7;

    @NonNull
    public final TextInputEditText editText8;

    @NonNull
    public final TextInputEditText editText9;

    @NonNull
    public final TextInputEditText editText10;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar secondaryProgressBar;

    /**
     * The five spinners are told apart only by parameter position, so the argument order alone
     * decides which view lands in which field.
     */
    @NonNull
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final Spinner spinner3;

    @NonNull
    public final Spinner spinner4;

    @NonNull
    public final Spinner spinner5;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final TextInputLayout startDateInputLayout;

    @NonNull
    public final TextInputLayout targetDateInputLayout;

    @NonNull
    public final TextInputLayout presentCostInputLayout;

    @NonNull
    public final TextInputLayout inflationInputLayout;

    @NonNull
    public final TextInputLayout expectedReturnInputLayout;

    @NonNull
    public final TextInputLayout inputLayout7;

    @NonNull
    public final TextInputLayout inputLayout8;

    @NonNull
    public final TextInputLayout inputLayout9;

    @NonNull
    public final TextInputLayout inputLayout10;

    @NonNull
    public final CustomTextViewRegular titleText;

    @NonNull
    public final CustomTextViewRegular subtitleText;

    @NonNull
    public final CustomTextViewRegular descriptionText;

    /**
     * Java requires every final field to be assigned exactly once here, so any new field needs an
     * assignment in this constructor. The parameters carry views the caller already holds, and
     * root is the search base for all the other fields.
     */
    public InvestmentFormBinding3(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull CustomButton submitButton,
            @NonNull TextInputEditText nameEditText,
            @NonNull TextInputEditText startDateEditText,
            @NonNull TextInputEditText targetDateEditText,
            @NonNull TextInputEditText presentCostEditText,
            @NonNull TextInputEditText inflationEditText,
            @NonNull TextInputEditText expectedReturnEditText,
            @NonNull TextInputEditText editText7,
            @NonNull TextInputEditText editText8,
            @NonNull TextInputEditText editText9,
            @NonNull TextInputEditText editText10,
            @NonNull View divider,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull ProgressBar progressBar,
            @NonNull ProgressBar secondaryProgressBar,
            @NonNull Spinner spinner1,
            @NonNull Spinner spinner2,
            @NonNull Spinner spinner3,
            @NonNull Spinner spinner4,
            @NonNull Spinner spinner5,
            @NonNull TextInputLayout nameInputLayout,
            @NonNull TextInputLayout startDateInputLayout,
            @NonNull TextInputLayout targetDateInputLayout,
            @NonNull TextInputLayout presentCostInputLayout,
            @NonNull TextInputLayout inflationInputLayout,
            @NonNull TextInputLayout expectedReturnInputLayout,
            @NonNull TextInputLayout inputLayout7,
            @NonNull TextInputLayout inputLayout8,
            @NonNull TextInputLayout inputLayout9,
            @NonNull TextInputLayout inputLayout10,
            @NonNull CustomTextViewRegular titleText,
            @NonNull CustomTextViewRegular subtitleText,
            @NonNull CustomTextViewRegular descriptionText) {
        // Must stay first; until it returns, every field in this class is still null.
        super(bindingComponent, root, DEFAULT_VALUE);
    // findViewById searches root and its descendants and returns null when no view has the id. Its
    // generic result is cast to the field's type at this assignment.
    this.pan1Input = root.findViewById(com.iw.jksecurities.R.id.etPanJoint1);
    this.pan2Input = root.findViewById(com.iw.jksecurities.R.id.etPanJoint2);
    this.pan1Group = root.findViewById(com.iw.jksecurities.R.id.pbPanJoint1);
    this.pan2Group = root.findViewById(com.iw.jksecurities.R.id.pbPanJoint2);
    this.jointHolderSection = root.findViewById(com.iw.jksecurities.R.id.llJointViewFor2Members);
    this.pan1EditButton = root.findViewById(com.iw.jksecurities.R.id.pan1EditButton);
    this.pan2EditButton = root.findViewById(com.iw.jksecurities.R.id.pan2EditButton);
    this.joint1Field = root.findViewById(com.iw.jksecurities.R.id.etNameJoint1);
    this.joint2Field = root.findViewById(com.iw.jksecurities.R.id.etNameJoint2);
    this.holderTypeSpinner = root.findViewById(com.iw.jksecurities.R.id.spHolding);
    this.dateField1 = root.findViewById(com.iw.jksecurities.R.id.etDobJoint1);
    this.dateField2 = root.findViewById(com.iw.jksecurities.R.id.etDobJoint2);
    this.verifyButton1 = root.findViewById(com.iw.jksecurities.R.id.tvVerifyPanJoint1);
    this.verifyButton2 = root.findViewById(com.iw.jksecurities.R.id.tvVerifyPanJoint2);
    this.verifiedIcon1 = root.findViewById(com.iw.jksecurities.R.id.verifiedIcon1);
    this.verifiedIcon2 = root.findViewById(com.iw.jksecurities.R.id.verifiedIcon2);
    this.openSchemesButton = root.findViewById(com.iw.jksecurities.R.id.openSchemesButton);
    // If the found view already carries a binding, DataBindingUtil.bind returns that existing
    // binding instead of creating a second one.
    this.loadingOverlay = androidx.databinding.DataBindingUtil.bind(root.findViewById(com.iw.jksecurities.R.id.loadingOverlay));
    this.brokerHomeButton = root.findViewById(com.iw.jksecurities.R.id.brokerHomeButton);
    // These repeat the lookups made for pan1Input, joint1Field and dateField1, so these fields end
    // up with the same views found a second time.
    this.etPanJoint1 = root.findViewById(com.iw.jksecurities.R.id.etPanJoint1);
    this.etPanJoint2 = root.findViewById(com.iw.jksecurities.R.id.etPanJoint2);
    this.etNameJoint1 = root.findViewById(com.iw.jksecurities.R.id.etNameJoint1);
    this.etNameJoint2 = root.findViewById(com.iw.jksecurities.R.id.etNameJoint2);
    this.etDobJoint1 = root.findViewById(com.iw.jksecurities.R.id.etDobJoint1);
    this.etDobJoint2 = root.findViewById(com.iw.jksecurities.R.id.etDobJoint2);
    this.etMobileJoint1 = root.findViewById(com.iw.jksecurities.R.id.etMobileJoint1);
    this.etMobileJoint2 = root.findViewById(com.iw.jksecurities.R.id.etMobileJoint2);
    this.etEmailJoint1 = root.findViewById(com.iw.jksecurities.R.id.etEmailJoint1);
    this.etEmailJoint2 = root.findViewById(com.iw.jksecurities.R.id.etEmailJoint2);
    // Each input layout is found by its own til id; nothing here ties it to the edit text with the
    // same suffix.
    this.tilPanJoint1 = root.findViewById(com.iw.jksecurities.R.id.tilPanJoint1);
    this.tilPanJoint2 = root.findViewById(com.iw.jksecurities.R.id.tilPanJoint2);
    this.tilNameJoint1 = root.findViewById(com.iw.jksecurities.R.id.tilNameJoint1);
    this.tilNameJoint2 = root.findViewById(com.iw.jksecurities.R.id.tilNameJoint2);
    this.tilDobJoint1 = root.findViewById(com.iw.jksecurities.R.id.tilDobJoint1);
    this.tilDobJoint2 = root.findViewById(com.iw.jksecurities.R.id.tilDobJoint2);
    this.tilMobileJoint1 = root.findViewById(com.iw.jksecurities.R.id.tilMobileJoint1);
    this.tilMobileJoint2 = root.findViewById(com.iw.jksecurities.R.id.tilMobileJoint2);
    this.tilEmailJoint1 = root.findViewById(com.iw.jksecurities.R.id.tilEmailJoint1);
    this.tilEmailJoint2 = root.findViewById(com.iw.jksecurities.R.id.tilEmailJoint2);
        // Plain stores of the caller's views, done after the first round of lookups. Their order
        // relative to the findViewById calls has no effect, because neither side reads the other.
        this.submitButton = submitButton;
        this.nameEditText = nameEditText;
        this.startDateEditText = startDateEditText;
        this.targetDateEditText = targetDateEditText;
        this.presentCostEditText = presentCostEditText;
        this.inflationEditText = inflationEditText;
        this.expectedReturnEditText = expectedReturnEditText;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.nameInputLayout = nameInputLayout;
        this.startDateInputLayout = startDateInputLayout;
        this.targetDateInputLayout = targetDateInputLayout;
        this.presentCostInputLayout = presentCostInputLayout;
        this.inflationInputLayout = inflationInputLayout;
        this.expectedReturnInputLayout = expectedReturnInputLayout;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        // A further round of lookups runs after the parameter stores. As in the first round, any
        // id missing from root's tree leaves its field null.
        this.etHolderContact = root.findViewById(com.iw.jksecurities.R.id.etHolderContact);
        this.etHolderName = root.findViewById(com.iw.jksecurities.R.id.etHolderName);
        this.etHolderPan = root.findViewById(com.iw.jksecurities.R.id.etHolderPan);
        this.holdingDivider = root.findViewById(com.iw.jksecurities.R.id.holdingDivider);
        this.jointHolder1Dob = root.findViewById(com.iw.jksecurities.R.id.jointHolder1Dob);
        this.jointHolder1Email = root.findViewById(com.iw.jksecurities.R.id.jointHolder1Email);
        this.jointHolder1EmailRelation = root.findViewById(com.iw.jksecurities.R.id.jointHolder1EmailRelation);
        this.jointHolder1Mobile = root.findViewById(com.iw.jksecurities.R.id.jointHolder1Mobile);
        this.jointHolder1MobileRelation = root.findViewById(com.iw.jksecurities.R.id.jointHolder1MobileRelation);
        this.jointHolder1Name = root.findViewById(com.iw.jksecurities.R.id.jointHolder1Name);
        this.jointHolder1Pan = root.findViewById(com.iw.jksecurities.R.id.jointHolder1Pan);
        this.jointHolder1PanInput = root.findViewById(com.iw.jksecurities.R.id.jointHolder1PanInput);
        this.jointHolder2Dob = root.findViewById(com.iw.jksecurities.R.id.jointHolder2Dob);
        this.jointHolder2Email = root.findViewById(com.iw.jksecurities.R.id.jointHolder2Email);
        this.jointHolder2EmailRelation = root.findViewById(com.iw.jksecurities.R.id.jointHolder2EmailRelation);
        this.jointHolder2Mobile = root.findViewById(com.iw.jksecurities.R.id.jointHolder2Mobile);
        this.jointHolder2MobileRelation = root.findViewById(com.iw.jksecurities.R.id.jointHolder2MobileRelation);
        this.jointHolder2Name = root.findViewById(com.iw.jksecurities.R.id.jointHolder2Name);
        this.jointHolder2Pan = root.findViewById(com.iw.jksecurities.R.id.jointHolder2Pan);
        this.jointHolder2PanInput = root.findViewById(com.iw.jksecurities.R.id.jointHolder2PanInput);
        this.layoutJointHolders = root.findViewById(com.iw.jksecurities.R.id.layoutJointHolders);
        this.spinnerHolding = root.findViewById(com.iw.jksecurities.R.id.spinnerHolding);
    }
}
