/*
 * Gives typed access to a dashboard layout's views and four nested bindings. A subclass's
 * constructor passes them all in, and callers read the final fields directly because there are no
 * getters. Only construction and storage happen here. Binding logic, flag tracking and view lookup
 * belong to the base ViewDataBinding and to the concrete class that extends this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

/**
 * Abstract, so instances come only from a subclass, which must supply every view in the
 * constructor's order; each field is final and set exactly once.
 */
public abstract class DashboardBinding6 extends ViewDataBinding {

	public final TextView titleText;
	public final CustomButton button;
	public final CardView cardTop;
	public final LinearLayout layoutOne;
	public final ConstraintLayout layoutTwo;
	public final RelativeLayout layoutThree;
	/**
	 * These four fields are bindings of included layouts, not views; reach the views inside them
	 * through each binding's own fields.
	 */
	public final DashboardBaseBinding2 summaryInclude;
	public final DashboardGraphBinding headerInclude;
	public final ButtonBarBinding footerInclude;
	public final ToolbarImageBinding detailInclude;
	public final CardView cardTwo;
	public final MaterialCardView materialCard;
	public final CardView cardThree;
	public final TextView textOne;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final ImageView imageThree;
	public final LinearLayout linearOne;
	public final LinearLayout linearTwo;
	public final LinearLayout linearThree;
	public final LinearLayout linearFour;
	public final LinearLayout linearFive;
	public final LinearLayout linearSix;
	public final LinearLayout linearSeven;
	public final TextView textTwo;
	/**
	 * The three lists are only stored here; no adapter or layout manager is attached in this
	 * class.
	 */
	public final RecyclerView recyclerOne;
	public final RecyclerView recyclerTwo;
	public final RecyclerView recyclerThree;
	public final ToggleButton toggleButton;
	public final TypeWriter typeWriter;
	public final TextView textFour;
	public final TextView textFive;
	public final TextView textSix;
	public final TextView textSeven;
	public final TextView textEight;
	public final TextView textNine;
	public final TextView textTen;
	public final TextView textEleven;
	public final TextView textTwelve;
	public final TextView textThirteen;

	/**
	 * Arguments map one to one, by position, onto the fields of the same name. Many share a type,
	 * so swapping two arguments of the same type still compiles and binds the wrong view.
	 */
	public DashboardBinding6(Object dataBindingComponent, View root, TextView titleText, CustomButton button, CardView cardTop, LinearLayout layoutOne, ConstraintLayout layoutTwo, RelativeLayout layoutThree, DashboardBaseBinding2 summaryInclude, DashboardGraphBinding headerInclude, ButtonBarBinding footerInclude, ToolbarImageBinding detailInclude, CardView cardTwo, MaterialCardView materialCard, CardView cardThree, TextView textOne, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout linearOne, LinearLayout linearTwo, LinearLayout linearThree, LinearLayout linearFour, LinearLayout linearFive, LinearLayout linearSix, LinearLayout linearSeven, TextView textTwo, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, ToggleButton toggleButton, TypeWriter typeWriter, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen) {
		// The 4 sets how many observable local slots ViewDataBinding allocates for registrations
		// made by the subclass; it equals the four included bindings this class holds.
		super(dataBindingComponent, root, 4);
		this.titleText = titleText;
		this.button = button;
		this.cardTop = cardTop;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.summaryInclude = summaryInclude;
		this.headerInclude = headerInclude;
		this.footerInclude = footerInclude;
		this.detailInclude = detailInclude;
		this.cardTwo = cardTwo;
		this.materialCard = materialCard;
		this.cardThree = cardThree;
		this.textOne = textOne;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.linearOne = linearOne;
		this.linearTwo = linearTwo;
		this.linearThree = linearThree;
		this.linearFour = linearFour;
		this.linearFive = linearFive;
		this.linearSix = linearSix;
		this.linearSeven = linearSeven;
		this.textTwo = textTwo;
		this.recyclerOne = recyclerOne;
		this.recyclerTwo = recyclerTwo;
		this.recyclerThree = recyclerThree;
		this.toggleButton = toggleButton;
		this.typeWriter = typeWriter;
		this.textFour = textFour;
		this.textFive = textFive;
		this.textSix = textSix;
		this.textSeven = textSeven;
		this.textEight = textEight;
		this.textNine = textNine;
		this.textTen = textTen;
		this.textEleven = textEleven;
		this.textTwelve = textTwelve;
		this.textThirteen = textThirteen;
	}
}
