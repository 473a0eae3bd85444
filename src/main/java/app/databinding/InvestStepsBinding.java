/*
 * Binds a fifteen-slot step indicator. Slot 0 is the root ConstraintLayout, found by its tag, and
 * the id table fills slots 1 to 14 with five FloatingActionButtons, four TextViews and five
 * CustomTextViewBold labels, all passed to ToolbarFabBinding. No expressions are evaluated; the
 * three overrides only set, clear and read mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class InvestStepsBinding extends ToolbarFabBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The fab slots are not in step order: step 1 is slot 4 and step 3 is slot 1. The
        // constructor passes slots 4, 3, 1, 2, 5, so the base class still receives the buttons as
        // steps 1 to 5.
        sViewsWithIds.put(R.id.fab_step_1, 4);
        sViewsWithIds.put(R.id.fab_step_2, 3);
        sViewsWithIds.put(R.id.fab_step_3, 1);
        sViewsWithIds.put(R.id.fab_step_4, 2);
        sViewsWithIds.put(R.id.fab_step_5, 5);
        // The horizontal views follow the same pattern: slots 6, 8, 9 and 7 hold horizontal 1 to 4
        // and are passed in that order.
        sViewsWithIds.put(R.id.tv_horizontal_1, 6);
        sViewsWithIds.put(R.id.tv_horizontal_2, 8);
        sViewsWithIds.put(R.id.tv_horizontal_3, 9);
        sViewsWithIds.put(R.id.tv_horizontal_4, 7);
        sViewsWithIds.put(R.id.tv_step_1, 10);
        sViewsWithIds.put(R.id.tv_step_2, 11);
        sViewsWithIds.put(R.id.tv_step_3, 12);
        sViewsWithIds.put(R.id.tv_step_4, 13);
        sViewsWithIds.put(R.id.tv_step_5, 14);
    }

    public InvestStepsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private InvestStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (FloatingActionButton) bindings[4],
                (FloatingActionButton) bindings[3],
                (FloatingActionButton) bindings[1],
                (FloatingActionButton) bindings[2],
                (FloatingActionButton) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (CustomTextViewBold) bindings[10],
                (CustomTextViewBold) bindings[11],
                (CustomTextViewBold) bindings[12],
                (CustomTextViewBold) bindings[13],
                (CustomTextViewBold) bindings[14]
                );
        // Clears the tag that mapBindings used to locate the root layout, then stores this binding
        // on the root view for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
