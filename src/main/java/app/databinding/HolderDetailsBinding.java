/*
 * Creates the data-binding object for a holder-details form. mapBindings fills 57 view slots from
 * sViewsWithIds, and the slots are passed, cast to their widget types, to the parent constructor.
 * The layout has no includes, so the include table given to mapBindings is null and the binding
 * tracks only its own dirty state. mDirtyFlags, guarded by the object's lock, is set nonzero by
 * invalidateAll, tested by hasPendingBindings and zeroed by executeBindings, which writes no view
 * values. The constructor ends with invalidateAll, so a first pass is requested for each new
 * instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Holder Details Form
 */
public final class HolderDetailsBinding extends AccountFormBinding2 {


    /**
     * Maps each view id to its slot. Slots 1 to 56 are listed; slot 0, the root LinearLayout, is
     * not, so its tag is cleared separately in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these slots back by number; llBrokerView at slot 1 becomes
        // the first LinearLayout argument, so changing a number here means changing the matching
        // cast as well.
        sViewsWithIds.put(R.id.llBrokerView, 1);
        sViewsWithIds.put(R.id.llArn, 2);
        sViewsWithIds.put(R.id.tvArn, 3);
        sViewsWithIds.put(R.id.spArn, 4);
        sViewsWithIds.put(R.id.tvErrorArn, 5);
        sViewsWithIds.put(R.id.tvTaxStatus, 6);
        sViewsWithIds.put(R.id.spTaxStatus, 7);
        sViewsWithIds.put(R.id.llIndividualCase, 8);
        sViewsWithIds.put(R.id.tilPrimaryHolderPan, 9);
        sViewsWithIds.put(R.id.etPrimaryHolderPan, 10);
        sViewsWithIds.put(R.id.pbPrimaryHolderPan, 11);
        sViewsWithIds.put(R.id.tilPrimaryHolderName, 12);
        sViewsWithIds.put(R.id.etPrimaryHolderName, 13);
        sViewsWithIds.put(R.id.tilPrimaryHolderDob, 14);
        sViewsWithIds.put(R.id.etPrimaryHolderDob, 15);
        sViewsWithIds.put(R.id.tilPrimaryHolderEmail, 16);
        sViewsWithIds.put(R.id.etPrimaryHolderEmail, 17);
        sViewsWithIds.put(R.id.llPrimaryHolderEmailRelation, 18);
        sViewsWithIds.put(R.id.spPrimaryHolderEmailRelation, 19);
        sViewsWithIds.put(R.id.tilPrimaryHolderMobileNo, 20);
        sViewsWithIds.put(R.id.etPrimaryHolderMobileNo, 21);
        sViewsWithIds.put(R.id.llPrimaryHolderMobileRelation, 22);
        sViewsWithIds.put(R.id.spPrimaryHolderMobileRelation, 23);
        sViewsWithIds.put(R.id.llMinorCase, 24);
        sViewsWithIds.put(R.id.tilMinorName, 25);
        sViewsWithIds.put(R.id.etMinorName, 26);
        sViewsWithIds.put(R.id.tilMinorDob, 27);
        sViewsWithIds.put(R.id.etMinorDob, 28);
        sViewsWithIds.put(R.id.tilMinorEmail, 29);
        sViewsWithIds.put(R.id.etMinorEmail, 30);
        sViewsWithIds.put(R.id.llMinorEmailRelation, 31);
        sViewsWithIds.put(R.id.spMinorEmailRelation, 32);
        sViewsWithIds.put(R.id.tilMinorMobileNo, 33);
        sViewsWithIds.put(R.id.etMinorMobileNo, 34);
        sViewsWithIds.put(R.id.llMinorMobileRelation, 35);
        sViewsWithIds.put(R.id.spMinorMobileRelation, 36);
        sViewsWithIds.put(R.id.tilGuardianPan, 37);
        sViewsWithIds.put(R.id.etGuardianPan, 38);
        sViewsWithIds.put(R.id.pbGuardianPan, 39);
        sViewsWithIds.put(R.id.tilGuardianName, 40);
        sViewsWithIds.put(R.id.etGuardianName, 41);
        sViewsWithIds.put(R.id.tilGuardianDob, 42);
        sViewsWithIds.put(R.id.etGuardianDob, 43);
        sViewsWithIds.put(R.id.tilGuardianEmail, 44);
        sViewsWithIds.put(R.id.etGuardianEmail, 45);
        sViewsWithIds.put(R.id.llGuardianEmailRelation, 46);
        sViewsWithIds.put(R.id.spGuardianEmailRelation, 47);
        sViewsWithIds.put(R.id.tilGuardianMobileNo, 48);
        sViewsWithIds.put(R.id.etGuardianMobileNo, 49);
        sViewsWithIds.put(R.id.llGuardianMobileRelation, 50);
        sViewsWithIds.put(R.id.spGuardianMobileRelation, 51);
        sViewsWithIds.put(R.id.llRelToPrimaryHolder, 52);
        sViewsWithIds.put(R.id.spRelToPrimaryHolder, 53);
        sViewsWithIds.put(R.id.llRelToPrimaryHolderProof, 54);
        sViewsWithIds.put(R.id.spRelToPrimaryHolderProof, 55);
        // btnProceed holds the highest slot, 56, which is why mapBindings is given a count of 57;
        // a new entry would take slot 57 and need that count raised.
        sViewsWithIds.put(R.id.btnProceed, 56);
    }

    /**
     * Begins at -1 with all bits set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings returns it to 0.
     */
    public long mDirtyFlags = -1L;

    public HolderDetailsBinding(View rootView, DataBindingComponent bindingComponent) {
        // Passing null for the includes tells mapBindings this layout has none; each view found
        // with an id in sViewsWithIds lands in its listed slot, and slots with no matching view
        // stay null.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 57, null, sViewsWithIds));
    }

    private HolderDetailsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[56] is
        // btnProceed, bindings[4] is the spArn Spinner, and the last argument, bindings[5], is
        // tvErrorArn cast to CustomTextViewRegular, so that view in the layout must be of that
        // class or the cast throws ClassCastException.
        super(bindingComponent, rootView
                , (CustomButton) bindings[56]
                , (TextInputEditText) bindings[43]
                , (TextInputEditText) bindings[45]
                , (TextInputEditText) bindings[49]
                , (TextInputEditText) bindings[41]
                , (TextInputEditText) bindings[38]
                , (TextInputEditText) bindings[28]
                , (TextInputEditText) bindings[30]
                , (TextInputEditText) bindings[34]
                , (TextInputEditText) bindings[26]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[24]
                , (ProgressBar) bindings[39]
                , (ProgressBar) bindings[11]
                , (Spinner) bindings[4]
                , (Spinner) bindings[47]
                , (Spinner) bindings[51]
                , (Spinner) bindings[32]
                , (Spinner) bindings[36]
                , (Spinner) bindings[19]
                , (Spinner) bindings[23]
                , (Spinner) bindings[53]
                , (Spinner) bindings[55]
                , (Spinner) bindings[7]
                , (TextInputLayout) bindings[42]
                , (TextInputLayout) bindings[44]
                , (TextInputLayout) bindings[48]
                , (TextInputLayout) bindings[40]
                , (TextInputLayout) bindings[37]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[33]
                , (TextInputLayout) bindings[25]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[9]
                , (CustomTextViewRegular) bindings[5]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // After slot 0's tag is cleared above, this tag lets the library return this binding for
        // the root view rather than binding it again.
        rootView.setTag(R.id.dataBinding, this);
        // Runs after every slot has been passed to the parent, so the first scheduled pass sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit used; callers see only whether the value is zero.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it inline, so repeated invalidations before
        // the pass cost one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // set and a clear cannot interleave with this read of the long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no includes there is no child binding to consult, so the form's own flags decide
        // the result.
        return false;
    }

    @Override
	public void executeBindings() {
		synchronized(this){
			// Zeroing is the whole pass: no view is assigned a value, and hasPendingBindings
			// returns false until the flags are set again.
			mDirtyFlags = 0L;
		}
	}

}
