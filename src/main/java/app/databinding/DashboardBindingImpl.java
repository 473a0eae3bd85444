package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.iw.jksecurities.R;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

/**
 * Binds the dashboard layout: two containers, four included layouts and 51 views looked up by id.
 * Slot numbers must agree across sIncludes, sViewsWithIds, the count passed to mapBindings and the casts in
 * the constructor.
 */
public final class DashboardBindingImpl extends DashboardBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings returns true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // 57 slots cover indices 0 to 56. Slots 0 and 1 are containers, 2 to 5 the includes, and 6
        // to 56 the id-mapped views. Adding a view means raising this and the count in the public
        // constructor together.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                57                    // binding count
        );

        // The first argument is the slot of the view that holds the include. The three arrays are
        // parallel, one entry per included layout.
        sIncludes.setIncludes(
                0,
                new int[]{2},
                new int[]{R.layout.content_dashboard_toolbar_v4},
                new String[]{"content_dashboard_toolbar_v4"}
        );
        // Three layouts go into the view at slot 1, taking slots 3, 4 and 5 in that order.
        sIncludes.setIncludes(
                1,
                new int[]{3, 4, 5}, // binding index IDs
                new int[]{
                        R.layout.content_dashboard_special_message,
                        R.layout.content_incomplete_profile,
                        R.layout.dashboard_graph
                },
                new String[]{
                        "content_dashboard_special_message",
                        "content_incomplete_profile",
                        "dashboard_graph"
                }
        );

        // Each id maps to the slot the constructor casts. 56 is the highest and must stay below
        // the count of 57.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_invest_now, 6);
        sViewsWithIds.put(R.id.ll_few_step, 7);
        sViewsWithIds.put(R.id.textView15, 8);
        sViewsWithIds.put(R.id.btn_home_invest, 9);
        sViewsWithIds.put(R.id.iv_few_step_away, 10);
        sViewsWithIds.put(R.id.cardview, 11);
        sViewsWithIds.put(R.id.tvNoDataSummary, 12);
        sViewsWithIds.put(R.id.llSummary, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.ivRefresh, 15);
        sViewsWithIds.put(R.id.tvLavelMarketValue, 16);
        sViewsWithIds.put(R.id.market_value, 17);
        sViewsWithIds.put(R.id.tvPurchase, 18);
        sViewsWithIds.put(R.id.relOneDayChange, 19);
        sViewsWithIds.put(R.id.textView47, 20);
        sViewsWithIds.put(R.id.tvOneDayChange, 21);
        sViewsWithIds.put(R.id.tvOneDayChangeInPercent, 22);
        sViewsWithIds.put(R.id.relGainLayout, 23);
        sViewsWithIds.put(R.id.tvGailLabel, 24);
        sViewsWithIds.put(R.id.gain_info, 25);
        sViewsWithIds.put(R.id.gain, 26);
        sViewsWithIds.put(R.id.tvGainInPercentage, 27);
        sViewsWithIds.put(R.id.clOverallGainLayout, 28);
        sViewsWithIds.put(R.id.tvOverallGailLabel, 29);
        sViewsWithIds.put(R.id.iv_overall_gain_info, 30);
        sViewsWithIds.put(R.id.tvOverallGain, 31);
        sViewsWithIds.put(R.id.tvOverallGainInPercentage, 32);
        sViewsWithIds.put(R.id.asOndate, 33);
        sViewsWithIds.put(R.id.ll_expand_collapse_layout, 34);
        sViewsWithIds.put(R.id.tb_expand_collapse_chart, 35);
        sViewsWithIds.put(R.id.cvjouney, 36);
        sViewsWithIds.put(R.id.iv_myjourney, 37);
        sViewsWithIds.put(R.id.tv_myjourney, 38);
        sViewsWithIds.put(R.id.tv_invest_latest_nav_desc, 39);
        sViewsWithIds.put(R.id.llLargeCap, 40);
        sViewsWithIds.put(R.id.llMultiCap, 41);
        sViewsWithIds.put(R.id.llMidCap, 42);
        sViewsWithIds.put(R.id.llTaxSaving, 43);
        sViewsWithIds.put(R.id.llFd, 44);
        sViewsWithIds.put(R.id.llSector, 45);
        sViewsWithIds.put(R.id.clPopularFund, 46);
        sViewsWithIds.put(R.id.textView43, 47);
        sViewsWithIds.put(R.id.rvPopularFunds, 48);
        sViewsWithIds.put(R.id.textView46, 49);
        sViewsWithIds.put(R.id.quickAccessRecycler, 50);
        sViewsWithIds.put(R.id.cl_additional_services, 51);
        sViewsWithIds.put(R.id.cv_dashboard_loan, 52);
        sViewsWithIds.put(R.id.iv_loan_against_mf, 53);
        sViewsWithIds.put(R.id.tv_loan_against_mf_title, 54);
        sViewsWithIds.put(R.id.tv_gf_desc, 55);
        sViewsWithIds.put(R.id.rvOtherInsurance, 56);
    }

    public DashboardBindingImpl(View root,  androidx.databinding.DataBindingComponent bindingComponent) {
        // The array is built before the private constructor runs, so every cast below reads a slot
        // that has already been filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    // The bindings are mapped once and then handed to the superclass
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Argument order follows the superclass parameters, not slot order. The cast type at each
        // slot must match the view the layout holds there, or the cast fails at runtime.
        super(
                bindingComponent,
                root,
                (TextView) bindings[33],                // bindings[33] asOndate
                (CustomButton) bindings[9],             // bindings[9] btn_home_invest
                (CardView) bindings[11],                // bindings[11] cardview
                (LinearLayout) bindings[51],            // bindings[51] cl_additional_services
                (ConstraintLayout) bindings[28],        // bindings[28] clOverallGainLayout
                (RelativeLayout) bindings[46],          // bindings[46] clPopularFund
                (DashboardBaseBinding2) bindings[3],    // bindings[3] content_dashboard_special_message
                (DashboardGraphBinding) bindings[5],    // bindings[5] dashboard_graph
                (ButtonBarBinding) bindings[4],         // bindings[4] content_incomplete_profile
                (ToolbarImageBinding) bindings[2],      // bindings[2] content_dashboard_toolbar_v4
                (CardView) bindings[52],                // bindings[52] cv_dashboard_loan
                (MaterialCardView) bindings[6],         // bindings[6] cv_invest_now
                (CardView) bindings[36],                // bindings[36] cvjouney
                (TextView) bindings[26],                // bindings[26] gain
                (ImageView) bindings[25],               // bindings[25] gain_info
                (ImageView) bindings[30],               // bindings[30] iv_overall_gain_info
                (ImageView) bindings[15],               // bindings[15] ivRefresh
                (LinearLayout) bindings[34],            // bindings[34] ll_expand_collapse_layout
                (LinearLayout) bindings[44],            // bindings[44] llFd
                (LinearLayout) bindings[40],            // bindings[40] llLargeCap
                (LinearLayout) bindings[42],            // bindings[42] llMidCap
                (LinearLayout) bindings[41],            // bindings[41] llMultiCap
                (LinearLayout) bindings[45],            // bindings[45] llSector
                (LinearLayout) bindings[43],            // bindings[43] llTaxSaving
                (TextView) bindings[17],                // bindings[17] market_value
                (RecyclerView) bindings[50],            // bindings[50] quickAccessRecycler
                (RecyclerView) bindings[56],            // bindings[56] rvOtherInsurance
                (RecyclerView) bindings[48],            // bindings[48] rvPopularFunds
                (ToggleButton) bindings[35],            // bindings[35] tb_expand_collapse_chart
                (TypeWriter) bindings[8],               // bindings[8] textView15
                (TextView) bindings[49],                // bindings[49] textView46
                (TextView) bindings[20],                // bindings[20] textView47
                (TextView) bindings[27],                // bindings[27] tvGainInPercentage
                (TextView) bindings[14],                // bindings[14] tvName
                (TextView) bindings[12],                // bindings[12] tvNoDataSummary
                (TextView) bindings[21],                // bindings[21] tvOneDayChange
                (TextView) bindings[22],                // bindings[22] tvOneDayChangeInPercent
                (TextView) bindings[31],                // bindings[31] tvOverallGain
                (TextView) bindings[32],                // bindings[32] tvOverallGainInPercentage
                (TextView) bindings[18]                 // bindings[18] tvPurchase
        );
        // Each include that is present has its mContainingBinding field set to this binding.
        if (this.summaryInclude != null) {
            this.summaryInclude.mContainingBinding = this;
        }
        if (this.headerInclude != null) {
            this.headerInclude.mContainingBinding = this;
        }
        if (this.footerInclude != null) {
            this.footerInclude.mContainingBinding = this;
        }
        if (this.detailInclude != null) {
            this.detailInclude.mContainingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // Stored under R.id.dataBinding, so code reading that tag from the root gets this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the includes are linked and the tags set.
        invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then calls executeBindingsInternal on each include in a fixed order.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        detailInclude.executeBindingsInternal();
        summaryInclude.executeBindingsInternal();
        footerInclude.executeBindingsInternal();
        headerInclude.executeBindingsInternal();
    }

    /**
     * True if this binding or any include is dirty. It stops at the first dirty one, so later
     * includes are not queried.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Flags are read under the same lock that executeBindings and invalidateAll use to write them.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (detailInclude.hasPendingBindings()) return true;
        if (summaryInclude.hasPendingBindings()) return true;
        if (footerInclude.hasPendingBindings()) return true;
        if (headerInclude.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Sets a single bit, 0x10, so hasPendingBindings reports dirty until executeBindings runs, then calls invalidateAll on each include
     * before requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        detailInclude.invalidateAll();
        summaryInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();

        requestRebind();
    }

}
