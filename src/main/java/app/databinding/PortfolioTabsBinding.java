/*
 * Holds the views of a portfolio screen. The caller passes a header card, status layout, tabs,
 * view pager, search toolbar, tab-button list and value labels. Six more panels and search views
 * are looked up by id under the root, and each is null if the layout lacks its id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public abstract class PortfolioTabsBinding extends ViewDataBinding {
    /**
     * Filled by findViewById in the constructor rather than passed in.
     */
    public final android.widget.LinearLayout primaryPanel;
    public final android.view.View searchBar;
    public final android.widget.LinearLayout secondaryPanel;
    public final android.widget.TextView tvCreatedBy;
    public final android.widget.ImageView ivClearSearch;
    public final android.widget.TextView tvSearchCount;

    public static final int DEFAULT_VALUE;
    /**
     * Assigned from the constructor arguments in the order they are declared there.
     */
    public final MaterialButton btnAdd;
    public final ConstraintLayout layoutFundStatus;
    public final CardView layoutHeader;
    public final LinearLayout llCurrent;
    public final LinearLayout llHolding;
    public final LinearLayout llProfit;
    public final RecyclerView recyclerTabButton;
    public final TabLayout tabs;
    public final SearchAnimationToolbar tlbr;
    public final TextView txtCurrenValue;
    public final TextView txtFifth;
    public final TextView txtFirst;
    public final TextView txtFourth;
    public final CustomViewPager viewpager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four text views near the end bind by position, not by name, so callers must keep this
     * order when constructing.
     */
    public PortfolioTabsBinding(Object bindingComponent, View root, MaterialButton btnAdd,
                                ConstraintLayout layoutFundStatus, CardView layoutHeader,
                                LinearLayout llCurrent, LinearLayout llHolding, LinearLayout llProfit,
                                RecyclerView recyclerTabButton, TabLayout tabs,
                                SearchAnimationToolbar tlbr, TextView txtCurrenValueAmount,
                                TextView txtCurrenValueText,
                                TextView txtHeldText, TextView txtHeldAmount, CustomViewPager viewpager) {
        super(bindingComponent, root, 0);
        this.btnAdd = btnAdd;
        this.layoutFundStatus = layoutFundStatus;
        this.layoutHeader = layoutHeader;
        this.llCurrent = llCurrent;
        this.llHolding = llHolding;
        this.llProfit = llProfit;
        this.recyclerTabButton = recyclerTabButton;
        this.tabs = tabs;
        this.tlbr = tlbr;
        // Argument-to-field mapping: txtCurrenValueAmount goes to txtCurrenValue,
        // txtCurrenValueText to txtFifth, txtHeldText to txtFirst and txtHeldAmount to txtFourth.
        this.txtCurrenValue = txtCurrenValueAmount;
        this.txtFifth = txtCurrenValueText;
        this.txtFirst = txtHeldText;
        this.txtFourth = txtHeldAmount;
        this.viewpager = viewpager;
        this.primaryPanel = root.findViewById(com.iw.jksecurities.R.id.primaryPanel);
        this.searchBar = root.findViewById(com.iw.jksecurities.R.id.searchBar);
        this.secondaryPanel = root.findViewById(com.iw.jksecurities.R.id.secondaryPanel);
        // The id is tv_created_by with underscores, unlike the other ids looked up here.
        this.tvCreatedBy = root.findViewById(com.iw.jksecurities.R.id.tv_created_by);
        this.ivClearSearch = root.findViewById(com.iw.jksecurities.R.id.ivClearSearch);
        this.tvSearchCount = root.findViewById(com.iw.jksecurities.R.id.tvSearchCount);
    }
}
