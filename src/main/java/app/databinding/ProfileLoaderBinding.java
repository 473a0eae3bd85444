package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.iw.jksecurities.R;

/**
 * The profile lists' loading panel (their loaderLayout): its container and the shimmer in it, read
 * as shimmerLayout and shimmerView (one view).
 */
public final class ProfileLoaderBinding implements ViewBinding {
  public final View container;
  public final ShimmerFrameLayout shimmerLayout;
  public final ShimmerFrameLayout shimmerView;

  public ProfileLoaderBinding(View root) {
    container = root;
    shimmerLayout = root == null ? null : root.findViewById(R.id.shimmerView);
    shimmerView = shimmerLayout;
  }

  @Override
  public View getRoot() {
    return container;
  }
}
