/*
 * Wraps a layout holding a title text, a subtitle text and a linear layout, and offers static
 * inflate methods that create the binding through DataBindingUtil from one fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {


    public static final int DEFAULT_VALUE;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardHeaderBinding(Object bindingComponent, View root,
                             TextView titleView, LinearLayout detailsLayout,
                             TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        // The constructor's detailsLayout argument is kept as contentLayout.
        this.contentLayout = detailsLayout;
        this.subtitleView = subtitleView;
    }

  public static CardHeaderBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a parent, and
    // the caller has to add the root view itself.
    return inflate(inflater, null, false);
  }

  public static CardHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.dialog_forgot_pwd_succes, parent, attachToParent);
  }
}
