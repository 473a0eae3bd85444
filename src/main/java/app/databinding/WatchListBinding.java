/*
 * Keeps the watchlist screen's views, handed in by a concrete subclass. toolbar and noDataLayout
 * are nested bindings of included layouts, so their own views are reached through them; the other
 * four are plain views. Every field is set once from the constructor, and the binding observes no
 * data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The watchlist screen: toolbar, the two sort buttons, the list, its loading shimmer and the no-data view. */
public abstract class WatchListBinding extends ViewDataBinding {
  public final CardItemBinding2 toolbar;
  public final Button firstActionButton;
  public final Button secondActionButton;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout loadingView;
  public final TextImageBinding noDataLayout;

  protected WatchListBinding(Object bindingComponent, View root, CardItemBinding2 toolbar, Button firstActionButton,
      Button secondActionButton, RecyclerView recyclerView, ShimmerFrameLayout loadingView, TextImageBinding noDataLayout) {
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.noDataLayout = noDataLayout;
  }
}
