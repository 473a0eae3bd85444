/*
 * Binds a screen with a ConstraintLayout root holding three MaterialCardView sections, a
 * RecyclerView, a progress bar and a submit button. The public constructor has mapBindings walk
 * the view tree into a 21-slot array, slot 0 being the root and slots 1 to 20 placed by
 * sViewsWithIds. The private constructor hands fifteen of those views to the RecyclerPageBinding
 * constructor and casts the five others into locals. The root's tag is then cleared, the binding
 * is stored on the view under R.id.dataBinding, and invalidateAll marks it pending.
 * executeBindings, hasPendingBindings and invalidateAll share one dirty flag under the instance's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class SignatureChequeBinding extends RecyclerPageBinding {
  /**
   * Each value is an index into the array from mapBindings; the length 21 passed by the public
   * constructor is one more than the highest index, 20, because slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts as -1, which has all 64 bits set. The invalidateAll call in the constructor overwrites it with 1.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.relativeLayout2, 1);
    sViewsWithIds.put(R.id.iv_video_kyc_back, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.iv_home, 4);
    sViewsWithIds.put(R.id.mcv_sign, 5);
    sViewsWithIds.put(R.id.tv_sign_header, 6);
    sViewsWithIds.put(R.id.imageView10, 7);
    sViewsWithIds.put(R.id.tv_signature, 8);
    sViewsWithIds.put(R.id.iv_re_upload_sign, 9);
    sViewsWithIds.put(R.id.mcvBirthCertificate, 10);
    sViewsWithIds.put(R.id.tvBirthCertificateHeader, 11);
    sViewsWithIds.put(R.id.ivBirthCertificateIcon, 12);
    sViewsWithIds.put(R.id.tvAddBirthCertificate, 13);
    sViewsWithIds.put(R.id.ivUploadBirthCertificate, 14);
    sViewsWithIds.put(R.id.mcv_cheque, 15);
    sViewsWithIds.put(R.id.tv_cheque_header, 16);
    sViewsWithIds.put(R.id.rv_cheque_list, 17);
    sViewsWithIds.put(R.id.pb_cheque, 18);
    sViewsWithIds.put(R.id.tv_no_data_for_bank, 19);
    sViewsWithIds.put(R.id.btn_submit, 20);
  }

  public SignatureChequeBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
  }

  private SignatureChequeBinding(View view, DataBindingComponent bindingComponent, Object[] bindingArr) {
    // The six ImageView arguments, slots 7, 12, 4, 9, 14 and 2, share one type, as do the two
    // MaterialCardViews (10, 5) and the two CustomTextViewRegulars (13, 8). Their order must
    // therefore match the base constructor's parameters exactly, since a swap still compiles but
    // mislabels the views.
    super(bindingComponent, view, (CustomButton) bindingArr[20], (ImageView) bindingArr[7], (ImageView) bindingArr[12], (ImageView) bindingArr[4], (ImageView) bindingArr[9], (ImageView) bindingArr[14], (ImageView) bindingArr[2], (MaterialCardView) bindingArr[10], (MaterialCardView) bindingArr[5], (ProgressBar) bindingArr[18], (RecyclerView) bindingArr[17], (CustomTextViewRegular) bindingArr[13], (CustomTextViewBold) bindingArr[16], (TextView) bindingArr[19], (CustomTextViewRegular) bindingArr[8]);
    // views that the base binding keeps no field for
    MaterialCardView chequeCard = (MaterialCardView) bindingArr[15];
    RelativeLayout titleBar = (RelativeLayout) bindingArr[1];
    CustomTextViewBold birthCertificateHeader = (CustomTextViewBold) bindingArr[11];
    CustomTextViewBold signHeader = (CustomTextViewBold) bindingArr[6];
    CustomTextViewBold titleText = (CustomTextViewBold) bindingArr[3];
    ((ConstraintLayout) bindingArr[0]).setTag(null);
    // Registers this binding on the root under R.id.dataBinding so
    // DataBindingUtil.getBinding(view) returns it.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
    // Called after the lock is released, so requestRebind never runs while holding this binding's monitor.
    requestRebind();
  }
}
