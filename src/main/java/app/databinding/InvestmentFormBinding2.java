/*
 * Gives named access to an investment form's views. A subclass passes in the app bar, an included
 * search header binding, an input field, two radio groups, six radio buttons, row layouts and
 * labels. The constructor then fills a second set of fields that point at those same objects under
 * other names. No views are created or copied, and each alias is the identical object, so a change
 * made through one name shows through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class InvestmentFormBinding2 extends ViewDataBinding {
	/**
	 * These fields are filled at the end of the constructor; all but labelElevn are aliases of
	 * arguments.
	 */
	public final android.widget.TextView labelElevn;
	public final android.view.View layoutDividendFirst;
	public final android.view.View layoutDividendSecond;
	public final android.view.View optionsDividendFirst;
	public final android.view.View optionsDividendSecond;
	public final android.widget.RadioButton rbDividend;
	public final android.widget.RadioButton rbDividendReInvest;
	public final android.widget.RadioButton rbDividendReInvestToScheme;
	public final android.widget.RadioButton rbDividendToScheme;
	public final android.widget.RadioButton rbGrouth;
	public final android.widget.RadioButton rbGrouthToScheme;
	public final android.widget.RadioButton rbGrowthFirst;
	public final android.widget.RadioButton rbGrowthSecond;
	/** The names the transfer screen's result callback uses for the fund, scheme and option views. */
	public final TextView tvFundName;
	public final TextView tvSchemeName;
	public final TextView tvTargetSchemeName;
	public final android.widget.LinearLayout schemeDetailsLayout;
	public final android.widget.LinearLayout targetSchemeDetailsLayout;


	public final AppBarLayout appBar;
	public final SearchHeaderBinding toolbarInclude;
	public final EditText inputField;
	public final LinearLayout formContainer;
	public final ConstraintLayout formLayout;
	public final RadioGroup groupOne;
	public final RadioGroup groupTwo;
	public final RadioButton radioFirst;
	public final RadioButton radioSecond;
	public final RadioButton radioThird;
	public final RadioButton radioFourth;
	public final RadioButton radioFifth;
	public final RadioButton radioSixth;
	public final RelativeLayout rowOne;
	public final RelativeLayout rowTwo;
	public final RelativeLayout rowThree;
	public final AutoCompleteTextView suggestions;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextView labelThree;
	public final TextView labelFour;
	public final TextView labelFive;
	public final TextView labelSix;

	public InvestmentFormBinding2(Object dataBindingComponent, View root, AppBarLayout appBar, SearchHeaderBinding toolbarInclude, EditText inputField, LinearLayout formContainer, ConstraintLayout formLayout, RadioGroup groupOne, RadioGroup groupTwo, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioButton radioFifth, RadioButton radioSixth, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, AutoCompleteTextView suggestions, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
		// One observable local slot is reserved in ViewDataBinding, matching the single included
		// binding, toolbarInclude.
		super(dataBindingComponent, root, 1);
		this.appBar = appBar;
		this.toolbarInclude = toolbarInclude;
		this.inputField = inputField;
		this.formContainer = formContainer;
		this.formLayout = formLayout;
		this.groupOne = groupOne;
		this.groupTwo = groupTwo;
		this.radioFirst = radioFirst;
		this.radioSecond = radioSecond;
		this.radioThird = radioThird;
		this.radioFourth = radioFourth;
		this.radioFifth = radioFifth;
		this.radioSixth = radioSixth;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.rowThree = rowThree;
		this.suggestions = suggestions;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		// labelElevn alone is looked up by id under the root, so it is null if the inflated layout
		// lacks that id.
		this.labelElevn = root.findViewById(com.iw.jksecurities.R.id.labelElevn);
		// These aliases are typed as plain View: layoutDividendFirst and layoutDividendSecond are
		// radioFirst and radioFourth, and the two options fields are radioSecond and radioThird.
		// Hiding one of them hides that radio button.
		this.layoutDividendFirst = radioFirst;
		this.layoutDividendSecond = radioFourth;
		this.optionsDividendFirst = radioSecond;
		this.optionsDividendSecond = radioThird;
		// The six options as the screen names them: the source scheme's (groupOne) and the target's (groupTwo).
		this.rbDividend = radioFirst;
		this.rbDividendReInvest = radioSecond;
		this.rbDividendReInvestToScheme = radioThird;
		this.rbDividendToScheme = radioFourth;
		this.rbGrouth = radioFifth;
		this.rbGrouthToScheme = radioSixth;
		// radioFifth and radioSixth each get two extra names: rbGrouth and rbGrowthFirst are the
		// same button, as are rbGrouthToScheme and rbGrowthSecond, so checking one checks the
		// other.
		this.rbGrowthFirst = radioFifth;
		this.rbGrowthSecond = radioSixth;
		// Label aliases cover labelOne, labelTwo and labelFive only; labelThree, labelFour and
		// labelSix have no second name.
		this.tvFundName = labelOne;
		this.tvSchemeName = labelTwo;
		this.tvTargetSchemeName = labelFive;
		// The radio groups go into LinearLayout fields, which compiles because RadioGroup extends
		// LinearLayout; hiding either field hides that whole group with its buttons.
		this.schemeDetailsLayout = groupOne;
		this.targetSchemeDetailsLayout = groupTwo;
	}
}
