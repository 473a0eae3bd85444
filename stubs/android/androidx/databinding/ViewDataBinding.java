package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.iw.jksecurities.R;

/**
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served by the registry),
 * under the library's member names. Members that the library keeps private or protected and that the
 * app reaches from outside a subclass (executeBindingsInternal, inflateInternal, mContainingBinding) are
 * public here. A layout binds by its tags: the
 * root's "layout/name_0", "binding_N" on other slots, the ids in a binding's sViewsWithIds, and included
 * layouts under their parent slot.
 */
public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View mRoot;
  /** The binding that includes this one; the including binding's constructor sets it. */
  public ViewDataBinding mContainingBinding;
  protected final Object mBindingComponent;
  private final Handler uiHandler = new Handler(Looper.getMainLooper());
  private boolean pendingRebind;
  private final Runnable rebind = () -> {
    synchronized (this) {
      pendingRebind = false;
    }
    executePendingBindings();
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this.mBindingComponent = bindingComponent;
    this.mRoot = root;
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  /** Each binding class overrides this. */
  protected void executeBindings() {
  }

  /** Each binding class overrides this. */
  public boolean hasPendingBindings() {
    return false;
  }

  /** Each binding class overrides this. */
  public void invalidateAll() {
  }

  /** Runs this binding's pending bindings, as a binding's executeBindings() calls it on its included ones. */
  public void executeBindingsInternal() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** executePendingBindings: runs the outermost binding, which runs its included ones. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  /** Schedules the pending bindings on the main thread. */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    uiHandler.post(rebind);
  }

  public static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
  }

  public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapView(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    int slot = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      slot = trailingNumber(tag);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      slot = parseSlot(tag, BINDING_TAG_PREFIX.length());
    }
    if (slot >= 0) {
      if (bindings[slot] == null) {
        bindings[slot] = view;
      }
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int idSlot = viewsWithIds.get(view.getId(), -1);
      if (idSlot >= 0 && bindings[idSlot] == null) {
        bindings[idSlot] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = slot >= 0 && includes != null ? includes.find(slot, layoutName(child), nextInclude) : -1;
      if (include >= 0) {
        nextInclude = include + 1;
        bindings[includes.indexes[slot][include]] =
            DataBindingUtil.bind(component, child, includes.layoutIds[slot][include]);
      } else {
        mapView(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The layout name of an included root tagged "layout/name_0", or null. */
  private static String layoutName(View view) {
    Object tag = view.getTag();
    if (!(tag instanceof String)) {
      return null;
    }
    String s = (String) tag;
    int slash = s.indexOf('/');
    if (!s.startsWith("layout") || slash < 0 || !s.endsWith("_0")) {
      return null;
    }
    return s.substring(slash + 1, s.length() - 2);
  }

  private static int trailingNumber(String tag) {
    int underscore = tag.lastIndexOf('_');
    return underscore > 0 ? parseSlot(tag, underscore + 1) : -1;
  }

  private static int parseSlot(String tag, int start) {
    if (start >= tag.length()) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** The layouts that a binding includes, by the slot of the view that holds them. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    /**
     * Records the layouts included under parentSlot, in the argument order the binding classes pass
     * (the library's setIncludes takes the names before the slots and layout ids).
     */
    public void setIncludes(int parentSlot, int[] slots, int[] includedLayoutIds, String[] names) {
      indexes[parentSlot] = slots;
      layoutIds[parentSlot] = includedLayoutIds;
      layouts[parentSlot] = names;
    }

    int find(int parentSlot, String name, int from) {
      String[] names = layouts[parentSlot];
      if (names == null || name == null) {
        return -1;
      }
      for (int i = from; i < names.length; i++) {
        if (name.equals(names[i])) {
          return i;
        }
      }
      return -1;
    }
  }
}
