/*
 * Gathers the views of a profile list screen: two RecyclerViews, two shimmer loaders, and small
 * holder classes for the search bar, header, loader, error, empty and no-data notes. The
 * constructor hands root to each holder, and each holder looks up its own ids in that same tree.
 * The getters give other handlers these views under other names. getLoader, getEmptyLayout and
 * getErrorLayout search the tree again on every call instead of caching.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BseProfileBinding extends ViewDataBinding {
  public final ContentInclude contentInclude;
  public final ErrorInclude errorInclude;
  public final ListInclude includeLayout;
  public final LoaderInclude loaderLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardBseProfile;
  public final SearchInclude searchBar;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;

  protected BseProfileBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.contentInclude = new ContentInclude(root);
    this.errorInclude = new ErrorInclude(root);
    this.includeLayout = new ListInclude(root);
    this.loaderLayout = new LoaderInclude(root);
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.rvOnBoardBseProfile = root.findViewById(com.iw.jksecurities.R.id.rvOnBoardBseProfile);
    this.searchBar = new SearchInclude(root);
    // headerLayout and noDataLayout are final fields declared further down. They are set here like
    // the rest, and every constructor must assign them before it ends.
    this.headerLayout = new HeaderInclude(root);
    this.noDataLayout = new NoDataInclude(root);
    this.shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
    this.shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
  }

  /** The progress bar, under the name the NSE profile handlers read. */
  public android.widget.ProgressBar getLoader() {
    // Looks the view up again on each call, with findViewById inferring ProgressBar. A view with
    // this id of another class throws ClassCastException here.
    return getRoot().findViewById(com.iw.jksecurities.R.id.loaderLayout);
  }

  /** The shimmer, under the name the BSE profile handlers read. */
  public com.facebook.shimmer.ShimmerFrameLayout getLoadingView() {
    // Returns the field set in the constructor, with no new lookup.
    return shimmerView;
  }

  /** The list's empty and error notes, under the names the BSE profile handlers read. */
  public EmptyLayout getEmptyLayout() {
    // Builds a new holder on each call, so two calls give different holder objects wrapping the
    // same view. Compare the views, not the holders.
    return new EmptyLayout(getRoot());
  }

  public ErrorLayout getErrorLayout() {
    // This is also a fresh holder per call, which looks up errorView again.
    return new ErrorLayout(getRoot());
  }

  public static final class EmptyLayout {
    public final View emptyView;

    EmptyLayout(View root) {
      // emptyView is null when the layout has no tvNoProfile.
      emptyView = root.findViewById(com.iw.jksecurities.R.id.tvNoProfile);
    }
  }

  public static final class ErrorLayout {
    public final View errorView;

    ErrorLayout(View root) {
      errorView = root.findViewById(com.iw.jksecurities.R.id.errorView);
    }
  }

  /** The empty-list include (content_no_inv_profile) that the NSE profile handler shows when no profile comes back. */
  public app.databinding.BaseNoProfileBinding layoutNoData;

  /** The pagination footer include (content_loading_for_pagination). */
  public app.databinding.LoaderLayoutBinding footerLayout;

  /** The search header: its prompt and the header's content. */
  public final HeaderInclude headerLayout;

  /** The note shown when the list request fails. */
  public final NoDataInclude noDataLayout;

  /** The list's footer: the empty note and the next-page loader. */
  public static final class ListInclude {
    /**
     * Both views are read once at construction, so a view added to the tree later is not picked
     * up.
     */
    public final View noDataView;
    public final lorvabex.utils.indicator.AVLoadingIndicatorView loader;

    public ListInclude(View root) {
      noDataView = root.findViewById(com.iw.jksecurities.R.id.noDataView);
      loader = root.findViewById(com.iw.jksecurities.R.id.loader);
    }
  }

  public static final class ErrorInclude {
    public final View errorContainer;

    public ErrorInclude(View root) {
      errorContainer = root.findViewById(com.iw.jksecurities.R.id.errorContainer);
    }
  }

  public static final class ContentInclude {
    public final View noRecords;

    public ContentInclude(View root) {
      noRecords = root.findViewById(com.iw.jksecurities.R.id.noRecords);
    }
  }

  /** The shimmer shown while the first page loads. */
  public static final class LoaderInclude {
    public final View container;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public LoaderInclude(View root) {
      container = root.findViewById(com.iw.jksecurities.R.id.container);
      // These lookups use the same ids and root as the outer shimmerView and shimmerLayout fields,
      // so they return the same view objects.
      shimmerView = root.findViewById(com.iw.jksecurities.R.id.shimmerView);
      shimmerLayout = root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
    }
  }

  public static final class SearchInclude {
    public final View searchHint;
    public final androidx.appcompat.widget.SearchView searchView;

    public SearchInclude(View root) {
      searchHint = root.findViewById(com.iw.jksecurities.R.id.searchHint);
      // The field is typed as the AppCompat SearchView, so a framework SearchView under this id
      // would fail the cast.
      searchView = root.findViewById(com.iw.jksecurities.R.id.searchView);
    }
  }

  public static final class HeaderInclude {
    public final View promptView;
    public final View contentView;

    public HeaderInclude(View root) {
      promptView = root.findViewById(com.iw.jksecurities.R.id.promptView);
      contentView = root.findViewById(com.iw.jksecurities.R.id.contentView);
    }
  }

  public static final class NoDataInclude {
    public final View messageView;

    public NoDataInclude(View root) {
      messageView = root.findViewById(com.iw.jksecurities.R.id.messageView);
    }
  }
}
