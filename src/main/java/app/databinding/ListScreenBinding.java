/*
 * Abstract binding for a list screen with an app bar, a button, a message text, a recycler view, a
 * shimmer placeholder and an included loading toolbar binding. The constructor only stores the
 * views and the nested binding that a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button button;

  public final RelativeLayout container;

  public final TextView messageText;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerView;

  public final LoadingBinding toolbarBinding;

  public ListScreenBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Button button, RecyclerView recyclerView, RelativeLayout container,
      ShimmerFrameLayout shimmerView, LoadingBinding toolbarBinding, TextView messageText) {
    // Unlike the plain card bindings, this one reserves one local observable field slot.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.button = button;
    this.recyclerView = recyclerView;
    this.container = container;
    this.shimmerView = shimmerView;
    this.toolbarBinding = toolbarBinding;
    this.messageText = messageText;
  }
}
