/*
 * Abstract binding holder for a search screen with an input and icon, a results list, a shimmer
 * container and an included card binding, all stored by the constructor. It also holds a
 * shimmerLayout that it looks up by id under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchListBinding extends ViewDataBinding {
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  public final EditText searchInput;

  public final ImageView searchIcon;

  public final RecyclerView resultsList;

  public final ShimmerFrameLayout shimmerContainer;

  public final CardItemBinding2 includedContent;

  public SearchListBinding(Object _bindingComponent, View _root,
      EditText searchInput, ImageView searchIcon, RecyclerView resultsList,
      ShimmerFrameLayout shimmerContainer, CardItemBinding2 includedContent) {
    // One observable slot is reserved with ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.resultsList = resultsList;
    this.shimmerContainer = shimmerContainer;
    this.includedContent = includedContent;
      // Looked up after the passed views are stored. It is null if the root holds no view with
      // that id, and it is a separate field from shimmerContainer.
      this.shimmerLayout = _root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
  }
}
