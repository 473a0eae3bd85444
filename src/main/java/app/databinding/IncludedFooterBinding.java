/*
 * Keeps one passed-in layout under two names, progressLayout and llFoliosUnderProcess.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedFooterBinding extends ViewDataBinding {
  public final android.widget.LinearLayout progressLayout;
  public final android.widget.LinearLayout llFoliosUnderProcess;

  protected IncludedFooterBinding(Object bindingComponent, View root, android.widget.LinearLayout progressLayout) {
    super(bindingComponent, root, 0);
    this.progressLayout = progressLayout;
    // Assigned from the parameter, not looked up, so it is null exactly when progressLayout is.
    this.llFoliosUnderProcess = progressLayout;
  }
}
