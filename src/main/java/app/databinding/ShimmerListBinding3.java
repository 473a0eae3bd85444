/*
 * Holds six typed view references for the frag_goal_tab_mapped layout and offers static inflate
 * methods that return a binding for it. A subclass supplies the located views, which the
 * constructor stores after telling ViewDataBinding that there are no observable local fields. The
 * one-argument inflate forwards a null parent and false, so the view is left unattached.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerListBinding3(Object _bindingComponent, View _root, LinearLayout contentLayout,
        LinearLayout bottomLayout, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
        ShimmerFrameLayout shimmerLayout) {
        // 0 local fields, so no slots for observing field changes are reserved, unlike the 1 in
        // PinEntryBinding2.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.shimmerLayout = shimmerLayout;
    }

    public static final int LAYOUT_ID = 0;

  public static ShimmerListBinding3 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The binding that DataBindingUtil returns reaches the caller as a ShimmerListBinding3 through
   * its generic return type.
   */
  public static ShimmerListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_goal_tab_mapped, parent, attachToParent);
  }
}
