/*
 * Keeps ready references to the views of a list layout with shimmer placeholders, an empty-state
 * section and a load-more row. A subclass passes four views into the protected constructor, and
 * the rest are found under the root with findViewById before the constructor returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncompleteOnboardingBinding extends ViewDataBinding {
  public final android.view.View A;
  public final android.view.View B;
  public final android.view.View C;
  public final LoadMore loadMoreLayout;

  /** The row under the list that shows while the next page loads. */
  public static final class LoadMore {
    public final android.view.View root;
    public final android.widget.ProgressBar progressBar;
    public final android.view.View progressIndicator;

    /**
     * Both lookups run on the given row view, so it must be non-null: a layout without the
     * loadMoreLayout id makes construction throw NullPointerException, while a child id missing
     * from the row only leaves that field null.
     */
    LoadMore(View root) {
      this.root = root;
      this.progressBar = root.findViewById(com.iw.jksecurities.R.id.progressBar);
      this.progressIndicator = root.findViewById(com.iw.jksecurities.R.id.progressIndicator);
    }
  }
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final android.view.View z;

  public final app.databinding.LoaderLayoutBinding paginationLoader;
  public final app.databinding.BaseNoProfileBinding noProfileContent;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile;

  protected IncompleteOnboardingBinding(Object bindingComponent, View root, app.databinding.LoaderLayoutBinding paginationLoader, app.databinding.BaseNoProfileBinding noProfileContent, androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile, com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainerOnBoardBseProfile) {
    // The final 0 tells the base class this binding observes no data fields, so it only holds
    // views.
    super(bindingComponent, root, 0);
    this.paginationLoader = paginationLoader;
    this.noProfileContent = noProfileContent;
    this.rvOnBoardBseProfile = rvOnBoardBseProfile;
    this.shimmerViewContainerOnBoardBseProfile = shimmerViewContainerOnBoardBseProfile;
      // findViewById searches the whole tree under root and returns null for an id that is not
      // there, so any of these fields may be null.
      this.A = root.findViewById(com.iw.jksecurities.R.id.A);
      this.B = root.findViewById(com.iw.jksecurities.R.id.B);
      this.C = root.findViewById(com.iw.jksecurities.R.id.C);
      this.loadMoreLayout = new LoadMore(root.findViewById(com.iw.jksecurities.R.id.loadMoreLayout));
      this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
      this.z = root.findViewById(com.iw.jksecurities.R.id.z);
  }
}
