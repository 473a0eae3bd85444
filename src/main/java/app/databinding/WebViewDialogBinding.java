/*
 * Concrete binding for a web view dialog layout that passes an EditText and a LinearLayout into
 * BaseToolbarBinding. The public constructor maps 7 slots. The private one picks slots 4 and 0,
 * clears the root's binding tag, registers itself on the root and marks itself dirty. Rebinds only
 * clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class WebViewDialogBinding extends BaseToolbarBinding  {

  /**
   * Slot 0 is unlisted and comes from the root's binding tag.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.relativeLayout, 1);
    viewIndexMap.put(R.id.heading, 2);
    viewIndexMap.put(R.id.ivClose, 3);
    viewIndexMap.put(R.id.etView, 4);
    viewIndexMap.put(R.id.webview, 5);
    viewIndexMap.put(R.id.progressBar1, 6);
  }

  public WebViewDialogBinding(View root, DataBindingComponent bindingComponent) {
    // 7 covers slots 0 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }
  private WebViewDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.EditText) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      );
    root.setTag(null);
    // Allows DataBindingUtil.getBinding to return this object for the root.
    root.setTag(R.id.dataBinding, this);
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
