/*
 * Concrete binding for a goal-creation form with one included layout. The constructor fills a
 * 22-slot array through mapBindings and hands the slots to the superclass in the order its
 * parameters expect. It then links the included binding to this one and tags root. invalidateAll,
 * hasPendingBindings and executeBindings handle this binding's dirtyFlags first, then the included
 * binding's state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

public final class NewGoalFormBinding extends GeneratedNewGoalFormBinding  {

    @Nullable
    public static final IncludedLayouts bindingIds;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The view in slot 1 holds the included form, bound into slot 2. Slot 0 is the root
        // layout, and viewIdMap puts nineteen views by id into slots 3 to 21.
        bindingIds = new IncludedLayouts(22);
        String[] layoutNames = new String[]{"new_goal_form_two"};
        bindingIds.setIncludes(1, new int[]{2}, new int[]{R.layout.new_goal_form_two}, layoutNames);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_goal_logo, 3);
        viewIdMap.put(R.id.tv_goal_category_title, 4);
        viewIdMap.put(R.id.tv_goal_category_desc, 5);
        viewIdMap.put(R.id.llViewType1, 6);
        viewIdMap.put(R.id.etGoalNameInputLayout, 7);
        viewIdMap.put(R.id.etGoalName, 8);
        viewIdMap.put(R.id.etStartDateInputLayout, 9);
        viewIdMap.put(R.id.etStartDate, 10);
        viewIdMap.put(R.id.etTargetDateInputLayout, 11);
        viewIdMap.put(R.id.etTargetDate, 12);
        viewIdMap.put(R.id.etPresentCostInputLayout, 13);
        viewIdMap.put(R.id.etPresentCost, 14);
        viewIdMap.put(R.id.tvWordPresentCost, 15);
        viewIdMap.put(R.id.linearLayout3, 16);
        viewIdMap.put(R.id.etInflationInputLayout, 17);
        viewIdMap.put(R.id.etInflation, 18);
        viewIdMap.put(R.id.etExpectedReturnInputLayout, 19);
        viewIdMap.put(R.id.etExpectedReturn, 20);
        viewIdMap.put(R.id.btCreateGoal, 21);
    }

    public long dirtyFlags;

    public NewGoalFormBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, bindingIds, viewIdMap));
    }

    private NewGoalFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[21], the view with id btCreateGoal, goes first as a TextView, followed by the
        // expected-return edit text and layout from slots 20 and 19. Slot 16 is filled but never
        // passed. Swapping two indices of the same type would compile yet bind the wrong view.
        super(bindingComponent, root, (TextView) bindings[21], (TextInputEditText) bindings[20],
                (TextInputLayout) bindings[19], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[18], (TextInputLayout) bindings[17], (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[13], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9],
                (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (ImageView) bindings[3],
                (LinearLayout) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[15], (NewGoalFormTwoBinding) bindings[2]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        if (newGoalFormTwoBinding != null) {
            // Makes the included form route its rebind requests through this binding.
            newGoalFormTwoBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Stays nonzero until executeBindings runs, so hasPendingBindings reports true
                // after every invalidateAll.
                dirtyFlags = 0x2L;
        }
        newGoalFormTwoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending here, even when this binding's own
        // flags are 0.
        if (newGoalFormTwoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Local flags are cleared first; then the included form runs its own pending bindings.
        newGoalFormTwoBinding.executeBindingsInternal();
    }
}
