/*
 * Builds the binding for a row with an icon, a container and a title from an already inflated
 * view. The public constructor has mapBindings walk the tree into four slots using the id-to-slot
 * table. The private one then casts slots 1 to 3 to the parent's view types, tags the root with
 * this binding and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/social_help_links. */
public class SocialHelpLinksBinding extends ImageLinearTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  public SocialHelpLinksBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SocialHelpLinksBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (lorvabex.utils.customView.CustomTextViewRegular) bindings[3]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
