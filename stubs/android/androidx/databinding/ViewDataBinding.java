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
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served by the registry), in
 * both forms the app's binding classes call: the real names and the short ones (L = mapBindings, I = inflateInternal,
 * E = executeBindings, F = executeBindingsInternal, H = hasPendingBindings, J = invalidateAll,
 * M = requestRebind, p = the root view, v = the containing binding, c_2 = IncludedLayouts), and both
 * constructor orders the bases pass. A layout binds by its tags: the root's "layout/name_0", "binding_N"
 * on other slots, the ids in a binding's sViewsWithIds, and included layouts under their parent slot.
 */
public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";

  /** The root view (the short name of mRoot). */
  public final View p;
  /** The binding that includes this one, under the short name and the real one (the classes set either). */
  public ViewDataBinding v;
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
    this.p = root;
  }

  protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
    this(bindingComponent, root, localFieldCount);
  }

  @Override
  public View getRoot() {
    return p;
  }

  /** executeBindings: each binding class overrides this or executeBindings(). */
  public void E() {
    executeBindings();
  }

  protected void executeBindings() {
  }

  /** hasPendingBindings: each binding class overrides this or hasPendingBindings(). */
  public boolean H() {
    return hasPendingBindings();
  }

  public boolean hasPendingBindings() {
    return false;
  }

  /** invalidateAll: each binding class overrides this or invalidateAll(). */
  public void J() {
    invalidateAll();
  }

  public void invalidateAll() {
  }

  /** executeBindingsInternal, as a binding's E() calls it on its included bindings: runs this one's pending bindings. */
  public void F() {
    if (H()) {
      E();
    }
  }

  public void executeBindingsInternal() {
    F();
  }

  /** executePendingBindings: runs the outermost binding, which runs its included ones. */
  public void executePendingBindings() {
    if (containing() != null) {
      containing().executePendingBindings();
    } else {
      F();
    }
  }

  /** requestRebind: schedules the pending bindings on the main thread. */
  protected void M() {
    if (containing() != null) {
      containing().M();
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

  protected void requestRebind() {
    M();
  }

  private ViewDataBinding containing() {
    return v != null ? v : mContainingBinding;
  }

  public static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
  }

  /** inflateInternal. */
  public static <T extends ViewDataBinding> T I(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return I(inflater, layoutId, parent, attachToParent, bindingComponent);
  }

  /** mapBindings. */
  public static Object[] L(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
      SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapView((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return L(bindingComponent, root, numBindings, includes, viewsWithIds);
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

    /** setIncludes, in the argument order the binding classes pass. */
    public void a(int parentSlot, int[] slots, int[] includedLayoutIds, String[] names) {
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

  /** IncludedLayouts under its short name. */
  public static class c_2 extends IncludedLayouts {
    public c_2(int bindingCount) {
      super(bindingCount);
    }
  }
}
