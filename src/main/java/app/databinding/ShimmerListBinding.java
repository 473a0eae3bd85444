/*
 * Holds the views of a summary list layout with a shimmer placeholder, and inflates that layout
 * through DataBindingUtil. The constructor stores thirteen passed views, then looks up eight more
 * in the root by id. The static inflate methods are the entry point: they inflate
 * frag_pt_summary_fd and return its binding typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ShimmerListBinding extends ViewDataBinding {
    /**
     * Looked up from the root by id after the passed views are stored. Each is null if the layout
     * lacks that id, and a view of another class under the id throws ClassCastException.
     */
    public final android.widget.LinearLayout addTxnView;
    public final androidx.appcompat.widget.Toolbar llToolBar;
    public final android.widget.RelativeLayout rlSort;
    public final androidx.recyclerview.widget.RecyclerView rvSummary;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.LinearLayout linerNoData;
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    public static final int DEFAULT_INDEX = 0;
    public final LinearLayout contentContainer;
    public final LinearLayout emptyContainer;
    public final MaterialButton addButton;
    public final RecyclerView itemList;
    public final RelativeLayout headerLayout;
    public final ShimmerFrameLayout shimmerView;
    public final LinearLayout footerContainer;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView feeText;
    public final TextView taxText;
    public final TextView totalText;

    /**
     * Arguments must follow this order. Several share a type, six TextViews and three
     * LinearLayouts, so swapped arguments still compile.
     */
    public ShimmerListBinding(Object _bindingComponent,
                              View _root,
                              LinearLayout contentContainer,
                              LinearLayout emptyContainer,
                              MaterialButton addButton,
                              RecyclerView itemList,
                              RelativeLayout headerLayout,
                              ShimmerFrameLayout shimmerView,
                              LinearLayout footerContainer,
                              TextView titleText,
                              TextView dateText,
                              TextView amountText,
                              TextView feeText,
                              TextView taxText,
                              TextView totalText) {
        // Zero observed-field slots, as in the other abstract bindings here.
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.emptyContainer = emptyContainer;
        this.addButton = addButton;
        this.itemList = itemList;
        this.headerLayout = headerLayout;
        this.shimmerView = shimmerView;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.taxText = taxText;
        this.totalText = totalText;
        // _root must not be null, since every lookup calls findViewById on it.
        this.addTxnView = _root.findViewById(com.iw.jksecurities.R.id.addTxnView);
        this.llToolBar = _root.findViewById(com.iw.jksecurities.R.id.llToolBar);
        this.rlSort = _root.findViewById(com.iw.jksecurities.R.id.rlSort);
        this.rvSummary = _root.findViewById(com.iw.jksecurities.R.id.rvSummary);
        this.shimmerLayout = _root.findViewById(com.iw.jksecurities.R.id.shimmerLayout);
        this.topLayout = _root.findViewById(com.iw.jksecurities.R.id.topLayout);
        this.linerNoData = _root.findViewById(com.iw.jksecurities.R.id.linerNoData);
        this.recycleView = _root.findViewById(com.iw.jksecurities.R.id.recycleView);
    }

  public static ShimmerListBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent with no attaching means layout_ attributes on the layout's root are ignored,
    // as LayoutInflater does with a null root.
    return inflate(inflater, null, false);
  }

  public static ShimmerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil creates the binding for this layout, and the generic return type casts it to
    // ShimmerListBinding, failing with ClassCastException if the binding is of another class. With
    // attachToParent true, the view is added to parent as it is inflated.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.iw.jksecurities.R.layout.frag_pt_summary_fd, parent, attachToParent);
  }
}
