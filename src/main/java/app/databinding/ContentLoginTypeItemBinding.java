/*
 * Binding for content_login_type_item that looks up its thirteen views with findViewById on the
 * root rather than through mapBindings, whose ID table is empty. The static inflate methods create
 * the binding through DataBindingUtil for the same layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

/** Binding of layout/content_login_type_item. */
public class ContentLoginTypeItemBinding extends ViewDataBinding {
  public final android.widget.LinearLayout llLoginContent;
  public final android.widget.LinearLayout linerWithoutLogin1;
  public final android.widget.Button loginBtn;
  public final android.widget.Button signupBtn;
  public final androidx.cardview.widget.CardView cvWithoutLogin2;
  public final android.widget.TextView tvLogin2;
  public final android.widget.TextView tvSignUp;
  public final androidx.cardview.widget.CardView cvWithoutLogin3;
  public final android.widget.ImageView ivLogo3;
  public final android.widget.TextView tvTitle3;
  public final android.widget.Button loginBtn3;
  public final android.widget.LinearLayout llSignup3;
  public final android.widget.TextView tvSignup3;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public ContentLoginTypeItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ContentLoginTypeItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Lookups run after the superclass constructor and before the root is tagged. Each searches
    // the whole tree and returns null for an ID absent from the inflated layout, so that field
    // stays null and using it throws NullPointerException.
    llLoginContent = root.findViewById(R.id.llLoginContent);
    linerWithoutLogin1 = root.findViewById(R.id.linerWithoutLogin1);
    // The generic findViewById result is cast to the field type, so a view with this ID but of
    // another class throws ClassCastException during construction.
    loginBtn = root.findViewById(R.id.loginBtn);
    signupBtn = root.findViewById(R.id.signupBtn);
    cvWithoutLogin2 = root.findViewById(R.id.cvWithoutLogin2);
    tvLogin2 = root.findViewById(R.id.tvLogin2);
    tvSignUp = root.findViewById(R.id.tvSignUp);
    cvWithoutLogin3 = root.findViewById(R.id.cvWithoutLogin3);
    ivLogo3 = root.findViewById(R.id.ivLogo3);
    tvTitle3 = root.findViewById(R.id.tvTitle3);
    loginBtn3 = root.findViewById(R.id.loginBtn3);
    llSignup3 = root.findViewById(R.id.llSignup3);
    tvSignup3 = root.findViewById(R.id.tvSignup3);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static ContentLoginTypeItemBinding inflate(android.view.LayoutInflater inflater) {
    // Passes no parent and false, so the view is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the new view is added to parent; the binding returned is the one
   * DataBindingUtil creates for content_login_type_item.
   */
  public static ContentLoginTypeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.content_login_type_item, parent, attachToParent);
  }
}
