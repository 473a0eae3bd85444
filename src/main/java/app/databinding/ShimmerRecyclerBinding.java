/*
 * Abstract holder pairing a RecyclerView with a shimmer placeholder container. A subclass passes
 * both in, and they are kept as public final fields with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmerContainer;
  
  public ShimmerRecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer)
  {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
  }
}
