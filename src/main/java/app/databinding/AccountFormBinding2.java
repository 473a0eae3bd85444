/*
 * Gives one form's views two sets of names under one root. The numbered fields are stored straight
 * from constructor arguments. The primary-holder, minor and guardian fields are found by id inside
 * _root, so they depend on the inflated layout having those ids. Several fields are aliases: some
 * resolve the same ids as the et-prefixed fields, and four are copies of numbered arguments. All
 * wiring happens once, in the constructor, and every reference stays fixed after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Field holder for a form with fourteen input fields and their layouts, ten spinners, three
 * layouts, two progress bars, a submit button and a footer. Every field is final and set only in
 * the constructor.
 */
public abstract class AccountFormBinding2 extends FragStep1PanKycMfuBinding {
  /**
   * Looked up with R.id.etGuardianPan, the same id that etGuardianPan uses, so both fields point
   * at the one view with that id.
   */
  public final com.google.android.material.textfield.TextInputEditText panInput;
  /**
   * Resolved from R.id.etGuardianName, so this is the same view as etGuardianName, and text set
   * through either name shows in one field.
   */
  public final com.google.android.material.textfield.TextInputEditText guardianPanField;
  /**
   * Found by R.id.etPrimaryHolderPan, so it is the same object as etPrimaryHolderPan.
   */
  public final com.google.android.material.textfield.TextInputEditText minorPanInput;
  /**
   * Found by R.id.etPrimaryHolderName, so it is the same object as etPrimaryHolderName.
   */
  public final com.google.android.material.textfield.TextInputEditText minorPanField;
  /**
   * Found by R.id.llMinorCase. Nothing here sets its visibility, so whichever of the two case
   * layouts shows is decided by the code that holds this binding.
   */
  public final android.widget.LinearLayout guardianLayout;
  /**
   * Found by R.id.llIndividualCase and, like guardianLayout, only located here and never shown or
   * hidden.
   */
  public final android.widget.LinearLayout nonGuardianLayout;
  /**
   * dateOfBirthEditText, dateEditText and dobField are found by the ids of etGuardianDob,
   * etMinorDob and etPrimaryHolderDob in that order, so each is a second name for that view.
   */
  public final com.google.android.material.textfield.TextInputEditText dateOfBirthEditText;
  public final com.google.android.material.textfield.TextInputEditText dateEditText;
  public final com.google.android.material.textfield.TextInputEditText dobField;
    /**
     * Each et-prefixed field is found by the id of the same name. If the layout lacks one of those
     * ids, only that field is null.
     */
    public final com.google.android.material.textfield.TextInputEditText etGuardianDob;
    public final com.google.android.material.textfield.TextInputEditText etGuardianEmail;
    public final com.google.android.material.textfield.TextInputEditText etGuardianMobileNo;
    public final com.google.android.material.textfield.TextInputEditText etGuardianName;
    public final com.google.android.material.textfield.TextInputEditText etGuardianPan;
    public final com.google.android.material.textfield.TextInputEditText etMinorDob;
    public final com.google.android.material.textfield.TextInputEditText etMinorEmail;
    public final com.google.android.material.textfield.TextInputEditText etMinorMobileNo;
    public final com.google.android.material.textfield.TextInputEditText etMinorName;
    public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderDob;
    public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderEmail;
    public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderMobileNo;
    public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderName;
    public final com.google.android.material.textfield.TextInputEditText etPrimaryHolderPan;
    /**
     * Unlike the relation spinners below it, this one is not found by id but copied from a
     * constructor argument.
     */
    public final android.widget.Spinner spinnerArn;
    public final android.widget.Spinner spinnerGuardianEmailRelation;
    public final android.widget.Spinner spinnerGuardianMobileRelation;
    public final android.widget.Spinner spinnerGuardianRelationship;
    public final android.widget.Spinner spinnerMinorEmailRelation;
    public final android.widget.Spinner spinnerMinorMobileRelation;
    public final android.widget.Spinner spinnerPrimaryEmailRelation;
    public final android.widget.Spinner spinnerPrimaryMobileRelation;
    public final android.widget.Spinner spinnerRelationshipProof;
    /**
     * Also not found by id. Its value comes from an argument, so it is whatever spinner the caller
     * put in the tenth spinner position.
     */
    public final android.widget.Spinner spinnerTaxStatus;
    /**
     * Each til-prefixed layout is found by its own id, independently of the inputLayoutN
     * arguments. The two sets name the same views only if the caller passed those views.
     */
    public final com.google.android.material.textfield.TextInputLayout tilGuardianDob;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianEmail;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianMobileNo;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianName;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianPan;
    public final com.google.android.material.textfield.TextInputLayout tilMinorDob;
    public final com.google.android.material.textfield.TextInputLayout tilMinorEmail;
    public final com.google.android.material.textfield.TextInputLayout tilMinorMobileNo;
    public final com.google.android.material.textfield.TextInputLayout tilMinorName;
    public final com.google.android.material.textfield.TextInputLayout tilPrimaryHolderDob;
    public final com.google.android.material.textfield.TextInputLayout tilPrimaryHolderEmail;
    public final com.google.android.material.textfield.TextInputLayout tilPrimaryHolderMobileNo;
    public final com.google.android.material.textfield.TextInputLayout tilPrimaryHolderName;
    public final com.google.android.material.textfield.TextInputLayout tilPrimaryHolderPan;
    /**
     * Declared as TextView but filled from footerText. This compiles only because
     * CustomTextViewRegular is a TextView subtype.
     */
    public final android.widget.TextView tvArnError;

    public static final int noFlags = 0;
    public final CustomButton submitButton;
    /**
     * Fed from the same argument as spinnerTaxStatus. If one of them is rewired, the other must be
     * rewired too to keep them equal.
     */
    public final Spinner typeSpinner;
    /**
     * The fourteen numbered input fields are never looked up by id. They are exactly the views the
     * caller supplies, which may or may not be the ones the et-prefixed lookups find.
     */
    public final TextInputEditText inputField1;
    public final TextInputEditText inputField2;
    public final TextInputEditText inputField3;
    public final TextInputEditText inputField4;
    public final TextInputEditText inputField5;
    public final TextInputEditText inputField6;
    public final TextInputEditText inputField7;
    public final TextInputEditText inputField8;
    public final TextInputEditText inputField9;
    public final TextInputEditText inputField10;
    public final TextInputEditText inputField11;
    public final TextInputEditText inputField12;
    public final TextInputEditText inputField13;
    public final TextInputEditText inputField14;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;
    public final TextInputLayout inputLayout10;
    public final TextInputLayout inputLayout11;
    public final TextInputLayout inputLayout12;
    public final TextInputLayout inputLayout13;
    public final TextInputLayout inputLayout14;
    public final CustomTextViewRegular footerText;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    /**
     * spinner1 doubles as spinnerArn, and spinner10 as typeSpinner and spinnerTaxStatus. spinner2
     * to spinner9 have no second name.
     */
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Spinner spinner5;
    public final Spinner spinner6;
    public final Spinner spinner7;
    public final Spinner spinner8;
    public final Spinner spinner9;
    public final Spinner spinner10;

    /**
     * The parameter order is not the field declaration order. The layouts, progress bars and
     * spinners come before the fourteen input layouts, and footerText comes last. Many parameters
     * share a type, so swapping two arguments of the same type compiles silently but binds the
     * wrong views. Callers must pass arguments strictly by parameter position.
     */
    public AccountFormBinding2(Object _bindingComponent, View _root, CustomButton submitButton, TextInputEditText inputField1, TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4, TextInputEditText inputField5, TextInputEditText inputField6, TextInputEditText inputField7, TextInputEditText inputField8, TextInputEditText inputField9, TextInputEditText inputField10, TextInputEditText inputField11, TextInputEditText inputField12, TextInputEditText inputField13, TextInputEditText inputField14, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, ProgressBar progressBar1, ProgressBar progressBar2, Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, Spinner spinner7, Spinner spinner8, Spinner spinner9, Spinner spinner10, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12, TextInputLayout inputLayout13, TextInputLayout inputLayout14, CustomTextViewRegular footerText) {
        // The superclass constructor runs before any field here is set, so nothing it does can see
        // these views through this class's fields.
        super(_bindingComponent, _root, 0);
        // findViewById searches the whole tree under _root and returns the first match or null. A
        // repeated id therefore yields the same view every time it is looked up here.
        this.panInput = _root.findViewById(com.iw.jksecurities.R.id.etGuardianPan);
        this.guardianPanField = _root.findViewById(com.iw.jksecurities.R.id.etGuardianName);
        this.minorPanInput = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderPan);
        this.minorPanField = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderName);
        this.guardianLayout = _root.findViewById(com.iw.jksecurities.R.id.llMinorCase);
        this.nonGuardianLayout = _root.findViewById(com.iw.jksecurities.R.id.llIndividualCase);
        this.dateOfBirthEditText = _root.findViewById(com.iw.jksecurities.R.id.etGuardianDob);
        this.dateEditText = _root.findViewById(com.iw.jksecurities.R.id.etMinorDob);
        this.dobField = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderDob);
        // Arguments are stored as given, with no null checks, so a null view stays null in its
        // field.
        this.submitButton = submitButton;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.inputField11 = inputField11;
        this.inputField12 = inputField12;
        this.inputField13 = inputField13;
        this.inputField14 = inputField14;
        // The three layouts and two progress bars follow the input fields here, matching the
        // parameter order rather than the field declarations.
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.spinner9 = spinner9;
        this.spinner10 = spinner10;
        // This reads the parameter spinner10, which shadows the field. The value is the same
        // because the field was assigned from that parameter one line earlier.
        this.typeSpinner = spinner10;
        // The input layouts are assigned after the spinners because they come late in the
        // parameter list. inputLayoutN is separate from inputFieldN and is not linked to it here.
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout13 = inputLayout13;
        this.inputLayout14 = inputLayout14;
        // footerText is the final parameter, so an argument list one short or shifted fails here
        // first only if the types differ.
        this.footerText = footerText;
        // These lookups repeat ids already searched for the aliases above. The order makes no
        // difference, because each search is independent and the tree does not change during the
        // constructor.
        this.etGuardianDob = _root.findViewById(com.iw.jksecurities.R.id.etGuardianDob);
        this.etGuardianEmail = _root.findViewById(com.iw.jksecurities.R.id.etGuardianEmail);
        this.etGuardianMobileNo = _root.findViewById(com.iw.jksecurities.R.id.etGuardianMobileNo);
        this.etGuardianName = _root.findViewById(com.iw.jksecurities.R.id.etGuardianName);
        this.etGuardianPan = _root.findViewById(com.iw.jksecurities.R.id.etGuardianPan);
        this.etMinorDob = _root.findViewById(com.iw.jksecurities.R.id.etMinorDob);
        this.etMinorEmail = _root.findViewById(com.iw.jksecurities.R.id.etMinorEmail);
        this.etMinorMobileNo = _root.findViewById(com.iw.jksecurities.R.id.etMinorMobileNo);
        this.etMinorName = _root.findViewById(com.iw.jksecurities.R.id.etMinorName);
        this.etPrimaryHolderDob = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderDob);
        this.etPrimaryHolderEmail = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderEmail);
        this.etPrimaryHolderMobileNo = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderMobileNo);
        this.etPrimaryHolderName = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderName);
        this.etPrimaryHolderPan = _root.findViewById(com.iw.jksecurities.R.id.etPrimaryHolderPan);
        // The ARN, holder type (tax status) and ARN error that the form fills are the views the
        // submit reads under these names.
        this.spinnerArn = spinner1;
        this.spinnerGuardianEmailRelation = _root.findViewById(com.iw.jksecurities.R.id.spinnerGuardianEmailRelation);
        this.spinnerGuardianMobileRelation = _root.findViewById(com.iw.jksecurities.R.id.spinnerGuardianMobileRelation);
        this.spinnerGuardianRelationship = _root.findViewById(com.iw.jksecurities.R.id.spinnerGuardianRelationship);
        this.spinnerMinorEmailRelation = _root.findViewById(com.iw.jksecurities.R.id.spinnerMinorEmailRelation);
        this.spinnerMinorMobileRelation = _root.findViewById(com.iw.jksecurities.R.id.spinnerMinorMobileRelation);
        this.spinnerPrimaryEmailRelation = _root.findViewById(com.iw.jksecurities.R.id.spinnerPrimaryEmailRelation);
        this.spinnerPrimaryMobileRelation = _root.findViewById(com.iw.jksecurities.R.id.spinnerPrimaryMobileRelation);
        this.spinnerRelationshipProof = _root.findViewById(com.iw.jksecurities.R.id.spinnerRelationshipProof);
        // Same source as typeSpinner, so spinner10, typeSpinner and spinnerTaxStatus are three
        // names for one spinner.
        this.spinnerTaxStatus = spinner10;
        this.tilGuardianDob = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianDob);
        this.tilGuardianEmail = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianEmail);
        this.tilGuardianMobileNo = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianMobileNo);
        this.tilGuardianName = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianName);
        this.tilGuardianPan = _root.findViewById(com.iw.jksecurities.R.id.tilGuardianPan);
        this.tilMinorDob = _root.findViewById(com.iw.jksecurities.R.id.tilMinorDob);
        this.tilMinorEmail = _root.findViewById(com.iw.jksecurities.R.id.tilMinorEmail);
        this.tilMinorMobileNo = _root.findViewById(com.iw.jksecurities.R.id.tilMinorMobileNo);
        this.tilMinorName = _root.findViewById(com.iw.jksecurities.R.id.tilMinorName);
        this.tilPrimaryHolderDob = _root.findViewById(com.iw.jksecurities.R.id.tilPrimaryHolderDob);
        this.tilPrimaryHolderEmail = _root.findViewById(com.iw.jksecurities.R.id.tilPrimaryHolderEmail);
        this.tilPrimaryHolderMobileNo = _root.findViewById(com.iw.jksecurities.R.id.tilPrimaryHolderMobileNo);
        this.tilPrimaryHolderName = _root.findViewById(com.iw.jksecurities.R.id.tilPrimaryHolderName);
        this.tilPrimaryHolderPan = _root.findViewById(com.iw.jksecurities.R.id.tilPrimaryHolderPan);
        // The last assignment. tvArnError and footerText are one view, so text set through either
        // name replaces what the other shows.
        this.tvArnError = footerText;
    }
}
