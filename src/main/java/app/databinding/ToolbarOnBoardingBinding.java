/*
 * Builds the binding for an onboarding toolbar with left and right images, a loading indicator and
 * a message. mapBindings fills five slots from the tree using the id table. Slots 1 to 4 are cast
 * and handed to the parent, then the root is tagged with this binding and a first rebind is
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/toolbar_on_boarding. */
public class ToolbarOnBoardingBinding extends LoadingBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Every slot index here must stay below the 5 passed to mapBindings.
    sViewsWithIds.put(R.id.imageLeft, 1);
    sViewsWithIds.put(R.id.imageRight, 2);
    sViewsWithIds.put(R.id.loadingIndicator, 3);
    sViewsWithIds.put(R.id.messageText, 4);
  }

  public ToolbarOnBoardingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ToolbarOnBoardingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[3], (lorvabex.utils.customView.CustomTextViewBold) bindings[4]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
