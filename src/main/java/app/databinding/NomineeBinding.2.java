/*
 * Builds the binding for a nominee form whose views occupy 19 slots, 0 through 18.
 * ViewDataBinding.L receives the slot count and viewIds; of the array it returns, 14 entries go to
 * NomineeBaseBinding and the other five are only cast. J sets dirtyFlags to 1 and then calls M, H
 * reports whether dirtyFlags is non-zero, and E sets it back to 0, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class NomineeBinding extends NomineeBaseBinding {
    public static final SparseIntArray viewIds;
    /**
     * -1L keeps H true from construction until E first runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps ids to slots 1 to 18; slot 0 is not in the map and is read back as the
        // ConstraintLayout passed to the base constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_label_nominee_1, 1);
        sparseIntArray.put(R.id.et_nominee_name_1, 2);
        sparseIntArray.put(R.id.tv_err_nominee_name_1, 3);
        sparseIntArray.put(R.id.tv_label_rel_1, 4);
        sparseIntArray.put(R.id.et_nominee_relation_1, 5);
        sparseIntArray.put(R.id.tv_err_nom_rel_1, 6);
        sparseIntArray.put(R.id.tv_label_nominee_applicable_1, 7);
        sparseIntArray.put(R.id.et_nominee_applicable_1, 8);
        sparseIntArray.put(R.id.tv_err_nominee_applicable_1, 9);
        sparseIntArray.put(R.id.tv_label_dob_1, 10);
        sparseIntArray.put(R.id.dateofBirth_1, 11);
        sparseIntArray.put(R.id.tv_error_dob_1, 12);
        sparseIntArray.put(R.id.tv_label_guardian_1, 13);
        sparseIntArray.put(R.id.et_guardian_name_1, 14);
        sparseIntArray.put(R.id.tv_err_guardian_name_1, 15);
        // Slots 16 to 18 are cast to CheckBox, Group and Group, so any other view type under these
        // ids throws ClassCastException during construction.
        sparseIntArray.put(R.id.cbMinor, 16);
        sparseIntArray.put(R.id.grp_dob, 17);
        sparseIntArray.put(R.id.grp_guard, 18);
    }

    public NomineeBinding(View view, b_2 bindingComponent) {

        // 19 is the highest mapped slot, 18, plus one; raising a slot in viewIds means raising
        // this count too.
        this(view, bindingComponent, ViewDataBinding.L(bindingComponent, view, 19, (ViewDataBinding.c_2) null, viewIds));
    }

    private NomineeBinding(View view, b_2 bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first is slot 16 and
        // the second is slot 0.
        super(bindingComponent, view, (CheckBox) bindings[16], (ConstraintLayout) bindings[0], (EditText) bindings[11], (CustomEditText) bindings[14], (CustomEditText) bindings[8], (CustomEditText) bindings[2], (CustomEditText) bindings[5], (Group) bindings[17], (Group) bindings[18], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[6], (CustomTextViewRegular) bindings[9], (CustomTextViewRegular) bindings[3], (CustomTextViewRegular) bindings[12]);
        // Views without a binding field are still type-checked
        CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) bindings[10];
        CustomTextViewRegular customTextViewRegular2 = (CustomTextViewRegular) bindings[13];
        CustomTextViewRegular customTextViewRegular3 = (CustomTextViewRegular) bindings[1];
        CustomTextViewRegular customTextViewRegular4 = (CustomTextViewRegular) bindings[7];
        CustomTextViewRegular customTextViewRegular5 = (CustomTextViewRegular) bindings[4];
        this.constraintLayoutNominee1.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // J runs last, after the view tag is set, so M is reached only once the binding is fully
        // built.
        J();
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        M();
    }

    @Override
    public final boolean H() {
        // H reads the flags under the same lock that J and E hold when they write them.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
