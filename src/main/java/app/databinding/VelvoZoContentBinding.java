package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

/** The return-period filter list of the top-schemes screen with its no-data view and the paging footer. */
public final class VelvoZoContentBinding implements ViewBinding {
  private final View rootView;
  public final RecyclerView rvReturnFilter;
  public final LinearLayout noDataView;
  public final View loadMoreView;
  public final ShimmerFrameLayout pageLoader;

  private VelvoZoContentBinding(View rootView) {
    this.rootView = rootView;
    this.rvReturnFilter = rootView.findViewById(R.id.rvReturnFilter);
    this.noDataView = rootView.findViewById(R.id.noDataView);
    this.loadMoreView = rootView.findViewById(R.id.loadMoreView);
    this.pageLoader = rootView.findViewById(R.id.pageLoader);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VelvoZoContentBinding bind(View rootView) {
    return new VelvoZoContentBinding(rootView);
  }
}
