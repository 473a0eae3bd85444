/*
 * Holds a client-search screen: a generate button, a search input, two cancel views, a
 * swipe-refresh list and a no-data text. The static inflate methods build it from the
 * frag_broker_generate_kyc layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CancelSearchBinding extends ViewDataBinding {

  public final android.view.View btGenerateKyc;
  public final com.google.android.material.textfield.TextInputEditText editSearchClients;
  public final android.widget.ImageView ivCancel;
  /**
   * ivcancel differs from ivCancel only in case and is typed as a plain View. The two are separate
   * fields and may hold separate views.
   */
  public final android.view.View ivcancel;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final android.widget.TextView tvNoDate;

  protected CancelSearchBinding(Object bindingComponent, View root, android.view.View btGenerateKyc, com.google.android.material.textfield.TextInputEditText editSearchClients, android.widget.ImageView ivCancel, android.view.View ivcancel, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvNoDate) {
    super(bindingComponent, root, 0);
    this.btGenerateKyc = btGenerateKyc;
    this.editSearchClients = editSearchClients;
    this.ivCancel = ivCancel;
    this.ivcancel = ivcancel;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoDate = tvNoDate;
  }

  public static CancelSearchBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static CancelSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil returns the binding class registered for this layout. If that class is not a
    // CancelSearchBinding, the inferred cast throws ClassCastException here.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_broker_generate_kyc, parent, attachToParent);
  }
}
