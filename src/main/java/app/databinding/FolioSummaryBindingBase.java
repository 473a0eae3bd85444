/*
 * Keeps a folio summary's content LinearLayout, a ShimmerFrameLayout container and a summary
 * RelativeLayout, all passed in by the caller. It declares no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FolioSummaryBindingBase extends ViewDataBinding {
  public final android.widget.LinearLayout contentLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final android.widget.RelativeLayout summaryLayout;

  protected FolioSummaryBindingBase(Object bindingComponent, View root, android.widget.LinearLayout contentLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.RelativeLayout summaryLayout) {
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.summaryLayout = summaryLayout;
  }
}
