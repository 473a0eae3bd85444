package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ErrorMessageBinding extends TextImageBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x1, so hasPendingBindings reports
	 * true until executeBindings sets it to 0.
	 */
	public long mDirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.tv_error_message, 1);
		viewIdMap.put(R.id.iv_error_image, 2);
	}

	public ErrorMessageBinding(View root, DataBindingComponent bindingComponent) {
		// The count 3 is one past the highest index in viewIdMap (2), and the private constructor
		// reads up to bindings[2].
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
	}
	
	private ErrorMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[2], (CustomTextViewRegular) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads under the same lock that invalidateAll and executeBindings write under, so a value set in invalidateAll is seen here.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
