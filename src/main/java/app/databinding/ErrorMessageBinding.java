package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ErrorMessageBinding extends TextImageBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts with every bit set; the constructor's call to J replaces it with 0x1, so H reports
	 * true until E sets it to 0.
	 */
	public long mDirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.tv_error_message, 1);
		viewIdMap.put(R.id.iv_error_image, 2);
	}

	public ErrorMessageBinding(View root, b_2 bindingComponent) {
		// The count 3 is one past the highest index in viewIdMap (2), and the private constructor
		// reads up to bindings[2].
		this(bindingComponent, root, ViewDataBinding.L(bindingComponent, root, 3, null, viewIdMap));
	}
	
	private ErrorMessageBinding(b_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[2], (CustomTextViewRegular) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		J();
	}

	@Override
	public final void J() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		M();
	}

	@Override
	public final boolean H() {
		// Reads under the same lock that J and E write under, so a value set in J is seen here.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void E() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
