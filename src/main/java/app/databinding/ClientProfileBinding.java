/*
 * Binds the client profile layout. A static table gives 19 view ids the slots 1 to 19 of the array
 * that mapBindings fills, and the private constructor casts those slots and hands them to the
 * superclass as typed views. Slot 0 is the layout's root. The binding has no variables, so its
 * dirty-flag cycle is short: invalidateAll sets a flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.iw.jksecurities.R;

import lorvabex.utils.RoundedImageView;

public final class ClientProfileBinding extends BaseClientProfileBinding {

	/**
	 * Keys are view ids and values are indexes into the bindings array. Each value must stay below
	 * the 20 given to mapBindings and match the cast at that index in the private constructor.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts with every bit set until the constructor's call to invalidateAll sets it to 0x1.
	 */
	public long mDirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.ll_top_layout, 1);
		viewIdMap.put(R.id.relPhoto, 2);
		viewIdMap.put(R.id.ivProfile, 3);
		viewIdMap.put(R.id.pbProfileImage, 4);
		viewIdMap.put(R.id.ll_name, 5);
		viewIdMap.put(R.id.tvName, 6);
		viewIdMap.put(R.id.tvPhone, 7);
		viewIdMap.put(R.id.tvEmail, 8);
		viewIdMap.put(R.id.tvDobAndPan, 9);
		viewIdMap.put(R.id.cvClientDetails, 10);
		viewIdMap.put(R.id.tvAddress, 11);
		viewIdMap.put(R.id.tvCity, 12);
		viewIdMap.put(R.id.tvState, 13);
		viewIdMap.put(R.id.tvPinCode, 14);
		viewIdMap.put(R.id.cvBrokerDetials, 15);
		viewIdMap.put(R.id.tvTagName, 16);
		viewIdMap.put(R.id.tvSubBrokerName, 17);
		viewIdMap.put(R.id.tvSubBrokerPhone, 18);
		viewIdMap.put(R.id.tvSubBrokerEmail, 19);
	}

	public ClientProfileBinding(View root, DataBindingComponent bindingComponent) {
		// 20 is one past the highest index, 19, and null means the layout declares no included
		// layouts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
	}
	
	private ClientProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's parameter order, not slot order; for example
		// bindings[15], the cvBrokerDetials card, comes first.
		super(bindingComponent, root, (CardView) bindings[15], (RoundedImageView) bindings[3], (ProgressBar) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[16]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// It comes last so every field is already set when the first rebind is scheduled.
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
