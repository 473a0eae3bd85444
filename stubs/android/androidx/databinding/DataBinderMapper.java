package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by the registry):
 * turns a layout id or a root tag into the binding class that the app's mapper instantiates.
 */
public abstract class DataBinderMapper {

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  public abstract int getLayoutId(String tag);

  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
