/*
 * Abstract binding extending FragSipScheduleBinding. It keeps six views passed in by a subclass
 * and looks up recyclerView by id from the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScheduleBindingBase extends FragSipScheduleBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.google.android.material.card.MaterialCardView cvScheduleCard;
  public final android.widget.LinearLayout linearLayout;
  public final android.widget.LinearLayout llContent;
  public final androidx.recyclerview.widget.RecyclerView recycleView;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
  public final android.widget.RelativeLayout relativeLayout;

  protected ScheduleBindingBase(Object bindingComponent, View root, com.google.android.material.card.MaterialCardView cvScheduleCard, android.widget.LinearLayout linearLayout, android.widget.LinearLayout llContent, androidx.recyclerview.widget.RecyclerView recycleView, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer, android.widget.RelativeLayout relativeLayout) {
    super(bindingComponent, root, 0);
    this.cvScheduleCard = cvScheduleCard;
    this.linearLayout = linearLayout;
    this.llContent = llContent;
    this.recycleView = recycleView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.relativeLayout = relativeLayout;
      // This is a separate field from recycleView above. This one comes from the R.id.recyclerView
      // lookup and is null if the layout has no view with that id, while recycleView is whatever
      // view the subclass passed.
      this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
  }
}
