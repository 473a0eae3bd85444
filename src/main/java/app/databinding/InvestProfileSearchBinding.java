/*
 * Concrete binding for a screen with a ConstraintLayout root, two icons, a search view, a bold
 * title and a text view. The public constructor has ViewDataBinding.mapBindings walk the view tree
 * into a six-slot array, placing each view by its id through sViewsWithIds, and the private
 * constructor reads the views from that array. A single dirty flag, guarded by the instance's
 * monitor, is 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class InvestProfileSearchBinding extends PlainBinding {
  /**
   * Maps view ids to array slots for mapBindings, with slot 0 kept for the root, so
   * R.id.etSearchView at 3 arrives as bindingArr[3] and is cast to SearchView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.iv_back_inv_profile_nse, 1);
    sViewsWithIds.put(R.id.tv_toolbar_invest_profile_fact_nse, 2);
    sViewsWithIds.put(R.id.etSearchView, 3);
    sViewsWithIds.put(R.id.iv_search_nse_profile, 4);
    sViewsWithIds.put(R.id.tv_add_profile, 5);
  }

  public InvestProfileSearchBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private InvestProfileSearchBinding(View view, DataBindingComponent bindingComponent, Object[] bindingArr) {
    super(bindingComponent, view);
    // views that the base binding keeps no field for
    SearchView searchView = (SearchView) bindingArr[3];
    ImageView backIcon = (ImageView) bindingArr[1];
    ImageView searchIcon = (ImageView) bindingArr[4];
    TextView addProfileText = (TextView) bindingArr[5];
    CustomTextViewBold toolbarTitle = (CustomTextViewBold) bindingArr[2];
    ((ConstraintLayout) bindingArr[0]).setTag(null);
    // Stores the binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
    // looks it up.
    view.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1 after construction, then calls requestRebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // Resets the flags, so hasPendingBindings reports false until invalidateAll runs again.
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
