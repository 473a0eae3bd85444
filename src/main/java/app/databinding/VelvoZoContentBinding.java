package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

/** The fund list part of the top-schemes and fund-picks screens: objective choice, return periods, the funds, paging footer. */
public final class VelvoZoContentBinding implements ViewBinding {
  private final View rootView;
  public final AutoCompleteTextView actvObjective;
  public final View tiCategory;
  public final RecyclerView rvReturn;
  public final RecyclerView rvReturnFilter;
  public final RecyclerView rvVelvoZo;
  public final RecyclerView rvFavFund;
  public final LinearLayout noDataView;
  public final View loadMoreView;
  public final ShimmerFrameLayout pageLoader;

  private VelvoZoContentBinding(View rootView) {
    this.rootView = rootView;
    this.actvObjective = rootView.findViewById(R.id.actvObjective);
    this.tiCategory = rootView.findViewById(R.id.tiCategory);
    this.rvReturn = rootView.findViewById(R.id.rvReturn);
    this.rvReturnFilter = rootView.findViewById(R.id.rvReturnFilter);
    this.rvVelvoZo = rootView.findViewById(R.id.rvVelvoZo);
    this.rvFavFund = rootView.findViewById(R.id.rvFavFund);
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
