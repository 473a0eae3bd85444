/*
 * Binds a fifteen-slot profile screen to AppBarListBinding. Slot 0 is the root LinearLayout and
 * slot 1 the AppBarLayout, both found by tags; slot 1 includes a toolbar layout whose binding
 * fills slot 2, and the id table fills slots 3 to 14. Nine slots go to the base class and five
 * more are cast and dropped. The dirty-flag overrides track mDirtyFlags and forward each call to
 * contentInclude without a null check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class OnBoardingProfileBinding extends AppBarListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The AppBarLayout in slot 1 includes the toolbar_on_boarding layout; its binding lands in
        // slot 2, which the constructor casts to LoadingBinding.
        sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.toolbar_on_boarding}, new String[]{"toolbar_on_boarding"});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 through 14 once each; for example card_user_name goes to slot 9,
        // which is passed to the base class as its third view argument.
        sViewsWithIds.put(R.id.card_user_name, 9);

        sViewsWithIds.put(R.id.ly_profile, 6);

        sViewsWithIds.put(R.id.customTextViewRegular, 13);
        sViewsWithIds.put(R.id.profile_icon, 8);
        sViewsWithIds.put(R.id.rv_incomplete_profile, 14);
        sViewsWithIds.put(R.id.tvPendingReason, 4);
        sViewsWithIds.put(R.id.tv_det, 5);
        sViewsWithIds.put(R.id.tv_abb_name, 7);

        sViewsWithIds.put(R.id.cv_profile, 3);
        sViewsWithIds.put(R.id.iv_next, 12);
        sViewsWithIds.put(R.id.tvProfileIdLavel, 10);
        sViewsWithIds.put(R.id.card_profile_id, 11);
    }

    public OnBoardingProfileBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OnBoardingProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (CardView) bindings[3],
                (ImageView) bindings[12],
                (RecyclerView) bindings[14],
                (LoadingBinding) bindings[2],
                (CustomTextViewRegular) bindings[7],
                (TextView) bindings[4]
                );
        // Views the base class does not keep are still cast to check their types
        CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) bindings[13];
        RelativeLayout profileLayout = (RelativeLayout) bindings[6];
        ImageView profileIcon = (ImageView) bindings[8];
        LinearLayout detailsLayout = (LinearLayout) bindings[5];
        TextView profileIdLabel = (TextView) bindings[10];
        this.appBar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The included binding is linked back only if mapBindings filled its slot, and from then
        // on its rebind requests go through this binding.
        if (this.contentInclude != null) {
            this.contentInclude.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.contentInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag and also invalidates the included binding, so hasPendingBindings
            // stays true until both have executed.
            this.mDirtyFlags = 2;
        }
        this.contentInclude.invalidateAll();
        requestRebind();
    }
}
