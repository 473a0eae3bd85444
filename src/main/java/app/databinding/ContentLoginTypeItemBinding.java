package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_login_type_item. */
public class ContentLoginTypeItemBinding extends ViewDataBinding {

  public final androidx.cardview.widget.CardView cvWithoutLogin2;
  public final androidx.cardview.widget.CardView cvWithoutLogin3;
  public final android.widget.ImageView ivLogo3;
  public final android.widget.LinearLayout linerWithoutLogin1;
  public final android.widget.LinearLayout llLoginContent;
  public final android.widget.LinearLayout llPopularFunds;
  public final android.widget.LinearLayout llSignup3;
  public final android.widget.Button loginBtn;
  public final android.view.View loginBtn3;
  public final androidx.recyclerview.widget.RecyclerView rvPopularFunds;
  public final android.widget.Button signupBtn;
  public final android.widget.TextView tvLogin2;
  public final android.widget.TextView tvSignUp;
  public final android.widget.TextView tvSignup3;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvTitle3;
  public final android.widget.TextView tvViewAll;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvWithoutLogin2, 1);
    sViewsWithIds.put(R.id.cvWithoutLogin3, 2);
    sViewsWithIds.put(R.id.ivLogo3, 3);
    sViewsWithIds.put(R.id.linerWithoutLogin1, 4);
    sViewsWithIds.put(R.id.llLoginContent, 5);
    sViewsWithIds.put(R.id.llPopularFunds, 6);
    sViewsWithIds.put(R.id.llSignup3, 7);
    sViewsWithIds.put(R.id.loginBtn, 8);
    sViewsWithIds.put(R.id.loginBtn3, 9);
    sViewsWithIds.put(R.id.rvPopularFunds, 10);
    sViewsWithIds.put(R.id.signupBtn, 11);
    sViewsWithIds.put(R.id.tvLogin2, 12);
    sViewsWithIds.put(R.id.tvSignUp, 13);
    sViewsWithIds.put(R.id.tvSignup3, 14);
    sViewsWithIds.put(R.id.tvTitle, 15);
    sViewsWithIds.put(R.id.tvTitle3, 16);
    sViewsWithIds.put(R.id.tvViewAll, 17);
  }

  public ContentLoginTypeItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ContentLoginTypeItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cvWithoutLogin2 = (androidx.cardview.widget.CardView) bindings[1];
    this.cvWithoutLogin3 = (androidx.cardview.widget.CardView) bindings[2];
    this.ivLogo3 = (android.widget.ImageView) bindings[3];
    this.linerWithoutLogin1 = (android.widget.LinearLayout) bindings[4];
    this.llLoginContent = (android.widget.LinearLayout) bindings[5];
    this.llPopularFunds = (android.widget.LinearLayout) bindings[6];
    this.llSignup3 = (android.widget.LinearLayout) bindings[7];
    this.loginBtn = (android.widget.Button) bindings[8];
    this.loginBtn3 = (android.view.View) bindings[9];
    this.rvPopularFunds = (androidx.recyclerview.widget.RecyclerView) bindings[10];
    this.signupBtn = (android.widget.Button) bindings[11];
    this.tvLogin2 = (android.widget.TextView) bindings[12];
    this.tvSignUp = (android.widget.TextView) bindings[13];
    this.tvSignup3 = (android.widget.TextView) bindings[14];
    this.tvTitle = (android.widget.TextView) bindings[15];
    this.tvTitle3 = (android.widget.TextView) bindings[16];
    this.tvViewAll = (android.widget.TextView) bindings[17];
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static ContentLoginTypeItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentLoginTypeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.content_login_type_item, parent, attachToParent);
  }
}
