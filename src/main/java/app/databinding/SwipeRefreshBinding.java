/*
 * Abstract binding that stores an image view, a SwipeRefreshLayout and a title TextView handed in
 * by a subclass constructor, keeping each unchanged in a final field and passing 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleText;

  public SwipeRefreshBinding(Object _bindingComponent, View _root,
      ImageView imageView, SwipeRefreshLayout swipeRefreshLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
  }
}
