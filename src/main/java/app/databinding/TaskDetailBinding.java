/*
 * Concrete binding for a task detail screen that maps a scrolling content area, a rich-text
 * description, label chips, an attachment list and a shimmer placeholder into
 * ArticleDetailBinding's fields. The public constructor builds a 13-slot array. The private one
 * casts the slots, clears binding tags on the two tag-found layouts, registers this binding on the
 * root and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class TaskDetailBinding extends ArticleDetailBinding  {

  /**
   * Slots 0 and 1 are unlisted; mapBindings fills them from binding tags, and they become
   * rootLayout and contentLayout.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.scrollView, 2);
    viewIndexMap.put(R.id.tv_display_client_name, 3);
    viewIndexMap.put(R.id.tv_display_subject, 4);
    viewIndexMap.put(R.id.tv_dispaly_date, 5);
    viewIndexMap.put(R.id.rt_description, 6);
    viewIndexMap.put(R.id.view_description_separator, 7);
    viewIndexMap.put(R.id.cg_display_labels, 8);
    viewIndexMap.put(R.id.view_label_separator, 9);
    viewIndexMap.put(R.id.rv_attachment, 10);
    viewIndexMap.put(R.id.view_attachment_separator, 11);
    viewIndexMap.put(R.id.shimmer_view_container, 12);
  }

  public TaskDetailBinding(View root, DataBindingComponent bindingComponent) {
    // 13 is one past the highest slot, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
  }
  private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so the chip group
    // from slot 8 comes first.
    super(bindingComponent, root
      , (com.google.android.material.chip.ChipGroup) bindings[8]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[0]
      , (lorvabex.utils.richtext.RichEditor) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[9]
      );
    // Both views found by tag lose that tag once the slots are resolved.
    this.contentLayout.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules executeBindings, which only clears it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
