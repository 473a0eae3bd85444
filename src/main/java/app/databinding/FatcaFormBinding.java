/*
 * Creates the data-binding object for a scrolling form whose content holds three included layouts
 * and 56 id-bearing views. The constructor has mapBindings walk the view tree into a 61-slot
 * array. It uses sViewsWithIds to place each id-bearing view and sIncludes to place the three
 * includes, then passes the cast slots to the parent constructor, links each include back to this
 * object and calls invalidateAll. mDirtyFlags is guarded by the object's own lock. invalidateAll,
 * hasPendingBindings and executeBindings each act on that field and then forward to the three
 * includes, so the rebind work of the whole form is done by the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;

public final class FatcaFormBinding extends RegistrationFormBinding2 {


    /**
     * Sized for all 61 binding slots and read by mapBindings to find which slots hold included
     * layouts rather than plain views; the 61 must match the count passed to mapBindings in the
     * public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Layout names of the three includes, in the same order as the slot and resource arrays
        // below.
        String[] includeLayouts = {"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"};
        // The leading 1 is the slot of the parent view that contains the includes. The two int
        // arrays pair slots with layout resources by position, so slot 2 gets
        // content_fatca_holder_1, slot 3 gets _2 and slot 4 gets _3.
        sIncludes.setIncludes(1, new int[]{2, 3, 4}, new int[]{R.layout.content_fatca_holder_1, R.layout.content_fatca_holder_2, R.layout.content_fatca_holder_3}, includeLayouts);

        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are read back by index in the private constructor. For example,
        // acAddressType goes to slot 7, and bindings[7] is the first AutoCompleteTextView passed
        // to the parent, so renumbering an entry means changing that cast too.
        sViewsWithIds.put(R.id.llFatcaForm, 5);
        sViewsWithIds.put(R.id.tilAddressType, 6);
        sViewsWithIds.put(R.id.acAddressType, 7);
        sViewsWithIds.put(R.id.tilPlaceOfBirth, 8);
        sViewsWithIds.put(R.id.etPlaceOfBirth, 9);
        sViewsWithIds.put(R.id.tilCountryOfBirth, 10);
        sViewsWithIds.put(R.id.acCountryOfBirth, 11);
        sViewsWithIds.put(R.id.pbCountryOfBirth, 12);
        sViewsWithIds.put(R.id.tilCitizenship, 13);
        sViewsWithIds.put(R.id.acCitizenship, 14);
        sViewsWithIds.put(R.id.pbCitizenship, 15);
        sViewsWithIds.put(R.id.tilNationality, 16);
        sViewsWithIds.put(R.id.acNationality, 17);
        sViewsWithIds.put(R.id.pbNationality, 18);
        sViewsWithIds.put(R.id.tilWealthSource, 19);
        sViewsWithIds.put(R.id.acWealthSource, 20);
        sViewsWithIds.put(R.id.tilIncomeSlabs, 21);
        sViewsWithIds.put(R.id.acIncomeSlabs, 22);
        sViewsWithIds.put(R.id.tilOccupation, 23);
        sViewsWithIds.put(R.id.acOccupation, 24);
        sViewsWithIds.put(R.id.tvPoliticallyExposed, 25);
        sViewsWithIds.put(R.id.rgPoliticallyExposed, 26);
        sViewsWithIds.put(R.id.rbPoliticallyExposedYes, 27);
        sViewsWithIds.put(R.id.rbPoliticallyExposedNo, 28);
        sViewsWithIds.put(R.id.rbRelativeOfPep, 29);
        sViewsWithIds.put(R.id.tvTaxResidency, 30);
        sViewsWithIds.put(R.id.rgTaxResidency, 31);
        sViewsWithIds.put(R.id.rbYesTax, 32);
        sViewsWithIds.put(R.id.rbNoTax, 33);
        sViewsWithIds.put(R.id.llOtherCountry, 34);
        sViewsWithIds.put(R.id.cvCountry1, 35);
        sViewsWithIds.put(R.id.tilCountry1, 36);
        sViewsWithIds.put(R.id.acCountry1, 37);
        sViewsWithIds.put(R.id.tilTaxPayerId1, 38);
        sViewsWithIds.put(R.id.etTaxPayerId1, 39);
        sViewsWithIds.put(R.id.tilIdDocType1, 40);
        sViewsWithIds.put(R.id.acIdDocType1, 41);
        sViewsWithIds.put(R.id.cvCountry2, 42);
        sViewsWithIds.put(R.id.tilCountry2, 43);
        sViewsWithIds.put(R.id.acCountry2, 44);
        sViewsWithIds.put(R.id.tilTaxPayerId2, 45);
        sViewsWithIds.put(R.id.etTaxPayerId2, 46);
        sViewsWithIds.put(R.id.tilIdDocType2, 47);
        sViewsWithIds.put(R.id.acIdDocType2, 48);
        sViewsWithIds.put(R.id.cvCountry3, 49);
        sViewsWithIds.put(R.id.rlCountry3, 50);
        sViewsWithIds.put(R.id.tilCountry3, 51);
        sViewsWithIds.put(R.id.acCountry3, 52);
        sViewsWithIds.put(R.id.tilTaxPayerId3, 53);
        sViewsWithIds.put(R.id.etTaxPayerId3, 54);
        sViewsWithIds.put(R.id.tilIdDocType3, 55);
        sViewsWithIds.put(R.id.acIdDocType3, 56);
        sViewsWithIds.put(R.id.llBottomView, 57);
        sViewsWithIds.put(R.id.btnPrevious, 58);
        sViewsWithIds.put(R.id.btnProceed, 59);
        // 60 is the highest slot, which is why 61 is given to IncludedLayouts and to mapBindings;
        // a new view would take slot 61 and need both counts raised.
        sViewsWithIds.put(R.id.btnAdd, 60);
    }

    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll narrows it to 8; any
     * nonzero value means the form itself has a rebind pending.
     */
    public long mDirtyFlags = -1L;

    public FatcaFormBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings runs before the private constructor so the one filled array can feed both
        // the super call and the include linking; a slot whose view is not found stays null, and
        // casting null succeeds.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 61, sIncludes, sViewsWithIds));
    }

    private FatcaFormBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; bindings[58]
        // is btnPrevious and bindings[59] is btnProceed, while slots 2, 3 and 4 are cast to the
        // three include binding types.
        super(bindingComponent, rootView
                , (AutoCompleteTextView) bindings[7]
                , (AutoCompleteTextView) bindings[14]
                , (AutoCompleteTextView) bindings[37]
                , (AutoCompleteTextView) bindings[44]
                , (AutoCompleteTextView) bindings[52]
                , (AutoCompleteTextView) bindings[11]
                , (AutoCompleteTextView) bindings[41]
                , (AutoCompleteTextView) bindings[48]
                , (AutoCompleteTextView) bindings[56]
                , (AutoCompleteTextView) bindings[22]
                , (AutoCompleteTextView) bindings[17]
                , (AutoCompleteTextView) bindings[24]
                , (AutoCompleteTextView) bindings[20]
                , (CustomButton) bindings[60]
                , (CustomButton) bindings[58]
                , (CustomButton) bindings[59]
                , (FatcaHolder1Binding) bindings[2]
                , (GoalItemBinding) bindings[3]
                , (CardItemBinding) bindings[4]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[39]
                , (TextInputEditText) bindings[46]
                , (TextInputEditText) bindings[54]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[34]
                , (ProgressBar) bindings[15]
                , (ProgressBar) bindings[12]
                , (ProgressBar) bindings[18]
                , (RadioButton) bindings[33]
                , (RadioButton) bindings[28]
                , (RadioButton) bindings[27]
                , (RadioButton) bindings[29]
                , (RadioButton) bindings[32]
                , (RadioGroup) bindings[26]
                , (RadioGroup) bindings[31]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[36]
                , (TextInputLayout) bindings[43]
                , (TextInputLayout) bindings[51]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[40]
                , (TextInputLayout) bindings[47]
                , (TextInputLayout) bindings[55]
                , (TextInputLayout) bindings[21]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[38]
                , (TextInputLayout) bindings[45]
                , (TextInputLayout) bindings[53]
                , (TextInputLayout) bindings[19]
        );
        // Each included binding has its mContainingBinding pointed back at this form. A null include field is
        // skipped here.
        if (fatcaHolder1 != null) {
            fatcaHolder1.mContainingBinding = this;
        }
        if (fatcaHolder2 != null) {
            fatcaHolder2.mContainingBinding = this;
        }
        if (fatcaHolder3 != null) {
            fatcaHolder3.mContainingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The two setTag(null) calls above clear the tags of slots 0 and 1 once mapping is done,
        // and this tag lets the library return this binding for the root instead of binding it
        // again.
        rootView.setTag(R.id.dataBinding, this);
        // Must come after the include fields are linked, because invalidateAll calls into each of
        // them and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the only bit this class sets, and nothing here tests single bits, so only zero
            // versus nonzero matters.
            mDirtyFlags = 8L;
        }
        // Each include is invalidated outside the lock, so its own views rebind in the same pass
        // as the form.
        fatcaHolder1.invalidateAll();
        fatcaHolder2.invalidateAll();
        fatcaHolder3.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the pass collapse into one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the form's own flags are read under the lock; the include checks below run
            // after it is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include with pending work, in slot order 2, 3, 4; the result is
        // false only when the form and all three includes are clean.
        if (fatcaHolder1.hasPendingBindings()) {
            return true;
        }
        if (fatcaHolder2.hasPendingBindings()) {
            return true;
        }
        if (fatcaHolder3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
	public void executeBindings() {
		// The form's own bits are cleared before the includes run. A rebind requested while executeBindingsInternal()
		// runs on the includes therefore leaves the form dirty again instead of being lost.
		synchronized(this){
			// The old value is not read before it is zeroed, so the form sets no view of its own
			// in this pass; all view work is done by the includes.
			mDirtyFlags = 0L;
		}
		// executeBindingsInternal() is called on each include in slot order, with no lock held.
		fatcaHolder1.executeBindingsInternal();
		fatcaHolder2.executeBindingsInternal();
		fatcaHolder3.executeBindingsInternal();
	}

}
