/*
 * Binds the dashboard view tree: the two static tables tell ViewDataBinding.mapBindings where to
 * place each view in a 53-slot array, and the constructor passes 27 of those slots to
 * DashboardBinding, three of them child bindings of included layouts. No expressions are evaluated
 * here. The three overrides track mDirtyFlags and forward executing, pending checks and
 * invalidation to the included bindings. They call each include without a null check, so all three
 * included layouts must be present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iw.jksecurities.R;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public final class DashboardBinding2 extends DashboardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending; invalidateAll overwrites this -1 before the
     * constructor returns.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Slot 0, the ConstraintLayout, includes the toolbar layout whose binding fills slot 2.
        // Slot 1, the LinearLayout, includes two layouts that fill slots 3 and 4 in array order;
        // the constructor later casts these to IncludedFooterBinding and DashboardBaseBinding2.
        sIncludes.setIncludes(0, new int[]{2}, new int[]{R.layout.content_dashboard_toolbar}, new String[]{"content_dashboard_toolbar"});
        sIncludes.setIncludes(1, new int[]{3, 4}, new int[]{R.layout.layout_data_updation, R.layout.content_dashboard_special_message}, new String[]{"layout_data_updation", "content_dashboard_special_message"});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot; for example btn_home_invest goes to slot 8, which is later
        // cast to CustomButton. The ids cover slots 5 to 52 once each, leaving 0 to 4 to the
        // tagged layouts and the includes.
        sViewsWithIds.put(R.id.btn_home_invest, 8);

        sViewsWithIds.put(R.id.cl_additional_services, 46);
        sViewsWithIds.put(R.id.clPopularFund, 29);
        sViewsWithIds.put(R.id.cv_dashboard_loan, 47);

        sViewsWithIds.put(R.id.cv_invest_now, 6);
        sViewsWithIds.put(R.id.cv_with_login, 16);
        sViewsWithIds.put(R.id.cv_without_login, 9);
        sViewsWithIds.put(R.id.fab_chat_anonymous, 5);
        sViewsWithIds.put(R.id.imageView18, 14);
        sViewsWithIds.put(R.id.imageView19, 18);

        sViewsWithIds.put(R.id.imageView23, 40);
        sViewsWithIds.put(R.id.imageView24, 41);
        sViewsWithIds.put(R.id.imageView25, 42);
        sViewsWithIds.put(R.id.iv_fd, 36);
        sViewsWithIds.put(R.id.iv_high_return, 34);
        sViewsWithIds.put(R.id.iv_loan_against_mf, 48);

        sViewsWithIds.put(R.id.iv_tax_saving, 35);
        sViewsWithIds.put(R.id.llQuickAccess, 51);

        sViewsWithIds.put(R.id.quickAccessRecycler, 52);
        sViewsWithIds.put(R.id.rv_popular_funds, 32);

        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.textView38, 10);

        sViewsWithIds.put(R.id.textView41, 13);
        sViewsWithIds.put(R.id.textView42, 15);

        sViewsWithIds.put(R.id.textView43, 30);
        sViewsWithIds.put(R.id.textView44, 27);
        sViewsWithIds.put(R.id.textView45, 20);
        sViewsWithIds.put(R.id.textView46, 31);
        sViewsWithIds.put(R.id.textView47, 25);
        sViewsWithIds.put(R.id.textView48, 33);
        sViewsWithIds.put(R.id.textView49, 37);

        sViewsWithIds.put(R.id.textView50, 38);
        sViewsWithIds.put(R.id.textView51, 39);
        sViewsWithIds.put(R.id.textView52, 43);
        sViewsWithIds.put(R.id.textView53, 44);
        sViewsWithIds.put(R.id.textView54, 45);
        sViewsWithIds.put(R.id.textView61, 23);
        sViewsWithIds.put(R.id.tv_amount_invested, 22);
        sViewsWithIds.put(R.id.tv_gf_desc, 50);

        sViewsWithIds.put(R.id.tv_investor_name, 17);
        sViewsWithIds.put(R.id.tv_login, 12);
        sViewsWithIds.put(R.id.tv_loan_against_mf_title, 49);
        sViewsWithIds.put(R.id.tv_no_of_clients, 24);
        sViewsWithIds.put(R.id.tv_no_of_sip, 26);
        sViewsWithIds.put(R.id.tv_portfolio_date, 19);
        sViewsWithIds.put(R.id.tv_sign_up, 11);

        sViewsWithIds.put(R.id.tv_sip_per_month, 28);
        sViewsWithIds.put(R.id.asOndate, 21);
    }

    public DashboardBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base class in its parameter order, not slot order; the first view
        // argument is slot 21, the asOndate view.
        super(bindingComponent, root,
                (TextView) bindings[21],
                (LinearLayout) bindings[46],
                (ConstraintLayout) bindings[29],
                (DashboardBaseBinding2) bindings[4],
                (BaseToolbarNotifBinding) bindings[2],
                (IncludedFooterBinding) bindings[3],
                (CardView) bindings[47],
                (CardView) bindings[16],
                (CardView) bindings[9],
                (FloatingActionButton) bindings[5],
                (ImageView) bindings[40],
                (ImageView) bindings[41],
                (ImageView) bindings[42],
                (ImageView) bindings[36],
                (ImageView) bindings[34],
                (ImageView) bindings[35],
                (LinearLayout) bindings[51],
                (RecyclerView) bindings[52],
                (RecyclerView) bindings[32],
                (TextView) bindings[31],
                (TextView) bindings[22],
                (TextView) bindings[17],
                (TextView) bindings[12],
                (TextView) bindings[24],
                (TextView) bindings[26],
                (TextView) bindings[11],
                (TextView) bindings[28]
                );
        // Views the base class does not keep are still cast to check their types
        CustomButton homeInvestButton = (CustomButton) bindings[8];
        MaterialCardView investNowCard = (MaterialCardView) bindings[6];
        ImageView imageView18 = (ImageView) bindings[14];
        ImageView imageView19 = (ImageView) bindings[18];
        ImageView loanAgainstMfIcon = (ImageView) bindings[48];
        TypeWriter textView15 = (TypeWriter) bindings[7];
        TextView textView38 = (TextView) bindings[10];
        TextView textView41 = (TextView) bindings[13];
        TextView textView42 = (TextView) bindings[15];
        TextView textView43 = (TextView) bindings[30];
        TextView textView44 = (TextView) bindings[27];
        TextView textView45 = (TextView) bindings[20];
        TextView textView47 = (TextView) bindings[25];
        TextView textView48 = (TextView) bindings[33];
        TextView textView49 = (TextView) bindings[37];
        TextView textView50 = (TextView) bindings[38];
        TextView textView51 = (TextView) bindings[39];
        TextView textView52 = (TextView) bindings[43];
        TextView textView53 = (TextView) bindings[44];
        TextView textView54 = (TextView) bindings[45];
        TextView textView61 = (TextView) bindings[23];
        TextView gfDescText = (TextView) bindings[50];
        TextView loanAgainstMfTitle = (TextView) bindings[49];
        TextView portfolioDateText = (TextView) bindings[19];
        // mapBindings leaves a slot null when no matching view exists. An included binding that is
        // present gets this one as its container, so its rebind requests are routed through this
        // binding.
        if (this.chartSection != null) {
            this.chartSection.mContainingBinding = this;
        }
        if (this.listSection != null) {
            this.listSection.mContainingBinding = this;
        }
        if (this.summarySection != null) {
            this.summarySection.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The setTag(null) calls above clear the layout tags that located slots 0 and 1. The root
        // then carries this binding under R.id.dataBinding, where DataBindingUtil.getBinding finds
        // it.
        root.setTag(R.id.dataBinding, this);
        // Marks this binding and every include dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no local expressions, so clearing the flag under the lock shared with the
            // other overrides is the only local work. The includes then run in the order list,
            // summary, chart.
            this.mDirtyFlags = 0;
        }
        this.listSection.executePendingBindings();
        this.summarySection.executePendingBindings();
        this.chartSection.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock covers only the local flag; the includes are asked afterwards, and the first
        // one that reports work ends the check with true.
        if (this.listSection.hasPendingBindings()) {
            return true;
        }
        if (this.summarySection.hasPendingBindings()) {
            return true;
        }
        if (this.chartSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true. The children are invalidated too,
            // so the next executeBindings rebinds the whole tree.
            this.mDirtyFlags = 8;
        }
        this.listSection.invalidateAll();
        this.summarySection.invalidateAll();
        this.chartSection.invalidateAll();
        requestRebind();
    }
}
