/*
 * Inflate and setContentView bind only the views the layout added to the parent: one root singly,
 * several as an array. The overloads without a component pass null, where the library passes the
 * default component set through setDefaultComponent, which this stub lacks.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served by the registry):
 * inflates or sets a layout and binds its root through the merged mapper. The mapper field sMapper is
 * public here, as the app's adapters read it.
 */
public class DataBindingUtil {
  public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, null);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent component) {
    int firstNew = parent != null && attachToParent ? parent.getChildCount() : -1;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (firstNew < 0) {
      return bind(component, view, layoutId);
    }
    return bindAdded(component, parent, firstNew, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, null);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent component) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindAdded(component, content, 0, layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, null);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = sMapper.getLayoutId((String) tag);
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return (T) sMapper.getDataBinder(component, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    return (T) sMapper.getDataBinder(component, root, layoutId);
  }

  /** Binds the views that inflating layoutId added to parent from index first on. */
  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component, ViewGroup parent,
      int first, int layoutId) {
    int added = parent.getChildCount() - first;
    if (added == 1) {
      return bind(component, parent.getChildAt(first), layoutId);
    }
    View[] roots = new View[added];
    for (int i = 0; i < added; i++) {
      roots[i] = parent.getChildAt(first + i);
    }
    return (T) sMapper.getDataBinder(component, roots, layoutId);
  }
}
