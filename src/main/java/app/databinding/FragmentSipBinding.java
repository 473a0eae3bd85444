/*
 * Looks up four views by id in the root once, at construction, and keeps them in final fields; the
 * observed-field count passes through to SipBinding unchanged.
 */
package app.databinding;

import android.view.View;

public abstract class FragmentSipBinding extends SipBinding {
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.ProgressBar loadingLayout;
  public final android.widget.LinearLayout noDataView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  protected FragmentSipBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Any of these ids absent under root leaves its field null, with no error at construction.
    this.contentLayout = root.findViewById(com.iw.jksecurities.R.id.contentLayout);
    this.loadingLayout = root.findViewById(com.iw.jksecurities.R.id.loadingLayout);
    this.noDataView = root.findViewById(com.iw.jksecurities.R.id.noDataView);
    this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
  }
}
