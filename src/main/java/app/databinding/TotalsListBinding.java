/*
 * Holds references to views of the client_home_popularfund_layout5 layout and inflates that layout
 * through DataBindingUtil. The constructor stores four passed views, then looks up seventeen more
 * in the root by id. The static inflate methods are the way in, and they return the binding typed
 * as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TotalsListBinding extends ViewDataBinding {
    /**
     * Each of these is found by id in the constructor and is null when the layout has no such id.
     * loginBtn3 is typed as View, so any view class matches it. loginBtn and signupBtn must be
     * Buttons, or construction throws ClassCastException.
     */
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

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores the four passed views first; the lookups that follow do not depend on them. _root
     * must be non-null because findViewById is called on it.
     */
    public TotalsListBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cvWithoutLogin2 = _root.findViewById(com.iw.jksecurities.R.id.cvWithoutLogin2);
        this.cvWithoutLogin3 = _root.findViewById(com.iw.jksecurities.R.id.cvWithoutLogin3);
        this.ivLogo3 = _root.findViewById(com.iw.jksecurities.R.id.ivLogo3);
        this.linerWithoutLogin1 = _root.findViewById(com.iw.jksecurities.R.id.linerWithoutLogin1);
        this.llLoginContent = _root.findViewById(com.iw.jksecurities.R.id.llLoginContent);
        this.llPopularFunds = _root.findViewById(com.iw.jksecurities.R.id.llPopularFunds);
        this.llSignup3 = _root.findViewById(com.iw.jksecurities.R.id.llSignup3);
        this.loginBtn = _root.findViewById(com.iw.jksecurities.R.id.loginBtn);
        this.loginBtn3 = _root.findViewById(com.iw.jksecurities.R.id.loginBtn3);
        // The resource id is rv_popular_funds, not the field name, so searching the layout for the
        // field name will not find it.
        this.rvPopularFunds = _root.findViewById(com.iw.jksecurities.R.id.rv_popular_funds);
        this.signupBtn = _root.findViewById(com.iw.jksecurities.R.id.signupBtn);
        this.tvLogin2 = _root.findViewById(com.iw.jksecurities.R.id.tvLogin2);
        this.tvSignUp = _root.findViewById(com.iw.jksecurities.R.id.tvSignUp);
        this.tvSignup3 = _root.findViewById(com.iw.jksecurities.R.id.tvSignup3);
        this.tvTitle = _root.findViewById(com.iw.jksecurities.R.id.tvTitle);
        this.tvTitle3 = _root.findViewById(com.iw.jksecurities.R.id.tvTitle3);
        this.tvViewAll = _root.findViewById(com.iw.jksecurities.R.id.tvViewAll);
    }

  public static TotalsListBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root are ignored.
    return inflate(inflater, null, false);
  }

  public static TotalsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Returns the binding DataBindingUtil creates for this layout, cast by the generic return
    // type. A binding of an unrelated class throws ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.client_home_popularfund_layout5, parent, attachToParent);
  }
}
