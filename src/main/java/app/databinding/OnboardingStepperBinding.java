/*
 * Binds an onboarding screen that includes two layouts, a toolbar and a stepper content layout,
 * under a coordinator root. Their bindings arrive from mapBindings and are linked back to this
 * parent. They are then invalidated, checked and executed in step with it, toolbar first and
 * stepper second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

public final class OnboardingStepperBinding extends AppBarContentBinding {
    /**
     * Seven slots, matching the count passed to mapBindings; slots 3 and 4 hold the two include
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;
    /**
     * With two includes, invalidateAll writes 4, where the single-include BankListBinding writes 2
     * and the include-free bindings write 1.
     */
    public long pendingFlags = -1L;

    public OnboardingStepperBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private OnboardingStepperBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent,root,(AppBarLayout) bindings[1],(InvestStepsBinding) bindings[4],(LoadingBinding) bindings[3]);
        this.appBar.setTag(null);
        // Linking each include to this parent routes its rebind requests here.
        if (this.stepper != null) {
            this.stepper.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are read under the lock, then each include is asked outside it.
        // The first include found pending ends the check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        else if (stepper.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        toolbar.invalidateAll();
        stepper.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        toolbar.executeBindingsInternal();
        stepper.executeBindingsInternal();
    }
    static {
        // Slot 1, the AppBarLayout, hosts toolbar_on_boarding, bound in slot 3. Slot 2, the
        // ConstraintLayout, hosts content_onboarding_steppers, bound in slot 4.
        INCLUDES.setIncludes(1, new int[]{3}, new int[]{R.layout.toolbar_on_boarding}, new String[]{"toolbar_on_boarding"});
        INCLUDES.setIncludes(2, new int[]{4}, new int[]{R.layout.content_onboarding_steppers}, new String[]{"content_onboarding_steppers"});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fl_main_container, 5);
        VIEW_IDS.put(R.id.fab, 6);
    }

}
