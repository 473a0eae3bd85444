/*
 * Binds a text-formatting toolbar of nine buttons inside a card. mapBindings fills ten slots: slot
 * 0 holds the card and slots 1 to 9 hold the buttons, and only slot 7 is passed on to the
 * superclass. The dirty flag follows the usual cycle: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

public final class TextFormatToolbarBinding extends SingleViewBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts with every bit set until the constructor's call to invalidateAll sets it to 0x1.
	 */
	public long mDirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.btn_bold, 1);
		viewIdMap.put(R.id.btn_underlined, 2);
		viewIdMap.put(R.id.btn_italic, 3);
		viewIdMap.put(R.id.btn_image_url, 4);
		viewIdMap.put(R.id.btn_bullet, 5);
		viewIdMap.put(R.id.btn_number, 6);
		viewIdMap.put(R.id.btn_align_left, 7);
		viewIdMap.put(R.id.btn_align_center, 8);
		viewIdMap.put(R.id.btn_align_right, 9);
	}

	public TextFormatToolbarBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
	}
	
	private TextFormatToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 7 is btn_align_left; the other eight buttons are found by mapBindings but kept in
		// no field of this class.
		super(bindingComponent, root, (AppCompatImageButton) bindings[7]);
		((CardView) bindings[0]).setTag(null);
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
