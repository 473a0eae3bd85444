/*
 * Concrete binding for content_dashboard_special_message. Six views found by ID through
 * mapBindings are cast and passed in slot order to DashboardBaseBinding2, then the root is tagged
 * and invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_dashboard_special_message. */
public class ContentDashboardSpecialMessageBinding extends DashboardBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.leftLayout, 2);
    sViewsWithIds.put(R.id.rightLayout, 3);
    sViewsWithIds.put(R.id.contentLayout, 4);
    sViewsWithIds.put(R.id.actionButton, 5);
    sViewsWithIds.put(R.id.titleView, 6);
  }

  public ContentDashboardSpecialMessageBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots cover indices 0 to 6, with titleView at 6 the highest, so adding an entry at 7
    // needs the size raised to 8.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ContentDashboardSpecialMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // A view whose ID matches but whose class differs from the cast, for example an actionButton
    // that is not a CustomButton, throws ClassCastException here.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.RelativeLayout) bindings[4], (lorvabex.utils.customView.CustomButton) bindings[5], (android.widget.TextView) bindings[6]);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
