/*
 * Concrete binding for a screen with a toolbar, a Lottie animation, a list and a button.
 * mapBindings gathers nine view slots, with the root ConstraintLayout in slot 0 and the ids in
 * viewIdMap in slots 1 to 8, and passes them to ActivityCommonCheckKycBinding. With no variables,
 * executeBindings only clears dirtyFlags and updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.iw.jksecurities.R;

public final class KycPrepBinding extends ActivityCommonCheckKycBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_toolbar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.ll_prep, 4);
        viewIdMap.put(R.id.lottiefiles, 5);
        viewIdMap.put(R.id.rl_content, 6);
        viewIdMap.put(R.id.rv_kyc, 7);
        viewIdMap.put(R.id.btProceed, 8);
    }

    public long dirtyFlags = -1L;

    public KycPrepBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are nine slots: index 0 holds the root, and indexes 1 to 8 come from viewIdMap. No
        // include table is passed, so no slot holds a nested binding.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private KycPrepBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((Button) bindings[8]), ((ConstraintLayout) bindings[1]), ((ImageView) bindings[2]), ((LinearLayout) bindings[4]), ((LottieAnimationView) bindings[5]), ((ConstraintLayout) bindings[0]), ((RelativeLayout) bindings[6]), ((RecyclerView) bindings[7]));
        // Clears the plain tag of mainLayout; the keyed dataBinding tag set next is stored
        // separately and is not affected.
        mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules a rebind, so the first pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 only, then calls requestRebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
