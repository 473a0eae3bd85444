package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WatchListBinding extends ViewDataBinding {
  public final android.widget.Button firstActionButton;
  public final com.facebook.shimmer.ShimmerFrameLayout loadingView;
  public final android.widget.LinearLayout noDataLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.Button secondActionButton;
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected WatchListBinding(Object bindingComponent, View root, android.widget.Button firstActionButton, com.facebook.shimmer.ShimmerFrameLayout loadingView, android.widget.LinearLayout noDataLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button secondActionButton, androidx.appcompat.widget.Toolbar toolbar) {
    super(0, root, bindingComponent);
    this.firstActionButton = firstActionButton;
    this.loadingView = loadingView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.secondActionButton = secondActionButton;
    this.toolbar = toolbar;
  }
}
