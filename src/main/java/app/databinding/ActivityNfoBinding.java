/*
 * Binds the offer list screen by mapping six ids to slots 1 to 6, assigning the first four to
 * fields directly and grouping the last two into a NoData holder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.iw.jksecurities.R;

/** Binding of layout/activity_nfo: the offer list, its loading and empty states and the back button. */
public class ActivityNfoBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.ImageView actionButton;
  public final androidx.recyclerview.widget.RecyclerView rvNfo;
  public final LottieAnimationView loadingView;
  public final View emptyView;
  /**
   * Unlike an included binding, includedNoData is a plain holder built in the constructor from two
   * mapped views.
   */
  public final NoData includedNoData;

  /** The no-data block shown while a further page loads. */
  public static final class NoData {
    public final View noDataView;
    public final LottieAnimationView noDataAnimation;

    NoData(View noDataView, LottieAnimationView noDataAnimation) {
      this.noDataView = noDataView;
      this.noDataAnimation = noDataAnimation;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.rvNfo, 2);
    sViewsWithIds.put(R.id.loadingView, 3);
    sViewsWithIds.put(R.id.emptyView, 4);
    sViewsWithIds.put(R.id.noDataView, 5);
    sViewsWithIds.put(R.id.noDataAnimation, 6);
  }

  public ActivityNfoBinding(View root, DataBindingComponent bindingComponent) {
    // Size 7 covers slot 0 for the root plus the six ids.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityNfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view type found at that id, or construction throws
    // ClassCastException.
    this.actionButton = (android.widget.ImageView) bindings[1];
    this.rvNfo = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.loadingView = (LottieAnimationView) bindings[3];
    this.emptyView = (View) bindings[4];
    // Slots 5 and 6 are read only here, to fill the NoData holder, and are not kept as separate
    // fields.
    this.includedNoData = new NoData((View) bindings[5], (LottieAnimationView) bindings[6]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
