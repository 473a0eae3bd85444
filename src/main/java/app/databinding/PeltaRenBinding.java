package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public final class PeltaRenBinding extends SearchTabBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// The 11 matches the count passed to mapBindings in the constructor, and is one past the highest
		// index in viewIdMap (10).
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		// Index 2 must stay the slot that the constructor casts to LottieDoneBinding;
		// changing one without the other breaks the cast.
		sIncludes.setIncludes(0, 
			new int[] {2},
			new int[] {com.iw.jksecurities.R.layout.cas_import_loading},
			new String[] {"cas_import_loading"});
		viewIdMap.put(com.iw.jksecurities.R.id.activity_fragment, 3);
		viewIdMap.put(com.iw.jksecurities.R.id.appbarLayout, 4);
		viewIdMap.put(com.iw.jksecurities.R.id.ivBack, 5);
		viewIdMap.put(com.iw.jksecurities.R.id.toolbar, 6);
		viewIdMap.put(com.iw.jksecurities.R.id.tabLayout, 7);
		viewIdMap.put(com.iw.jksecurities.R.id.pager, 8);
		viewIdMap.put(com.iw.jksecurities.R.id.rl_filters, 9);
		viewIdMap.put(com.iw.jksecurities.R.id.filters, 10);
	}

	/**
	 * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2.
	 */
	public long mDirtyFlags = -1L;

	public PeltaRenBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
	}
	
	private PeltaRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 1 has no entry in viewIdMap, yet it is read here as a LinearLayout.
		super(bindingComponent, root, (RelativeLayout) bindings[3], (LottieDoneBinding) bindings[2], (ImageView) bindings[5], (CustomViewPager) bindings[8], (LinearLayout) bindings[1], (TabLayout) bindings[7], (SearchAnimationToolbar) bindings[6]);
		// link the included layout back to this binding
		ViewDataBinding includedBinding = this.includedBinding;
		if (includedBinding != null) {
			includedBinding.mContainingBinding = this;
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		this.containerLayout.setTag(null);
		root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		// The included binding is reset along with this one. hasPendingBindings below then stays true while only
		// the included binding has pending work.
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		includedBinding.executeBindingsInternal();
	}

}
