/*
 * Holds the views of a portfolio layout for data binding. A subclass supplies an action button, a
 * container, four images, two lists and three text views. The constructor stores each one in the
 * final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class PortfolioBinding extends ViewDataBinding {

	public final CustomButton actionButton;
	public final LinearLayout container;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final ImageView imageThree;
	public final ImageView imageFour;
	public final RecyclerView listOne;
	public final RecyclerView listTwo;
	public final CustomTextViewRegular textRegular;
	public final CustomTextViewBold textBoldOne;
	public final CustomTextViewBold textBoldTwo;

	/**
	 * Arguments bind by position; the four images, the two lists and the two bold texts share
	 * types, so mixing up their order still compiles.
	 */
	public PortfolioBinding(Object dataBindingComponent, View root, CustomButton actionButton, LinearLayout container, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, RecyclerView listOne, RecyclerView listTwo, CustomTextViewRegular textRegular, CustomTextViewBold textBoldOne, CustomTextViewBold textBoldTwo) {
		// Zero asks ViewDataBinding for no observable local slots.
		super(dataBindingComponent, root, 0);
		this.actionButton = actionButton;
		this.container = container;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.imageFour = imageFour;
		this.listOne = listOne;
		this.listTwo = listTwo;
		this.textRegular = textRegular;
		this.textBoldOne = textBoldOne;
		this.textBoldTwo = textBoldTwo;
	}
}
