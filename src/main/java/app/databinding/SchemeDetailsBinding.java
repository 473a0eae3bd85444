/*
 * Binds a scheme-details form. Static setup gives 36 view ids the slots 1 to 36, mapBindings fills
 * a 37-slot array from the root, and the private constructor casts the slots to their widget types
 * and passes them to the superclass. No variables are bound, so the rest is the dirty-flag cycle:
 * invalidateAll sets a flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SchemeDetailsBinding extends FormBinding2 {

	/**
	 * Static and shared by all instances; each value is both a slot index and the array position
	 * that the private constructor casts.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts with every bit set until the constructor's call to invalidateAll sets it to 0x1.
	 */
	public long mDirtyFlags = -1L;

	static {
		// Indexes run from 1 to 36 with no gaps. A new view would take index 37, and the 37 in the
		// public constructor would then have to become 38.
		viewIdMap.put(com.iw.jksecurities.R.id.tvScheme, 1);
		viewIdMap.put(com.iw.jksecurities.R.id.tvSchemeNameInCard, 2);
		viewIdMap.put(com.iw.jksecurities.R.id.ivEdit, 3);
		viewIdMap.put(com.iw.jksecurities.R.id.tvFolio, 4);
		viewIdMap.put(com.iw.jksecurities.R.id.tvCanLabel, 5);
		viewIdMap.put(com.iw.jksecurities.R.id.tvCan, 6);
		viewIdMap.put(com.iw.jksecurities.R.id.tvFirstHolderNameLavel, 7);
		viewIdMap.put(com.iw.jksecurities.R.id.user_name, 8);
		viewIdMap.put(com.iw.jksecurities.R.id.llArn, 9);
		viewIdMap.put(com.iw.jksecurities.R.id.spArn, 10);
		viewIdMap.put(com.iw.jksecurities.R.id.tvLavelSchemeType, 11);
		viewIdMap.put(com.iw.jksecurities.R.id.rgSchemeType, 12);
		viewIdMap.put(com.iw.jksecurities.R.id.rbGrowth, 13);
		viewIdMap.put(com.iw.jksecurities.R.id.rbDivPayout, 14);
		viewIdMap.put(com.iw.jksecurities.R.id.rbDivReinvest, 15);
		viewIdMap.put(com.iw.jksecurities.R.id.tvErrorSchemeType, 16);
		viewIdMap.put(com.iw.jksecurities.R.id.llOtherPart, 17);
		viewIdMap.put(com.iw.jksecurities.R.id.llDividendFreq, 18);
		viewIdMap.put(com.iw.jksecurities.R.id.spDividendFrequency, 19);
		viewIdMap.put(com.iw.jksecurities.R.id.amount, 20);
		viewIdMap.put(com.iw.jksecurities.R.id.tvWordAmount, 21);
		viewIdMap.put(com.iw.jksecurities.R.id.llPaymentOptions, 22);
		viewIdMap.put(com.iw.jksecurities.R.id.rgPaymentOptions, 23);
		viewIdMap.put(com.iw.jksecurities.R.id.rbPayNow, 24);
		viewIdMap.put(com.iw.jksecurities.R.id.rbLinkOnEmail, 25);
		viewIdMap.put(com.iw.jksecurities.R.id.linerBankList, 26);
		viewIdMap.put(com.iw.jksecurities.R.id.tvListLavel, 27);
		viewIdMap.put(com.iw.jksecurities.R.id.recycleView, 28);
		viewIdMap.put(com.iw.jksecurities.R.id.llPaynowOptions, 29);
		viewIdMap.put(com.iw.jksecurities.R.id.spPayNowOptions, 30);
		viewIdMap.put(com.iw.jksecurities.R.id.llUpiNeftField, 31);
		viewIdMap.put(com.iw.jksecurities.R.id.tvUpiNeftLavel, 32);
		viewIdMap.put(com.iw.jksecurities.R.id.etUPI, 33);
		viewIdMap.put(com.iw.jksecurities.R.id.llBottomButtons, 34);
		viewIdMap.put(com.iw.jksecurities.R.id.tvCart, 35);
		viewIdMap.put(com.iw.jksecurities.R.id.tvTransactNow, 36);
	}

	public SchemeDetailsBinding(View root, DataBindingComponent bindingComponent) {
		// 37 is one past the highest index, 36, and null means the layout declares no included
		// layouts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIdMap));
	}
	
	private SchemeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 25 of the 36 id-mapped slots are passed, in the superclass's parameter order. Slot 1
		// (tvScheme) and slot 28 (recycleView), for example, are mapped but passed to no field.
		super(bindingComponent, root, (EditText) bindings[20], (EditText) bindings[33], (ImageView) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[22], (LinearLayout) bindings[31], (RadioButton) bindings[14], (RadioButton) bindings[15], (RadioButton) bindings[13], (RadioGroup) bindings[23], (RadioGroup) bindings[12], (Spinner) bindings[10], (Spinner) bindings[19], (Spinner) bindings[30], (TextView) bindings[6], (TextView) bindings[35], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[36], (TextView) bindings[32], (TextView) bindings[21], (TextView) bindings[8]);
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding under R.id.dataBinding on the root, so a later lookup of the binding
		// for this view returns this instance.
		root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
		// It comes last so every field is already set when the first rebind is scheduled.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// A single bit is enough because the only test is whether the value is nonzero.
				mDirtyFlags = 0x1L;
		}
		// Asks ViewDataBinding to schedule a pass that ends in executeBindings.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// It reads under the same lock that invalidateAll and executeBindings write under.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole pass, because this binding holds no variables to push
			// to views.
			mDirtyFlags = 0;
		}
	}

}
