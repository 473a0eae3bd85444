/*
 * Binds the create-query screen, which embeds a label-search layout at slot 2. Static setup
 * registers that include and gives 30 ids the slots 3 to 32; mapBindings then returns a 33-slot
 * array that the private constructor casts and passes to the superclass. The constructor links the
 * included binding to this one before calling invalidateAll, so that rebind requests from the
 * include reach this binding. After that, invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's flag and then on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.richtext.RichEditor;

public final class CreateQueryBinding extends BaseCreateQueryBinding {

	/**
	 * Records which slot holds which included layout, so mapBindings puts the included layout's
	 * binding object in that slot instead of a plain view.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
		// The 33 matches the count passed to mapBindings in the constructor, and is one past the highest
		// index in viewIdMap (32).
		sIncludes = new ViewDataBinding.IncludedLayouts(33);
		// The include is registered under 1 here, not 0 as in PeltaRenBinding. Here bindings[1]
		// is the ConstraintLayout whose tag is cleared below, while bindings[0] goes to the
		// superclass as a ConstraintLayout.
		sIncludes.setIncludes(1, 
			new int[] {2},
			new int[] {com.iw.jksecurities.R.layout.label_search_pop_up},
			new String[] {"label_search_pop_up"});
		// Id-mapped slots start at 3 because slots 0 to 2 are filled from the layout's tags and
		// from the include, not from ids.
		viewIdMap.put(com.iw.jksecurities.R.id.appbar, 3);
		viewIdMap.put(com.iw.jksecurities.R.id.ib_back, 4);
		viewIdMap.put(com.iw.jksecurities.R.id.tvTitle, 5);
		viewIdMap.put(com.iw.jksecurities.R.id.ib_save, 6);
		viewIdMap.put(com.iw.jksecurities.R.id.scroll_view, 7);
		viewIdMap.put(com.iw.jksecurities.R.id.ll_client_sub_desc, 8);
		viewIdMap.put(com.iw.jksecurities.R.id.til_search_client, 9);
		viewIdMap.put(com.iw.jksecurities.R.id.et_search_client, 10);
		viewIdMap.put(com.iw.jksecurities.R.id.til_subject, 11);
		viewIdMap.put(com.iw.jksecurities.R.id.et_subject, 12);
		viewIdMap.put(com.iw.jksecurities.R.id.til_description, 13);
		viewIdMap.put(com.iw.jksecurities.R.id.rtDescriptionCollapse, 14);
		viewIdMap.put(com.iw.jksecurities.R.id.tv_word_count, 15);
		viewIdMap.put(com.iw.jksecurities.R.id.view_anchor, 16);
		viewIdMap.put(com.iw.jksecurities.R.id.ib_expand, 17);
		viewIdMap.put(com.iw.jksecurities.R.id.ll_date, 18);
		viewIdMap.put(com.iw.jksecurities.R.id.til_date, 19);
		viewIdMap.put(com.iw.jksecurities.R.id.et_date, 20);
		viewIdMap.put(com.iw.jksecurities.R.id.ll_label, 21);
		viewIdMap.put(com.iw.jksecurities.R.id.til_label, 22);
		viewIdMap.put(com.iw.jksecurities.R.id.et_label, 23);
		viewIdMap.put(com.iw.jksecurities.R.id.chip_grp_create_label, 24);
		viewIdMap.put(com.iw.jksecurities.R.id.ll_attachment, 25);
		viewIdMap.put(com.iw.jksecurities.R.id.til_attachments, 26);
		viewIdMap.put(com.iw.jksecurities.R.id.et_attachment, 27);
		viewIdMap.put(com.iw.jksecurities.R.id.chip_grp_attachments, 28);
		viewIdMap.put(com.iw.jksecurities.R.id.cv_description_expand, 29);
		viewIdMap.put(com.iw.jksecurities.R.id.tv_word_count_expand, 30);
		viewIdMap.put(com.iw.jksecurities.R.id.ib_collapse, 31);
		viewIdMap.put(com.iw.jksecurities.R.id.rt_description_expand, 32);
	}

	/**
	 * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2.
	 */
	public long mDirtyFlags = -1L;

	public CreateQueryBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, viewIdMap));
	}
	
	private CreateQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows the superclass's parameters; for example the first argument is slot 28
		// (chip_grp_attachments), and slot 2 arrives as a LabelSearchIncludeBinding because of
		// sIncludes.
		super(bindingComponent, root, (ChipGroup) bindings[28], (ChipGroup) bindings[24], (CardView) bindings[29], (TextInputEditText) bindings[27], (TextInputEditText) bindings[20], (TextInputEditText) bindings[23], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (AppCompatImageButton) bindings[4], (ImageButton) bindings[31], (ImageButton) bindings[17], (AppCompatImageButton) bindings[6], (LabelSearchIncludeBinding) bindings[2], (LinearLayout) bindings[21], (ConstraintLayout) bindings[0], (RichEditor) bindings[14], (RichEditor) bindings[32], (NestedScrollView) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[11], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[30]);
		// link the included layout back to this binding
		ViewDataBinding includedBinding = includedLayoutBindingOfLabelSearch;
		if (includedBinding != null) {
			// Once mContainingBinding is set, ViewDataBinding forwards a requestRebind on the
			// included binding to this binding, so both rebind in one pass.
			includedBinding.mContainingBinding = this;
		}
		((ConstraintLayout) bindings[1]).setTag(null);
		// Clears the tag on the superclass's rootLayout view, as the line above does for slot 1.
		this.rootLayout.setTag(null);
		// Stores this binding under R.id.dataBinding on the root, so a later lookup of the binding
		// for this view returns this instance.
		root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
		// It must follow the linking above, because the included binding's own invalidateAll then
		// sends its rebind request through this binding.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Only a nonzero value matters here; executeBindings resets it to 0.
				mDirtyFlags = 0x2L;
		}
		// This resets the included binding too, so hasPendingBindings stays true while either binding has pending
		// work.
		includedLayoutBindingOfLabelSearch.invalidateAll();
		// Schedules a single rebind; ViewDataBinding merges further requests made before that
		// rebind runs.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// This is reached only when this binding's own flag is 0. For example, if only the
		// included binding was invalidated, the result is still true through this check.
		if (this.includedLayoutBindingOfLabelSearch.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Runs the included binding's pending work inside the same pass, after this binding's flag
		// has been cleared.
		includedLayoutBindingOfLabelSearch.executeBindingsInternal();
	}

}
