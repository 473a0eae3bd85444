/*
 * Binds the nominee form layout to an InvestorFormBinding. The public constructor has mapBindings
 * collect the views listed in sViewsWithIds from root, and the private constructor casts the slots
 * to their view classes and hands them to the superclass before tagging root with this binding.
 * The three overrides share mDirtyFlags under the object's lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still non-zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class NomineeFormBinding extends InvestorFormBinding {

    /**
     * Gives each view id its slot in the bindings array; for example, the view with id
     * acGuardianRelation lands in slot 47. Slot 0 is not listed; it holds the LinearLayout whose
     * tag the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.cl_layout, 2);
        sViewsWithIds.put(R.id.tvNomineeTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tilNomineeName, 5);
        sViewsWithIds.put(R.id.etNomineeName, 6);
        sViewsWithIds.put(R.id.tilNomineeRelation, 7);
        sViewsWithIds.put(R.id.acNomineeRelation, 8);
        sViewsWithIds.put(R.id.tilNomineeDob, 9);
        sViewsWithIds.put(R.id.etNomineeDOB, 10);
        sViewsWithIds.put(R.id.tilNomineePercent, 11);
        sViewsWithIds.put(R.id.etNomineePercent, 12);
        sViewsWithIds.put(R.id.tilNomineeEmail, 13);
        sViewsWithIds.put(R.id.etNomineeEmail, 14);
        sViewsWithIds.put(R.id.tilNomineeMobile, 15);
        sViewsWithIds.put(R.id.etNomineeMobile, 16);
        sViewsWithIds.put(R.id.tilNomineeAddressLine1, 17);
        sViewsWithIds.put(R.id.etNomineeAddressLine1, 18);
        sViewsWithIds.put(R.id.tilNomineeAddressLine2, 19);
        sViewsWithIds.put(R.id.etNomineeAddressLine2, 20);
        sViewsWithIds.put(R.id.tilNomineeAddressLine3, 21);
        sViewsWithIds.put(R.id.etNomineeAddressLine3, 22);
        sViewsWithIds.put(R.id.tilNomineeCity, 23);
        sViewsWithIds.put(R.id.etNomineeCity, 24);
        sViewsWithIds.put(R.id.tilNomineePincode, 25);
        sViewsWithIds.put(R.id.etNomineePincode, 26);
        sViewsWithIds.put(R.id.tilNomineeCountry, 27);
        sViewsWithIds.put(R.id.acNomineeCountry, 28);
        sViewsWithIds.put(R.id.pbNomineeCountryLoader, 29);
        sViewsWithIds.put(R.id.tilIdProof, 30);
        sViewsWithIds.put(R.id.acIdProof, 31);
        sViewsWithIds.put(R.id.tilNomineePanProof, 32);
        sViewsWithIds.put(R.id.etNomineePanProof, 33);
        sViewsWithIds.put(R.id.tilNomineeAadhaarProof, 34);
        sViewsWithIds.put(R.id.etNomineeAadhaarProof, 35);
        sViewsWithIds.put(R.id.tilNomineeDLProof, 36);
        sViewsWithIds.put(R.id.etNomineeDLProof, 37);
        sViewsWithIds.put(R.id.tilNomineePassportProof, 38);
        sViewsWithIds.put(R.id.etNomineePassportProof, 39);
        // The constructor reads cbIsMinor back as a SwitchCompat, so the view under this id must
        // be of that class or a subclass of it.
        sViewsWithIds.put(R.id.cbIsMinor, 40);
        sViewsWithIds.put(R.id.llGuardianView, 41);
        sViewsWithIds.put(R.id.tilGuardianName, 42);
        sViewsWithIds.put(R.id.etGuardianName, 43);
        sViewsWithIds.put(R.id.tilGuardianDob, 44);
        sViewsWithIds.put(R.id.etGuardianDob, 45);
        sViewsWithIds.put(R.id.tilGuardianRelation, 46);
        sViewsWithIds.put(R.id.acGuardianRelation, 47);
        sViewsWithIds.put(R.id.tvGuardianRelation, 48);
        sViewsWithIds.put(R.id.btnSave, 49);
    }

    public NomineeFormBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fifty slots cover the ids in slots 1 to 49, plus slot 0. Adding a view id means raising
        // both the map and this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the view found for that slot has another class, so
     * the layout's view types and these casts must change together.
     */
    private NomineeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the view id names, not by slot.
        // acGuardianRelation from slot 47 comes first, btnSave from slot 49 comes fifth as a
        // CustomButton, and tvNomineeTitle from slot 3 comes last. The order matters because long
        // runs of neighbouring arguments share a type, such as the TextInputEditText views, and a
        // swap among them would still compile.
        super(bindingComponent, root, (android.widget.AutoCompleteTextView) bindings[47]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (lorvabex.utils.customView.CustomButton) bindings[49]
            , (androidx.appcompat.widget.SwitchCompat) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field and tag is in place, because it calls requestRebind, which
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets. hasPendingBindings reports pending work while any bit
                // remains.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that ends in executeBindings, and that pass is when the flag
        // drops back to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This read happens under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when every bit is clear, that is, after executeBindings and before the next
        // invalidateAll.
        return false;
    }

    /**
     * Writes to no view; the flag reset inside the lock is its only effect.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This clears every bit, so hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
