/*
 * Finds one options image by id under the root, null if absent, and lets subclasses give the base
 * class its observable field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMeetingNoteBinding extends ViewDataBinding {
  public final android.widget.ImageView ivOptions;

  protected ItemMeetingNoteBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.ivOptions = root.findViewById(com.iw.jksecurities.R.id.ivOptions);
  }
}
