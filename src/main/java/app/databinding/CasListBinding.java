/*
 * Abstract binding for the frag_cas_list layout. It stores the two RecyclerViews, the shimmer
 * container and the swipe-refresh layout that a subclass passes in, and looks up the no-data views
 * itself from the root. The static inflate methods go through DataBindingUtil, which creates the
 * concrete binding for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CasListBinding extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView casList;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final android.widget.LinearLayout linerNoData;
  public final android.widget.TextView nodatatxt;

  protected CasListBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView casList, androidx.recyclerview.widget.RecyclerView recyclerView, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, 0);
    this.casList = casList;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    // findViewById searches the whole root tree and returns null when the ID is absent. So these
    // two fields can be null, even though the other four come straight from the subclass.
    this.linerNoData = root.findViewById(com.iw.jksecurities.R.id.linerNoData);
    this.nodatatxt = root.findViewById(com.iw.jksecurities.R.id.nodatatxt);
  }

  public static CasListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CasListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_cas_list, parent, attachToParent);
  }
}
