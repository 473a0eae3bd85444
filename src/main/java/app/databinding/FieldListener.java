/*
 * Adds an app bar, a RecyclerView and a LoadingBinding held as toolbar onto
 * SelectOnboardingUserBinding, all taken as given from the caller. The parent is built with a
 * local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FieldListener extends SelectOnboardingUserBinding {
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final androidx.recyclerview.widget.RecyclerView rvOnBoardUser;
  public final app.databinding.LoadingBinding toolbar;

  protected FieldListener(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBar, androidx.recyclerview.widget.RecyclerView rvOnBoardUser, app.databinding.LoadingBinding toolbar) {
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.rvOnBoardUser = rvOnBoardUser;
    this.toolbar = toolbar;
  }
}
