package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CancelSearchBinding extends ViewDataBinding {
  public final android.view.View btGenerateKyc;
  public final com.google.android.material.textfield.TextInputEditText editSearchClients;
  public final android.widget.ImageView ivCancel;
  public final android.view.View ivcancel;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final android.widget.TextView tvNoDate;

  protected CancelSearchBinding(Object bindingComponent, View root, int localFieldCount) {
    super(localFieldCount, root, bindingComponent);
    this.btGenerateKyc = root.findViewById(com.iw.jksecurities.R.id.btGenerateKyc);
    this.editSearchClients = root.findViewById(com.iw.jksecurities.R.id.editSearchClients);
    this.ivCancel = root.findViewById(com.iw.jksecurities.R.id.ivCancel);
    this.ivcancel = root.findViewById(com.iw.jksecurities.R.id.ivcancel);
    this.recyclerView = root.findViewById(com.iw.jksecurities.R.id.recyclerView);
    this.swipeRefresh = root.findViewById(com.iw.jksecurities.R.id.swipeRefresh);
    this.tvNoDate = root.findViewById(com.iw.jksecurities.R.id.tvNoDate);
  }
}
