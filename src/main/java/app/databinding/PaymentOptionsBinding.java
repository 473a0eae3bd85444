/*
 * Holds the views of a payment-options and nominee form. Seven fields come from the constructor's
 * arguments, and eight more are looked up by id under the root while the object is built. The
 * inflate helpers inflate one fixed layout through DataBindingUtil, which creates the binding for
 * that layout.
 */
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
	/**
	 * These eight fields are filled by findViewById in the constructor, so each one is null when
	 * no view with its id exists under the root.
	 */
	public final android.widget.CheckBox checkboxNominee;
	public final android.widget.Spinner etGuardian;
	public final android.widget.LinearLayout llInvestor;
	public final androidx.recyclerview.widget.RecyclerView recyclerViewNominees;
	public final android.widget.RadioGroup rgNoOfNominee;
	public final android.widget.Button spinnerOnRights;
	public final androidx.appcompat.widget.SwitchCompat switchToggle;
	public final android.widget.TextView tvAddNomineeDetail;


	public final CustomButton btnPrimary;
	public final CustomButton btnSecondary;
	public final LinearLayout llBottom;
	public final RadioGroup radioGroup;
	public final RecyclerView recycleView;
	public final Spinner spinner;
	public final SwitchCompat switchRedEmi;

	public PaymentOptionsBinding(Object _bindingComponent, View _root, CustomButton btnPrimary, CustomButton btnSecondary, LinearLayout llBottom, RadioGroup radioGroup, RecyclerView recycleView, Spinner spinner, SwitchCompat switchRedEmi) {
		// 0 means ViewDataBinding allocates no slots for observed fields.
		super(_bindingComponent, _root, 0);
		this.btnPrimary = btnPrimary;
		this.btnSecondary = btnSecondary;
		this.llBottom = llBottom;
		this.radioGroup = radioGroup;
		this.recycleView = recycleView;
		this.spinner = spinner;
		this.switchRedEmi = switchRedEmi;
		// Each result is assigned to the field's declared type through the generic findViewById,
		// so a view of another type with the same id throws ClassCastException here.
		this.checkboxNominee = _root.findViewById(com.iw.jksecurities.R.id.checkboxNominee);
		this.etGuardian = _root.findViewById(com.iw.jksecurities.R.id.etGuardian);
		this.llInvestor = _root.findViewById(com.iw.jksecurities.R.id.llInvestor);
		this.recyclerViewNominees = _root.findViewById(com.iw.jksecurities.R.id.recyclerViewNominees);
		this.rgNoOfNominee = _root.findViewById(com.iw.jksecurities.R.id.rgNoOfNominee);
		this.spinnerOnRights = _root.findViewById(com.iw.jksecurities.R.id.spinnerOnRights);
		this.switchToggle = _root.findViewById(com.iw.jksecurities.R.id.switchToggle);
		this.tvAddNomineeDetail = _root.findViewById(com.iw.jksecurities.R.id.tvAddNomineeDetail);
	}

  public static PaymentOptionsBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and the layout_ attributes of its XML
    // root get no parent to apply them.
    return inflate(inflater, null, false);
  }

  public static PaymentOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate returns whatever binding type the caller expects, so the binding
    // created for this layout must be a PaymentOptionsBinding, or the return throws
    // ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_step3_nominee_broker_bse, parent, attachToParent);
  }
}
