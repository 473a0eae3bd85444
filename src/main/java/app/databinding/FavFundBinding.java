/*
 * Keeps a fund-picks content binding, an included view and a toolbar binding, all handed in by the
 * caller. The two getters expose the same content object under two names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FavFundBinding extends ViewDataBinding {
  public final ContentManageFundPicksBinding content;
  public final android.view.View includedItem;
  public final ToolbarBinding3 toolbar;

  protected FavFundBinding(Object bindingComponent, View root, ContentManageFundPicksBinding content, android.view.View includedItem, ToolbarBinding3 toolbar) {
    super(bindingComponent, root, 0);
    this.content = content;
    this.includedItem = includedItem;
    this.toolbar = toolbar;
  }

  /** The fund-pick list part, under the name the list replies use. */
  public ContentManageFundPicksBinding getFavFundList() {
    return content;
  }

  /**
   * Returns the same object as getFavFundList, so both names share one binding.
   */
  public ContentManageFundPicksBinding getFavFundLayout() {
    return content;
  }
}
