/*
 * Abstract binding that looks up a View, a RecyclerView and the toolbar's title and back button by
 * id from the root. The toolbar views are gathered into a small holder built in the same
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectOnboardingUserBinding extends ViewDataBinding {
  public final android.view.View pm;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final ToolbarViews toolbar;

  protected SelectOnboardingUserBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.pm = root.findViewById(com.iw.jksecurities.R.id.pm);
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.toolbar = new ToolbarViews(root);
  }

  /** The screen's toolbar: its title and its back button. */
  public static final class ToolbarViews {
    public final android.widget.TextView title;
    public final android.view.View button;

    /**
     * This searches the screen's root rather than an included layout's own root. tvTitle and
     * ivBack therefore resolve to the first matching views anywhere in the screen, or to null if
     * absent.
     */
    ToolbarViews(View root) {
      title = root.findViewById(com.iw.jksecurities.R.id.tvTitle);
      button = root.findViewById(com.iw.jksecurities.R.id.ivBack);
    }
  }
}
