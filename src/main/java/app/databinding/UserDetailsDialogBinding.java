/*
 * Collects fifteen views of a dialog form into a mapBindings array and hands eleven of them to
 * ProfileFormBinding. Among them are four text inputs, a user drop-down with its label, a
 * two-button radio group, a proceed button and a close image. The remaining views are cast
 * locally, the root is tagged with this binding, and invalidateAll() marks the binding dirty under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

public final class UserDetailsDialogBinding extends ProfileFormBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, with every bit set; the constructor's invalidateAll() then stores 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 14 index the mapBindings array; slot 0 holds the root, cast to LinearLayout
    // below, which is why the array size is 15.
    sViewsWithIds.put(R.id.rlMain, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.llMain, 3);
    sViewsWithIds.put(R.id.etNameLabel, 4);
    sViewsWithIds.put(R.id.atName, 5);
    sViewsWithIds.put(R.id.userLabel, 6);
    sViewsWithIds.put(R.id.spUser, 7);
    sViewsWithIds.put(R.id.atPan, 8);
    sViewsWithIds.put(R.id.atMobile, 9);
    sViewsWithIds.put(R.id.atEmail, 10);
    sViewsWithIds.put(R.id.radioGroup, 11);
    sViewsWithIds.put(R.id.radioNew, 12);
    sViewsWithIds.put(R.id.radioModify, 13);
    sViewsWithIds.put(R.id.btProceed, 14);
  }

  public UserDetailsDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private UserDetailsDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Positional arguments for ProfileFormBinding: the atEmail field in slot 10 goes first, then
    // atMobile (9), atName (5) and atPan (8), and radioModify (13) comes before radioNew (12).
    super(bindingComponent, root
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[8]
        , (Button) bindings[14]
        , (ImageView) bindings[2]
        , (RadioGroup) bindings[11]
        , (RadioButton) bindings[13]
        , (RadioButton) bindings[12]
        , (AutoCompleteTextView) bindings[7]
        , (TextInputLayout) bindings[6]);
    // Views without a field in the base class are only cast to check their types.
    TextInputLayout nameLabelLayout = (TextInputLayout) bindings[4];
    LinearLayout mainLayout = (LinearLayout) bindings[3];
    RelativeLayout mainContainer = (RelativeLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the root is tagged. It leaves mDirtyFlags at 1 before calling requestRebind().
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind is requested without holding it.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, including the -1 the field starts with. Only executeBindings() clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view values are set here.
      mDirtyFlags = 0;
    }
  }
}
