/*
 * Abstract binding for a form screen that holds two sets of view fields. A subclass passes
 * twenty-five views as constructor arguments, which are stored under ordinal names such as
 * firstEditText and ninthText. After the super call, twenty-six further fields are found by id on
 * the root. The static inflate methods are the entry points: they have DataBindingUtil inflate one
 * fixed layout and return its binding as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {
    /**
     * Filled by findViewById in the constructor. Each of these fields is null when the layout has
     * no view with its id, and a view whose type does not match the field's declared type fails
     * the assignment with a ClassCastException.
     */
    public final android.widget.Button btnAddToCart;
    public final android.view.View btnChangeScheme;
    public final android.widget.Button btnPlaceOrder;
    /**
     * Typed as plain View, so it accepts whatever view carries the id tvTransactNow; it is the
     * same object as btnPlaceOrder.
     */
    public final android.view.View cartIconView;
    public final android.widget.TextView cartTextView;
    /**
     * Requires the view with id amount to be a TextInputEditText, or the assignment in the
     * constructor fails.
     */
    public final com.google.android.material.textfield.TextInputEditText etAmount;
    public final android.widget.LinearLayout llDividendFrequency;
    public final android.widget.LinearLayout llPaymentOptions;
    public final android.widget.LinearLayout llSchemeOptions;
    public final android.widget.RadioButton rbDividendPayout;
    public final android.widget.RadioButton rbDividendReinvest;
    public final android.widget.RadioButton rbGrowth;
    public final android.widget.RadioGroup rgPayment;
    public final android.widget.RadioGroup rgSchemeType;
    public final android.widget.Spinner spArn;
    public final android.widget.Spinner spDividendFrequency;
    public final android.widget.Spinner spPaymentOptions;
    public final android.widget.TextView tvApplicantName;
    public final android.widget.TextView tvCanNumber;
    public final android.widget.TextView tvFolioNo;
    public final android.widget.TextView tvNotAvailable;
    public final android.widget.TextView tvSchemeName;
    public final android.widget.TextView amountWordsView;
    public final android.widget.LinearLayout referenceLayout;
    public final android.widget.TextView referenceLabel;
    public final android.widget.EditText referenceInput;


    public static final int defaultIndex = 0;



    /**
     * The next twenty-five fields are set from the constructor's positional arguments; the ordinal
     * in each name counts up within its view type, following the argument order.
     */
    public final EditText firstEditText;

    public final EditText secondEditText;

    public final ImageView imageView;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

    public final RadioGroup firstRadioGroup;

    public final RadioGroup secondRadioGroup;

    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    public final Spinner thirdSpinner;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    public final TextView ninthText;

    /**
     * Arguments are matched purely by position, so a subclass must pass the views in exactly this
     * order; for example the third TextView argument, tvCpayId2Id, becomes thirdText.
     */
    public FormBinding2(Object aBindingComponent, View aRoot
            , EditText etCountryId
            , EditText etCpayIdId
            , ImageView ivStatusEnableFatcaId
            , LinearLayout linCountryId
            , LinearLayout linCpayIdId
            , LinearLayout linIsChecked1Id
            , LinearLayout linIsChecked2Id
            , LinearLayout linIssuingCountryId
            , RadioButton rlRadio1Id
            , RadioButton rlRadio2Id
            , RadioButton rlRadio3Id
            , RadioGroup rgChecked1Id
            , RadioGroup rgChecked2Id
            , Spinner spCountryId
            , Spinner spOccupationId
            , Spinner spRelationshipId
            , TextView tvCountryId
            , TextView tvCpayIdId
            , TextView tvCpayId2Id
            , TextView tvEtCpayId2Id
            , TextView tvIsChecked1Id
            , TextView tvIsChecked2Id
            , TextView tvIssuingCountryId
            , TextView tvRadio1Id
            , TextView tvRadio2Id
    ) {
        // Zero local observable fields, so this binding observes no data objects of its own.
        super(aBindingComponent, aRoot, 0);
        this.firstEditText = etCountryId;
        this.secondEditText = etCpayIdId;
        this.imageView = ivStatusEnableFatcaId;
        this.firstLayout = linCountryId;
        this.secondLayout = linCpayIdId;
        this.thirdLayout = linIsChecked1Id;
        this.fourthLayout = linIsChecked2Id;
        this.fifthLayout = linIssuingCountryId;
        this.firstRadio = rlRadio1Id;
        this.secondRadio = rlRadio2Id;
        this.thirdRadio = rlRadio3Id;
        this.firstRadioGroup = rgChecked1Id;
        this.secondRadioGroup = rgChecked2Id;
        this.firstSpinner = spCountryId;
        this.secondSpinner = spOccupationId;
        this.thirdSpinner = spRelationshipId;
        this.firstText = tvCountryId;
        this.secondText = tvCpayIdId;
        this.thirdText = tvCpayId2Id;
        this.fourthText = tvEtCpayId2Id;
        this.fifthText = tvIsChecked1Id;
        this.sixthText = tvIsChecked2Id;
        this.seventhText = tvIssuingCountryId;
        this.eighthText = tvRadio1Id;
        this.ninthText = tvRadio2Id;
        // The screen's own names for the views above, found by the ids they stand for (null in other layouts).
        this.btnAddToCart = aRoot.findViewById(com.iw.jksecurities.R.id.tvCart);
        this.btnChangeScheme = aRoot.findViewById(com.iw.jksecurities.R.id.ivEdit);
        this.btnPlaceOrder = aRoot.findViewById(com.iw.jksecurities.R.id.tvTransactNow);
        this.cartIconView = aRoot.findViewById(com.iw.jksecurities.R.id.tvTransactNow);
        // The view under tvCart is read both as a Button and as a TextView; both assignments work
        // because Button extends TextView.
        this.cartTextView = aRoot.findViewById(com.iw.jksecurities.R.id.tvCart);
        this.etAmount = aRoot.findViewById(com.iw.jksecurities.R.id.amount);
        this.llDividendFrequency = aRoot.findViewById(com.iw.jksecurities.R.id.llDividendFreq);
        this.llPaymentOptions = aRoot.findViewById(com.iw.jksecurities.R.id.llPaymentOptions);
        this.llSchemeOptions = aRoot.findViewById(com.iw.jksecurities.R.id.llOtherPart);
        this.rbDividendPayout = aRoot.findViewById(com.iw.jksecurities.R.id.rbDivPayout);
        this.rbDividendReinvest = aRoot.findViewById(com.iw.jksecurities.R.id.rbDivReinvest);
        this.rbGrowth = aRoot.findViewById(com.iw.jksecurities.R.id.rbGrowth);
        this.rgPayment = aRoot.findViewById(com.iw.jksecurities.R.id.rgPaymentOptions);
        this.rgSchemeType = aRoot.findViewById(com.iw.jksecurities.R.id.rgSchemeType);
        this.spArn = aRoot.findViewById(com.iw.jksecurities.R.id.spArn);
        this.spDividendFrequency = aRoot.findViewById(com.iw.jksecurities.R.id.spDividendFrequency);
        this.spPaymentOptions = aRoot.findViewById(com.iw.jksecurities.R.id.spPayNowOptions);
        this.tvApplicantName = aRoot.findViewById(com.iw.jksecurities.R.id.user_name);
        this.tvCanNumber = aRoot.findViewById(com.iw.jksecurities.R.id.tvCan);
        this.tvFolioNo = aRoot.findViewById(com.iw.jksecurities.R.id.tvFolio);
        this.tvNotAvailable = aRoot.findViewById(com.iw.jksecurities.R.id.tvErrorSchemeType);
        this.tvSchemeName = aRoot.findViewById(com.iw.jksecurities.R.id.tvSchemeNameInCard);
        this.amountWordsView = aRoot.findViewById(com.iw.jksecurities.R.id.tvWordAmount);
        this.referenceLayout = aRoot.findViewById(com.iw.jksecurities.R.id.llUpiNeftField);
        this.referenceLabel = aRoot.findViewById(com.iw.jksecurities.R.id.tvUpiNeftLavel);
        this.referenceInput = aRoot.findViewById(com.iw.jksecurities.R.id.etUPI);
    }


  /**
   * Convenience overload that inflates with no parent and without attaching, so no parent layout
   * params are applied to the root.
   */
  public static FormBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates frag_additional_purchase_mfu through DataBindingUtil, which creates the binding for
   * that layout and returns it as this type. When attachToParent is true the inflated root is
   * added to parent, so parent must then be non-null.
   */
  public static FormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_additional_purchase_mfu, parent, attachToParent);
  }
}
