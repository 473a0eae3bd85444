package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;

public abstract class PaymentOptionsBinding extends ViewDataBinding {

	public final CustomButton btnPrimary;
	public final CustomButton btnSecondary;
	public final LinearLayout llBottom;
	public final RadioGroup radioGroup;
	public final RecyclerView recycleView;
	public final Spinner spinner;
	public final SwitchCompat switchRedEmi;

	/**
	 * The parameters are positional, and btnPrimary and btnSecondary share a type, so swapping
	 * them at a call site compiles but exchanges the two buttons. Every field is assigned only
	 * here.
	 */
	public PaymentOptionsBinding(Object _bindingComponent, View _root, CustomButton btnPrimary, CustomButton btnSecondary, LinearLayout llBottom, RadioGroup radioGroup, RecyclerView recycleView, Spinner spinner, SwitchCompat switchRedEmi) {
		super(0, _root, _bindingComponent);
		this.btnPrimary = btnPrimary;
		this.btnSecondary = btnSecondary;
		this.llBottom = llBottom;
		this.radioGroup = radioGroup;
		this.recycleView = recycleView;
		this.spinner = spinner;
		this.switchRedEmi = switchRedEmi;
	}
}
