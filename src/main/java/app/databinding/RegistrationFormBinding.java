/*
 * Exposes the views of a registration and order layout as public final fields for the code that
 * drives the form. The views arrive by three routes: 53 are passed in by a subclass constructor in
 * parameter order, 102 are looked up by id under the root inside the constructor, and 7 more are
 * looked up in field initializers through getRoot(). The static inflate methods hand inflation of
 * one layout to DataBindingUtil and cast the result to this type. Every instance field is final
 * and is set exactly once during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    /**
     * Each of these 13 fields is filled in the constructor by findViewById on the root; it stays
     * null when the layout has no view with that id, and a view of another type throws
     * ClassCastException, because the generic lookup casts to the field type.
     */
    public final android.widget.AutoCompleteTextView acAddressType;
    public final android.widget.AutoCompleteTextView acCitizenship;
    public final android.widget.AutoCompleteTextView acCountry1;
    public final android.widget.AutoCompleteTextView acCountry2;
    public final android.widget.AutoCompleteTextView acCountry3;
    public final android.widget.AutoCompleteTextView acCountryOfBirth;
    public final android.widget.AutoCompleteTextView acIdDocType1;
    public final android.widget.AutoCompleteTextView acIdDocType2;
    public final android.widget.AutoCompleteTextView acIdDocType3;
    public final android.widget.AutoCompleteTextView acIncomeSlabs;
    public final android.widget.AutoCompleteTextView acNationality;
    public final android.widget.AutoCompleteTextView acOccupation;
    public final android.widget.AutoCompleteTextView acWealthSource;
    /**
     * TextView fields accept any TextView subclass found under their id, so a Button or EditText
     * there also passes the cast.
     */
    public final android.widget.TextView alreadyPaidOption;
    public final android.widget.TextView amountError;
    public final android.widget.TextView amountInWordsText;
    public final android.widget.LinearLayout bankLayout;
    public final android.widget.TextView bankNameText;
    /**
     * These are typed as android.widget.Button and are looked up by id, separately from the
     * CustomButton fields button1 to button3, which a subclass passes in.
     */
    public final android.widget.Button btnBack;
    public final android.widget.Button btnNext;
    public final android.widget.Button btnSave;
    public final android.widget.ImageView buyArrow;
    public final android.widget.Button buyButton;
    public final android.widget.TextView buyButtonText;
    /**
     * Like the pb* progress bars below, this ProgressBar is only referenced; nothing in this class
     * changes its visibility or progress.
     */
    public final android.widget.ProgressBar buyLoader;
    public final android.widget.TextView chooseBankTitle;
    public final android.widget.TextView endDateError;
    /**
     * TextInputEditText fields need that exact class or a subclass under their id; a plain
     * EditText there fails the cast.
     */
    public final com.google.android.material.textfield.TextInputEditText endDateInput;
    public final android.widget.TextView endDateView;
    public final com.google.android.material.textfield.TextInputEditText etPlaceOfBirth;
    public final com.google.android.material.textfield.TextInputEditText etTaxPayerId1;
    public final com.google.android.material.textfield.TextInputEditText etTaxPayerId2;
    public final com.google.android.material.textfield.TextInputEditText etTaxPayerId3;
    /**
     * CardView fields come from androidx.cardview, so a platform or other card class under these
     * ids fails the cast.
     */
    public final androidx.cardview.widget.CardView fifthModeCard;
    public final android.widget.LinearLayout fifthModeLayout;
    public final android.widget.CheckBox fifthModeOption;
    public final android.widget.RadioButton fifthModeRadio;
    public final android.widget.LinearLayout firstModeLayout;
    public final android.widget.CheckBox firstModeOption;
    public final androidx.cardview.widget.CardView fourthModeCard;
    public final android.widget.LinearLayout fourthModeLayout;
    public final android.widget.CheckBox fourthModeOption;
    public final android.widget.RadioButton fourthModeRadio;
    /**
     * frequencyGroup, together with payOptionGroup and paymentStatusGroup below, is looked up by
     * id and is independent of radioGroup1 and radioGroup2, which the subclass supplies.
     */
    public final android.widget.RadioGroup frequencyGroup;
    public final android.widget.TextView fundNameText;
    public final com.google.android.material.textfield.TextInputEditText installmentsInput;
    public final android.widget.LinearLayout layoutJointHolder1;
    public final android.widget.LinearLayout layoutJointHolder2;
    public final android.widget.LinearLayout layoutPrimaryHolder;
    public final android.widget.ProgressBar loadingProgress;
    public final androidx.cardview.widget.CardView netBankingCard;
    public final android.widget.RadioButton netBankingRadio;
    public final android.widget.LinearLayout paidDetailsLayout;
    public final android.widget.TextView payLaterOption;
    public final android.widget.RadioButton payNowRadio;
    public final android.widget.RadioGroup payOptionGroup;
    public final android.widget.LinearLayout payOptionLayout;
    public final android.widget.LinearLayout paymentDateLayout;
    public final android.widget.TextView paymentModeError;
    public final android.widget.TextView paymentNoteText;
    public final android.widget.RadioGroup paymentStatusGroup;
    public final android.widget.LinearLayout paymentStatusLayout;
    /**
     * Three ProgressBar lookups; each is null when its id is absent, so callers must check before
     * use.
     */
    public final android.widget.ProgressBar pbCitizenship;
    public final android.widget.ProgressBar pbCountryOfBirth;
    public final android.widget.ProgressBar pbNationality;
    /**
     * RadioButton fields are looked up one by one; whether they share a group depends on the
     * layout, not on this class.
     */
    public final android.widget.RadioButton rbNotPep;
    public final android.widget.RadioButton rbPep;
    public final android.widget.RadioButton rbRelatedPep;
    public final android.widget.RadioButton rbTaxResidentNo;
    public final android.widget.RadioButton rbTaxResidentYes;
    /**
     * rgPep and rgTaxResidence are declared as CheckBox, so the views under those ids must be a
     * CheckBox or a subclass of it, or construction fails with ClassCastException.
     */
    public final android.widget.CheckBox rgPep;
    public final android.widget.CheckBox rgTaxResidence;
    public final android.widget.LinearLayout rtgsModeLayout;
    public final android.widget.CheckBox rtgsOption;
    public final android.widget.LinearLayout schemeDetailsLayout;
    public final android.widget.LinearLayout schemeInfoLayout;
    public final com.google.android.material.textfield.TextInputEditText schemeNameInput;
    public final android.widget.LinearLayout schemeSearchLayout;
    public final androidx.cardview.widget.CardView secondModeCard;
    public final android.widget.LinearLayout secondModeLayout;
    public final android.widget.CheckBox secondModeOption;
    public final android.widget.RadioButton secondModeRadio;
    public final android.widget.RadioButton sendPaymentRadio;
    public final com.google.android.material.textfield.TextInputEditText sipAmountInput;
    public final android.widget.TextView startDateError;
    public final com.google.android.material.textfield.TextInputEditText startDateInput;
    public final android.widget.TextView startDateView;
    public final androidx.cardview.widget.CardView thirdModeCard;
    public final android.widget.LinearLayout thirdModeLayout;
    public final android.widget.RadioButton thirdModeRadio;
    /**
     * The 11 TextInputLayout lookups; any other container type under these ids fails the cast.
     */
    public final com.google.android.material.textfield.TextInputLayout tilAddressType;
    public final com.google.android.material.textfield.TextInputLayout tilCitizenship;
    public final com.google.android.material.textfield.TextInputLayout tilCountry1;
    public final com.google.android.material.textfield.TextInputLayout tilCountry2;
    public final com.google.android.material.textfield.TextInputLayout tilCountry3;
    public final com.google.android.material.textfield.TextInputLayout tilCountryOfBirth;
    public final com.google.android.material.textfield.TextInputLayout tilIncomeSlabs;
    public final com.google.android.material.textfield.TextInputLayout tilNationality;
    public final com.google.android.material.textfield.TextInputLayout tilOccupation;
    public final com.google.android.material.textfield.TextInputLayout tilPlaceOfBirth;
    public final com.google.android.material.textfield.TextInputLayout tilWealthSource;
    /**
     * Last of the 102 fields that the constructor fills by id; its lookup is also the last one
     * there.
     */
    public final android.widget.LinearLayout utrLayout;

    /**
     * A compile-time constant, so any class that reads it gets the value 0 inlined at compile
     * time.
     */
    public static final int noFlags = 0;
    /**
     * autoComplete1 to autoComplete13 are the first 13 constructor parameters and are stored in
     * that order.
     */
    public final AutoCompleteTextView autoComplete1;
    public final AutoCompleteTextView autoComplete2;
    public final AutoCompleteTextView autoComplete3;
    public final AutoCompleteTextView autoComplete4;
    public final AutoCompleteTextView autoComplete5;
    public final AutoCompleteTextView autoComplete6;
    public final AutoCompleteTextView autoComplete7;
    public final AutoCompleteTextView autoComplete8;
    public final AutoCompleteTextView autoComplete9;
    public final AutoCompleteTextView autoComplete10;
    public final AutoCompleteTextView autoComplete11;
    public final AutoCompleteTextView autoComplete12;
    public final AutoCompleteTextView autoComplete13;
    /**
     * CustomButton comes from lorvabex.utils.customView; these three are supplied by the subclass,
     * not looked up.
     */
    public final CustomButton button1;
    public final CustomButton button2;
    public final CustomButton button3;
    /**
     * These three fields hold binding objects, not views, so callers reach the views inside them
     * through each binding's own fields.
     */
    public final FatcaHolder1Binding searchBar;
    public final GoalItemBinding filter;
    public final CardItemBinding cardItem;
    /**
     * Four TextInputEditText references passed in by the subclass after cardItem.
     */
    public final TextInputEditText inputField1;
    public final TextInputEditText inputField2;
    public final TextInputEditText inputField3;
    public final TextInputEditText inputField4;
    /**
     * Declared before layout1, yet inputLayout1 to inputLayout17 are the last 17 constructor
     * parameters, after radioGroup2.
     */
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
    public final TextInputLayout inputLayout15;
    public final TextInputLayout inputLayout16;
    public final TextInputLayout inputLayout17;
    /**
     * Three LinearLayout references passed in after inputField4.
     */
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    /**
     * Three ProgressBar references passed in after layout3.
     */
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    /**
     * Five RadioButton references passed in after progressBar3.
     */
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final RadioButton radio3;
    public final RadioButton radio4;
    public final RadioButton radio5;
    /**
     * Two RadioGroup references passed in just before the input layouts.
     */
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;

    /**
     * Takes 53 arguments in this order: autoComplete1 to 13, button1 to 3, searchBar, filter,
     * cardItem, inputField1 to 4, layout1 to 3, progressBar1 to 3, radio1 to 5, radioGroup1 to 2
     * and inputLayout1 to 17. Passing two arguments of the same type in swapped positions still
     * compiles but stores the wrong views.
     */
    public RegistrationFormBinding(Object _bindingComponent, View _root, AutoCompleteTextView autoComplete1, AutoCompleteTextView autoComplete2, AutoCompleteTextView autoComplete3, AutoCompleteTextView autoComplete4, AutoCompleteTextView autoComplete5, AutoCompleteTextView autoComplete6, AutoCompleteTextView autoComplete7, AutoCompleteTextView autoComplete8, AutoCompleteTextView autoComplete9, AutoCompleteTextView autoComplete10, AutoCompleteTextView autoComplete11, AutoCompleteTextView autoComplete12, AutoCompleteTextView autoComplete13, CustomButton button1, CustomButton button2, CustomButton button3, FatcaHolder1Binding searchBar, GoalItemBinding filter, CardItemBinding cardItem, TextInputEditText inputField1, TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3, RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5, RadioGroup radioGroup1, RadioGroup radioGroup2, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12, TextInputLayout inputLayout13, TextInputLayout inputLayout14, TextInputLayout inputLayout15, TextInputLayout inputLayout16, TextInputLayout inputLayout17) {
        // Sizes the base class's table of local field observers to three entries; getRoot() works
        // only after this call returns.
        super(_bindingComponent, _root, 3);
        // When this line runs, the seven getRoot() initializers at the end of the class have
        // already executed, because Java runs instance initializers right after super() returns.
        this.autoComplete1 = autoComplete1;
        this.autoComplete2 = autoComplete2;
        this.autoComplete3 = autoComplete3;
        this.autoComplete4 = autoComplete4;
        this.autoComplete5 = autoComplete5;
        this.autoComplete6 = autoComplete6;
        this.autoComplete7 = autoComplete7;
        this.autoComplete8 = autoComplete8;
        this.autoComplete9 = autoComplete9;
        this.autoComplete10 = autoComplete10;
        this.autoComplete11 = autoComplete11;
        this.autoComplete12 = autoComplete12;
        this.autoComplete13 = autoComplete13;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        // Stored exactly as passed; this constructor calls no method on them, so a null binding is
        // accepted here.
        this.searchBar = searchBar;
        this.filter = filter;
        this.cardItem = cardItem;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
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
        this.inputLayout15 = inputLayout15;
        this.inputLayout16 = inputLayout16;
        this.inputLayout17 = inputLayout17;
        // Lookups start at _root, the view passed to super, and search it and its descendants; if
        // an id repeats in the tree, the first match found is stored.
        this.acAddressType = _root.findViewById(com.iw.jksecurities.R.id.acAddressType);
        this.acCitizenship = _root.findViewById(com.iw.jksecurities.R.id.acCitizenship);
        this.acCountry1 = _root.findViewById(com.iw.jksecurities.R.id.acCountry1);
        this.acCountry2 = _root.findViewById(com.iw.jksecurities.R.id.acCountry2);
        this.acCountry3 = _root.findViewById(com.iw.jksecurities.R.id.acCountry3);
        this.acCountryOfBirth = _root.findViewById(com.iw.jksecurities.R.id.acCountryOfBirth);
        this.acIdDocType1 = _root.findViewById(com.iw.jksecurities.R.id.acIdDocType1);
        this.acIdDocType2 = _root.findViewById(com.iw.jksecurities.R.id.acIdDocType2);
        this.acIdDocType3 = _root.findViewById(com.iw.jksecurities.R.id.acIdDocType3);
        this.acIncomeSlabs = _root.findViewById(com.iw.jksecurities.R.id.acIncomeSlabs);
        this.acNationality = _root.findViewById(com.iw.jksecurities.R.id.acNationality);
        this.acOccupation = _root.findViewById(com.iw.jksecurities.R.id.acOccupation);
        this.acWealthSource = _root.findViewById(com.iw.jksecurities.R.id.acWealthSource);
        // Each lookup is independent of the others, so their order does not matter; a new field
        // must be declared final above and assigned exactly once here, as Java requires for a
        // blank final field.
        this.alreadyPaidOption = _root.findViewById(com.iw.jksecurities.R.id.alreadyPaidOption);
        this.amountError = _root.findViewById(com.iw.jksecurities.R.id.amountError);
        this.amountInWordsText = _root.findViewById(com.iw.jksecurities.R.id.amountInWordsText);
        this.bankLayout = _root.findViewById(com.iw.jksecurities.R.id.bankLayout);
        this.bankNameText = _root.findViewById(com.iw.jksecurities.R.id.bankNameText);
        this.btnBack = _root.findViewById(com.iw.jksecurities.R.id.btnBack);
        this.btnNext = _root.findViewById(com.iw.jksecurities.R.id.btnNext);
        this.btnSave = _root.findViewById(com.iw.jksecurities.R.id.btnSave);
        this.buyArrow = _root.findViewById(com.iw.jksecurities.R.id.buyArrow);
        this.buyButton = _root.findViewById(com.iw.jksecurities.R.id.buyButton);
        this.buyButtonText = _root.findViewById(com.iw.jksecurities.R.id.buyButtonText);
        this.buyLoader = _root.findViewById(com.iw.jksecurities.R.id.buyLoader);
        this.chooseBankTitle = _root.findViewById(com.iw.jksecurities.R.id.chooseBankTitle);
        this.endDateError = _root.findViewById(com.iw.jksecurities.R.id.endDateError);
        this.endDateInput = _root.findViewById(com.iw.jksecurities.R.id.endDateInput);
        this.endDateView = _root.findViewById(com.iw.jksecurities.R.id.endDateView);
        this.etPlaceOfBirth = _root.findViewById(com.iw.jksecurities.R.id.etPlaceOfBirth);
        this.etTaxPayerId1 = _root.findViewById(com.iw.jksecurities.R.id.etTaxPayerId1);
        this.etTaxPayerId2 = _root.findViewById(com.iw.jksecurities.R.id.etTaxPayerId2);
        this.etTaxPayerId3 = _root.findViewById(com.iw.jksecurities.R.id.etTaxPayerId3);
        // The fifth-mode card, layout, option and radio are four separate lookups, so any one of
        // them can be null while the others are found.
        this.fifthModeCard = _root.findViewById(com.iw.jksecurities.R.id.fifthModeCard);
        this.fifthModeLayout = _root.findViewById(com.iw.jksecurities.R.id.fifthModeLayout);
        this.fifthModeOption = _root.findViewById(com.iw.jksecurities.R.id.fifthModeOption);
        this.fifthModeRadio = _root.findViewById(com.iw.jksecurities.R.id.fifthModeRadio);
        this.firstModeLayout = _root.findViewById(com.iw.jksecurities.R.id.firstModeLayout);
        this.firstModeOption = _root.findViewById(com.iw.jksecurities.R.id.firstModeOption);
        this.fourthModeCard = _root.findViewById(com.iw.jksecurities.R.id.fourthModeCard);
        this.fourthModeLayout = _root.findViewById(com.iw.jksecurities.R.id.fourthModeLayout);
        this.fourthModeOption = _root.findViewById(com.iw.jksecurities.R.id.fourthModeOption);
        this.fourthModeRadio = _root.findViewById(com.iw.jksecurities.R.id.fourthModeRadio);
        this.frequencyGroup = _root.findViewById(com.iw.jksecurities.R.id.frequencyGroup);
        this.fundNameText = _root.findViewById(com.iw.jksecurities.R.id.fundNameText);
        this.installmentsInput = _root.findViewById(com.iw.jksecurities.R.id.installmentsInput);
        this.layoutJointHolder1 = _root.findViewById(com.iw.jksecurities.R.id.layoutJointHolder1);
        this.layoutJointHolder2 = _root.findViewById(com.iw.jksecurities.R.id.layoutJointHolder2);
        this.layoutPrimaryHolder = _root.findViewById(com.iw.jksecurities.R.id.layoutPrimaryHolder);
        this.loadingProgress = _root.findViewById(com.iw.jksecurities.R.id.loadingProgress);
        this.netBankingCard = _root.findViewById(com.iw.jksecurities.R.id.netBankingCard);
        this.netBankingRadio = _root.findViewById(com.iw.jksecurities.R.id.netBankingRadio);
        this.paidDetailsLayout = _root.findViewById(com.iw.jksecurities.R.id.paidDetailsLayout);
        this.payLaterOption = _root.findViewById(com.iw.jksecurities.R.id.payLaterOption);
        this.payNowRadio = _root.findViewById(com.iw.jksecurities.R.id.payNowRadio);
        this.payOptionGroup = _root.findViewById(com.iw.jksecurities.R.id.payOptionGroup);
        this.payOptionLayout = _root.findViewById(com.iw.jksecurities.R.id.payOptionLayout);
        this.paymentDateLayout = _root.findViewById(com.iw.jksecurities.R.id.paymentDateLayout);
        this.paymentModeError = _root.findViewById(com.iw.jksecurities.R.id.paymentModeError);
        this.paymentNoteText = _root.findViewById(com.iw.jksecurities.R.id.paymentNoteText);
        this.paymentStatusGroup = _root.findViewById(com.iw.jksecurities.R.id.paymentStatusGroup);
        this.paymentStatusLayout = _root.findViewById(com.iw.jksecurities.R.id.paymentStatusLayout);
        this.pbCitizenship = _root.findViewById(com.iw.jksecurities.R.id.pbCitizenship);
        this.pbCountryOfBirth = _root.findViewById(com.iw.jksecurities.R.id.pbCountryOfBirth);
        this.pbNationality = _root.findViewById(com.iw.jksecurities.R.id.pbNationality);
        // The RadioButton types are checked here as well; a CheckBox under one of these ids would
        // fail the cast.
        this.rbNotPep = _root.findViewById(com.iw.jksecurities.R.id.rbNotPep);
        this.rbPep = _root.findViewById(com.iw.jksecurities.R.id.rbPep);
        this.rbRelatedPep = _root.findViewById(com.iw.jksecurities.R.id.rbRelatedPep);
        this.rbTaxResidentNo = _root.findViewById(com.iw.jksecurities.R.id.rbTaxResidentNo);
        this.rbTaxResidentYes = _root.findViewById(com.iw.jksecurities.R.id.rbTaxResidentYes);
        this.rgPep = _root.findViewById(com.iw.jksecurities.R.id.rgPep);
        this.rgTaxResidence = _root.findViewById(com.iw.jksecurities.R.id.rgTaxResidence);
        this.rtgsModeLayout = _root.findViewById(com.iw.jksecurities.R.id.rtgsModeLayout);
        this.rtgsOption = _root.findViewById(com.iw.jksecurities.R.id.rtgsOption);
        this.schemeDetailsLayout = _root.findViewById(com.iw.jksecurities.R.id.schemeDetailsLayout);
        this.schemeInfoLayout = _root.findViewById(com.iw.jksecurities.R.id.schemeInfoLayout);
        this.schemeNameInput = _root.findViewById(com.iw.jksecurities.R.id.schemeNameInput);
        this.schemeSearchLayout = _root.findViewById(com.iw.jksecurities.R.id.schemeSearchLayout);
        this.secondModeCard = _root.findViewById(com.iw.jksecurities.R.id.secondModeCard);
        this.secondModeLayout = _root.findViewById(com.iw.jksecurities.R.id.secondModeLayout);
        this.secondModeOption = _root.findViewById(com.iw.jksecurities.R.id.secondModeOption);
        this.secondModeRadio = _root.findViewById(com.iw.jksecurities.R.id.secondModeRadio);
        this.sendPaymentRadio = _root.findViewById(com.iw.jksecurities.R.id.sendPaymentRadio);
        this.sipAmountInput = _root.findViewById(com.iw.jksecurities.R.id.sipAmountInput);
        this.startDateError = _root.findViewById(com.iw.jksecurities.R.id.startDateError);
        this.startDateInput = _root.findViewById(com.iw.jksecurities.R.id.startDateInput);
        this.startDateView = _root.findViewById(com.iw.jksecurities.R.id.startDateView);
        this.thirdModeCard = _root.findViewById(com.iw.jksecurities.R.id.thirdModeCard);
        this.thirdModeLayout = _root.findViewById(com.iw.jksecurities.R.id.thirdModeLayout);
        this.thirdModeRadio = _root.findViewById(com.iw.jksecurities.R.id.thirdModeRadio);
        // Each til* field holds a TextInputLayout; it is not the edit field inside it, which needs
        // its own lookup.
        this.tilAddressType = _root.findViewById(com.iw.jksecurities.R.id.tilAddressType);
        this.tilCitizenship = _root.findViewById(com.iw.jksecurities.R.id.tilCitizenship);
        this.tilCountry1 = _root.findViewById(com.iw.jksecurities.R.id.tilCountry1);
        this.tilCountry2 = _root.findViewById(com.iw.jksecurities.R.id.tilCountry2);
        this.tilCountry3 = _root.findViewById(com.iw.jksecurities.R.id.tilCountry3);
        this.tilCountryOfBirth = _root.findViewById(com.iw.jksecurities.R.id.tilCountryOfBirth);
        this.tilIncomeSlabs = _root.findViewById(com.iw.jksecurities.R.id.tilIncomeSlabs);
        this.tilNationality = _root.findViewById(com.iw.jksecurities.R.id.tilNationality);
        this.tilOccupation = _root.findViewById(com.iw.jksecurities.R.id.tilOccupation);
        this.tilPlaceOfBirth = _root.findViewById(com.iw.jksecurities.R.id.tilPlaceOfBirth);
        this.tilWealthSource = _root.findViewById(com.iw.jksecurities.R.id.tilWealthSource);
        // Finishes construction; after this, none of these references can change, because every
        // field is final.
        this.utrLayout = _root.findViewById(com.iw.jksecurities.R.id.utrLayout);
    }

  /**
   * Inflates without a parent, so the new root is not attached, and layout params from the root
   * element of the XML are not applied.
   */
  public static RegistrationFormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegistrationFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil inflates content_on_board_nse_transaction and returns the binding class for
    // that layout; the cast to this type succeeds only if that class extends
    // RegistrationFormBinding, and attachToParent takes effect only when parent is non-null.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.content_on_board_nse_transaction, parent, attachToParent);
  }

  /** The NSE order form's extra options, looked up under the root. */
  public final android.widget.CompoundButton checkBox = getRoot().findViewById(com.iw.jksecurities.R.id.checkBox);
  /**
   * endDateLayout, extraLayout, extraOptionsLayout, payLaterGroup and netBankingGroup are typed as
   * plain View, so any view type under those ids passes, and callers must cast for anything beyond
   * View methods.
   */
  public final android.view.View endDateLayout = getRoot().findViewById(com.iw.jksecurities.R.id.endDateLayout);
  /**
   * Accepts any EditText subclass, including TextInputEditText.
   */
  public final android.widget.EditText extraInput = getRoot().findViewById(com.iw.jksecurities.R.id.extraInput);
  public final android.view.View extraLayout = getRoot().findViewById(com.iw.jksecurities.R.id.extraLayout);
  public final android.view.View extraOptionsLayout = getRoot().findViewById(com.iw.jksecurities.R.id.extraOptionsLayout);
  /**
   * These initializers run once during construction, so a view added to the hierarchy later is
   * never picked up, and an id missing at that moment leaves its field null for good.
   */
  public final android.view.View payLaterGroup = getRoot().findViewById(com.iw.jksecurities.R.id.payLaterGroup);
  public final android.view.View netBankingGroup = getRoot().findViewById(com.iw.jksecurities.R.id.netBankingGroup);
}
