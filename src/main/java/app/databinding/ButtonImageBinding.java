/*
 * Holds the views of a layout with a button and an image for data binding: the constructor stores
 * the two views it is given and looks up one more by id under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonImageBinding extends ViewDataBinding {
	public final android.view.View pm;


	public final CustomButton button;
	public final ImageView image;

	public ButtonImageBinding(Object dataBindingComponent, View root, CustomButton button, ImageView image) {
		super(dataBindingComponent, root, 0);
		this.button = button;
		this.image = image;
		this.pm = root.findViewById(com.iw.jksecurities.R.id.pm);
	}
}
