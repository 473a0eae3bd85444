package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VelvoZoBinding extends ViewDataBinding {
  public final android.widget.LinearLayout content;
  public final android.widget.LinearLayout emptyView;
  public final android.widget.ProgressBar initialLoader;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivSearch;
  public final android.widget.ImageView ivSearchFund;
  public final android.widget.LinearLayout layoutContent;
  public final android.view.View returnFilter;
  public final android.widget.LinearLayout searchView;
  public final android.widget.TextView tvToolBarTitle;

  protected VelvoZoBinding(Object bindingComponent, View root, android.widget.LinearLayout content, android.widget.LinearLayout emptyView, android.widget.ProgressBar initialLoader, android.widget.ImageView ivBack, android.widget.ImageView ivSearch, android.widget.ImageView ivSearchFund, android.widget.LinearLayout layoutContent, android.view.View returnFilter, android.widget.LinearLayout searchView, android.widget.TextView tvToolBarTitle) {
    super(0, root, bindingComponent);
    this.content = content;
    this.emptyView = emptyView;
    this.initialLoader = initialLoader;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchFund = ivSearchFund;
    this.layoutContent = layoutContent;
    this.returnFilter = returnFilter;
    this.searchView = searchView;
    this.tvToolBarTitle = tvToolBarTitle;
  }
}
