/*
 * Holds the views of a prompt dialog, for subclasses to fill: a close button, primary and
 * secondary buttons and a headline. The constructor passes a local-field count of 0 to
 * ViewDataBinding and stores each argument as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPromptBindingBase extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageButton btnClose;
  public final com.google.android.material.button.MaterialButton btnPrimary;
  public final com.google.android.material.button.MaterialButton btnSecondary;
  public final android.widget.TextView tvHeadline;

  /**
   * btnPrimary and btnSecondary share a type, so swapped arguments would compile and rewire the
   * two actions.
   */
  protected DialogPromptBindingBase(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageButton btnClose, com.google.android.material.button.MaterialButton btnPrimary, com.google.android.material.button.MaterialButton btnSecondary, android.widget.TextView tvHeadline) {
    super(bindingComponent, root, 0);
    this.btnClose = btnClose;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvHeadline = tvHeadline;
  }
}
