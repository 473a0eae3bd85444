package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/activity_on_boarding. */
public class ActivityOnBoardingBinding extends ViewDataBinding {
  public final android.view.View revealAnchor;
  public final android.view.View steps;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.revealAnchor, 1);
    sViewsWithIds.put(R.id.steps, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public ActivityOnBoardingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityOnBoardingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.revealAnchor = (android.view.View) bindings[1];
    this.steps = (android.view.View) bindings[2];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[3];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
