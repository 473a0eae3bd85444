/*
 * Binds a transaction entry form: an included toolbar in the app bar, two radio groups, investor,
 * date and scrip pickers, price and unit fields, loading indicators and an add button. mapBindings
 * fills a 26-slot array from the include and id tables. The private constructor casts each slot
 * for the base class and links the included toolbar back to this binding. Flag handling works on
 * this binding first, then on the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class TransactionFormBinding2 extends PurchaseTypeBinding {

    /**
     * 26 slots: root at 0, app bar at 1, the included toolbar binding at 2 and id-mapped views at
     * 3 to 25.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(26);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        String[] includeLayouts = {"toolbar_back_and_title"};
        int[] includeIds = {2};
        int[] layoutIds = {com.iw.jksecurities.R.layout.toolbar_back_and_title};
        // The include sits inside slot 1, the app bar; its binding lands in slot 2 and is cast to
        // CardItemBinding2 for the base class.
        INCLUDES.setIncludes(1, includeIds, layoutIds, includeLayouts);

        // Each id gets a fixed slot, and the private constructor reads these exact indices, so
        // renumbering here must be matched in the casts there.
        VIEW_IDS.put(com.iw.jksecurities.R.id.scrollView, 3);
        VIEW_IDS.put(com.iw.jksecurities.R.id.rg_choose_share_or_bond, 4);
        VIEW_IDS.put(com.iw.jksecurities.R.id.rbShare, 5);
        VIEW_IDS.put(com.iw.jksecurities.R.id.rbBond, 6);
        VIEW_IDS.put(com.iw.jksecurities.R.id.pb_load_Investor, 7);
        VIEW_IDS.put(com.iw.jksecurities.R.id.tilSelectInvestor, 8);
        VIEW_IDS.put(com.iw.jksecurities.R.id.acSelectInvestor, 9);
        VIEW_IDS.put(com.iw.jksecurities.R.id.acTransactionDate, 10);
        VIEW_IDS.put(com.iw.jksecurities.R.id.llTransactionType, 11);
        VIEW_IDS.put(com.iw.jksecurities.R.id.textView9, 12);
        VIEW_IDS.put(com.iw.jksecurities.R.id.rgTransactionType, 13);
        VIEW_IDS.put(com.iw.jksecurities.R.id.rbPurchase, 14);
        VIEW_IDS.put(com.iw.jksecurities.R.id.rbSell, 15);
        VIEW_IDS.put(com.iw.jksecurities.R.id.cbBuyBack, 16);
        VIEW_IDS.put(com.iw.jksecurities.R.id.pbLoadScrip, 17);
        VIEW_IDS.put(com.iw.jksecurities.R.id.tilScrip, 18);
        VIEW_IDS.put(com.iw.jksecurities.R.id.acScrip, 19);
        VIEW_IDS.put(com.iw.jksecurities.R.id.tilPrice, 20);
        VIEW_IDS.put(com.iw.jksecurities.R.id.etPrice, 21);
        VIEW_IDS.put(com.iw.jksecurities.R.id.tilUnit, 22);
        VIEW_IDS.put(com.iw.jksecurities.R.id.etUnit, 23);
        VIEW_IDS.put(com.iw.jksecurities.R.id.pb_avl, 24);
        VIEW_IDS.put(com.iw.jksecurities.R.id.mbAddTransaction, 25);
    }

    public TransactionFormBinding2(View root, DataBindingComponent bindingComponent) {
        // The size must cover the highest slot, 25, or the index reads in the private constructor
        // throw.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }

    private TransactionFormBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
        // Argument order follows the base constructor's parameters, not slot order. Each cast
        // throws ClassCastException if the layout puts another view type in that slot. The scroll
        // view, the label in slot 12 and the root are not passed.
        super(bindingComponent, root, (AutoCompleteTextView) views[19], (AutoCompleteTextView) views[9], (AutoCompleteTextView) views[10], (AppBarLayout) views[1], (CheckBox) views[16], (TextInputEditText) views[21], (TextInputEditText) views[23], (CardItemBinding2) views[2], (LinearLayout) views[11], (MaterialButton) views[25], (AVLoadingIndicatorView) views[24], (ProgressBar) views[7], (ProgressBar) views[17], (RadioButton) views[6], (RadioButton) views[14], (RadioButton) views[15], (RadioButton) views[5], (RadioGroup) views[4], (RadioGroup) views[13], (TextInputLayout) views[20], (TextInputLayout) views[18], (TextInputLayout) views[8], (TextInputLayout) views[22]);
        

        AutoCompleteTextView acScrip = (AutoCompleteTextView) views[19];
        AutoCompleteTextView acSelectInvestor = (AutoCompleteTextView) views[9];
        AutoCompleteTextView acTransactionDate = (AutoCompleteTextView) views[10];
        AppBarLayout appBarLayout = (AppBarLayout) views[1];
        CheckBox cbBuyBack = (CheckBox) views[16];
        TextInputEditText etPrice = (TextInputEditText) views[21];
        TextInputEditText etUnit = (TextInputEditText) views[23];
        CardItemBinding2 layoutToolbar = (CardItemBinding2) views[2];
        LinearLayout llTransactionType = (LinearLayout) views[11];
        MaterialButton mbAddTransaction = (MaterialButton) views[25];
        AVLoadingIndicatorView pbAvl = (AVLoadingIndicatorView) views[24];
        ProgressBar pbLoadInvestor = (ProgressBar) views[7];
        ProgressBar pbLoadScrip = (ProgressBar) views[17];
        RadioButton rbBond = (RadioButton) views[6];
        RadioButton rbPurchase = (RadioButton) views[14];
        RadioButton rbSell = (RadioButton) views[15];
        RadioButton rbShare = (RadioButton) views[5];
        RadioGroup rgChooseShareOrBond = (RadioGroup) views[4];
        RadioGroup rgTransactionType = (RadioGroup) views[13];
        TextInputLayout tilPrice = (TextInputLayout) views[20];
        TextInputLayout tilScrip = (TextInputLayout) views[18];
        TextInputLayout tilSelectInvestor = (TextInputLayout) views[8];
        TextInputLayout tilUnit = (TextInputLayout) views[22];
        ScrollView scrollView = (ScrollView) views[3];
        CustomTextViewRegular textView9 = (CustomTextViewRegular) views[12];
        LinearLayout viewRoot = (LinearLayout) views[0];


        // appBar, inherited from the base class, has its plain tag cleared like the root's,
        // leaving the keyed dataBinding tag as the marker.
        appBar.setTag(null);
        // Linking the included toolbar routes its rebind requests through this binding.
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        viewRoot.setTag(null);
        root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // Flushing the toolbar after clearing this flag means the parent's pass also runs the
        // child's pending work.
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, invalidates the toolbar too, and only then schedules one
            // rebind, so both are redone together.
            pendingFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
