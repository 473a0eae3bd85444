/*
 * Stores an icon, a container and a title passed in by a subclass, and fills three more fields by
 * id lookup under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ImageLinearTextBinding extends ViewDataBinding {
	public final android.view.View A;
	public final android.widget.TextView B;
	public final android.widget.ImageView z;


	public static final int NONE = 0;

	public final ImageView icon;
	public final LinearLayout container;
	public final CustomTextViewRegular title;

	public ImageLinearTextBinding(Object dataBindingComponent, View root, ImageView icon, LinearLayout container, CustomTextViewRegular title) {
		super(dataBindingComponent, root, 0);
		this.icon = icon;
		this.container = container;
		this.title = title;
		// Unlike the constructor arguments, these three depend on the inflated root containing
		// each id; findViewById returns null when it does not.
		this.A = root.findViewById(com.iw.jksecurities.R.id.A);
		this.B = root.findViewById(com.iw.jksecurities.R.id.B);
		this.z = root.findViewById(com.iw.jksecurities.R.id.z);
	}
}
