/*
 * Wraps a layout whose one named child, cvFaq, is handed in by the caller and kept as a plain
 * View.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBaseBinding extends ViewDataBinding {
  public final android.view.View cvFaq;

  protected ExpandableItemBaseBinding(Object bindingComponent, View root, android.view.View cvFaq) {
    super(bindingComponent, root, 0);
    this.cvFaq = cvFaq;
  }
}
