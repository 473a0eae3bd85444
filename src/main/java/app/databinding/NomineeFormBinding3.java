package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for the third nominee form. It keeps 19 child views in slots plus the root.
 */
public final class NomineeFormBinding3 extends NomineeFormLayoutBinding  {

    /**
     * Maps 19 view ids to slots 1 to 19. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_delete_1, 1);                 // iv_delete_1
        VIEW_IDS.put(R.id.tv_label_nominee_3, 2);                  // tv_label_nominee_3
        VIEW_IDS.put(R.id.et_nominee_3_name, 3);                  // et_nominee_3_name
        VIEW_IDS.put(R.id.tv_err_nominee_3_name, 4);                  // tv_err_nominee_3_name
        VIEW_IDS.put(R.id.tv_label_rel, 5);                  // tv_label_rel
        VIEW_IDS.put(R.id.et_nominee_3_relation, 6);                  // et_nominee_3_relation
        VIEW_IDS.put(R.id.tv_err_nom_rel_3, 7);                  // tv_err_nom_rel_3
        VIEW_IDS.put(R.id.tv_label_nominee_3_applicable, 8);                  // tv_label_nominee_3_applicable
        VIEW_IDS.put(R.id.et_nominee_3_applicable, 9);                  // et_nominee_3_applicable
        VIEW_IDS.put(R.id.tv_err_nominee_3_applicable, 10);                  // tv_err_nominee_3_applicable
        VIEW_IDS.put(R.id.tv_label_dob_3, 11);                  // tv_label_dob_3
        VIEW_IDS.put(R.id.dob_3, 12);                  // dob_3
        VIEW_IDS.put(R.id.tv_error_dob_3, 13);                  // tv_error_dob_3
        VIEW_IDS.put(R.id.tv_label_guardian_name_3, 14);                  // tv_label_guardian_name_3
        VIEW_IDS.put(R.id.et_guardian_name_3, 15);                  // et_guardian_name_3
        VIEW_IDS.put(R.id.tv_err_guardian_name_3, 16);                  // tv_err_guardian_name_3
        VIEW_IDS.put(R.id.cb_nominee_3, 17);        // cb_nominee_3
        VIEW_IDS.put(R.id.grp_dob_3, 18);        // grp_dob_3
        VIEW_IDS.put(R.id.grp_guard_3, 19);        // grp_guard_3
    }

    public NomineeFormBinding3(View contentView, DataBindingComponent bindingComponent) {
        this(contentView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, contentView, 20,
            null, VIEW_IDS));
    }

    private NomineeFormBinding3(View contentView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, contentView, (CheckBox) bindings[17], (ConstraintLayout) bindings[0], (EditText) bindings[12], (CustomEditText) bindings[15], (CustomEditText) bindings[9], (CustomEditText) bindings[3], (CustomEditText) bindings[6], (Group) bindings[18], (Group) bindings[19], (CustomTextViewRegular) bindings[16], (CustomTextViewRegular) bindings[7], (CustomTextViewRegular) bindings[10], (CustomTextViewRegular) bindings[4], (CustomTextViewRegular) bindings[13]);
        // 20 = root slot 0 plus the 19 slots in VIEW_IDS. Raise it together with any new slot.
        
        ImageView deleteIcon = (ImageView) bindings[1];
        CustomTextViewRegular dobLabel = (CustomTextViewRegular) bindings[11];
        CustomTextViewRegular guardianLabel = (CustomTextViewRegular) bindings[14];
        CustomTextViewRegular nomineeLabel = (CustomTextViewRegular) bindings[2];
        CustomTextViewRegular applicableLabel = (CustomTextViewRegular) bindings[8];
        CustomTextViewRegular relationLabel = (CustomTextViewRegular) bindings[5];
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 17 (the checkbox) comes first and slot 0 (the root) second. Several arguments are
        // CustomEditText or CustomTextViewRegular, so a misordered pair still compiles but binds
        // the wrong field.
        // Clears the plain tag on the root that was passed to the parent as bindings[0]. The
        // binding itself is stored under the keyed tag on the next line.
        this.rootView.setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        // Runs after every view is assigned, so the initial pending bit is set on a complete
        // binding.
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set. Read under the same lock that executeBindings and invalidateAll use.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
