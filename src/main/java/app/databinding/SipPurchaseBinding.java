/*
 * Binds a layout with 72 identified views. The public constructor collects 73 slots through
 * mapBindings. The private one casts each slot to its expected widget type, registers this binding
 * on the root, and then calls invalidateAll to schedule a rebind. The base receives no views, so
 * no reference to them is kept here. dirtyFlags is read and written only under this object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class SipPurchaseBinding extends NseTransactionContentBinding {
    /**
     * Sparse map from resource ID to slot index; the 72 IDs take indices 1 to 72 in order, leaving
     * index 0 for the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * After construction, holds 1 while a rebind is pending and 0 once executeBindings has run.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // A new ID must take the next free index, 73, and the slot count passed to mapBindings
        // must rise to 74 with it. A reused index would let one view overwrite another's slot.
        VIEWS_WITH_IDS.put(R.id.scrollView, 1);
        VIEWS_WITH_IDS.put(R.id.rg_choose_invest_opt, 2);
        VIEWS_WITH_IDS.put(R.id.rb_lumpsum, 3);
        VIEWS_WITH_IDS.put(R.id.rb_sip, 4);
        VIEWS_WITH_IDS.put(R.id.til_scheme, 5);
        VIEWS_WITH_IDS.put(R.id.spScheme, 6);
        VIEWS_WITH_IDS.put(R.id.pb_load_folio, 7);
        VIEWS_WITH_IDS.put(R.id.til_folio, 8);
        VIEWS_WITH_IDS.put(R.id.spFolio, 9);
        VIEWS_WITH_IDS.put(R.id.llArn, 10);
        VIEWS_WITH_IDS.put(R.id.spArn, 11);
        VIEWS_WITH_IDS.put(R.id.llSchemeType, 12);
        VIEWS_WITH_IDS.put(R.id.textView9, 13);
        VIEWS_WITH_IDS.put(R.id.radioGroup2, 14);
        VIEWS_WITH_IDS.put(R.id.radioSchemeType1, 15);
        VIEWS_WITH_IDS.put(R.id.radioSchemeType2, 16);
        VIEWS_WITH_IDS.put(R.id.radioSchemeType3, 17);
        VIEWS_WITH_IDS.put(R.id.tvErrorMessage, 18);
        // pb_avl (19) and pb_avl_purchase (71) are both cast to AVLoadingIndicatorView below,
        // while pb_load_folio (7) is a plain ProgressBar.
        VIEWS_WITH_IDS.put(R.id.pb_avl, 19);
        VIEWS_WITH_IDS.put(R.id.relFrequency, 20);
        VIEWS_WITH_IDS.put(R.id.llFreq, 21);
        VIEWS_WITH_IDS.put(R.id.spFrequency, 22);
        VIEWS_WITH_IDS.put(R.id.llAmount, 23);
        VIEWS_WITH_IDS.put(R.id.outlinedTextField, 24);
        VIEWS_WITH_IDS.put(R.id.amount, 25);
        VIEWS_WITH_IDS.put(R.id.llOtherPart, 26);
        VIEWS_WITH_IDS.put(R.id.spDate, 27);
        VIEWS_WITH_IDS.put(R.id.spMonth, 28);
        VIEWS_WITH_IDS.put(R.id.spYear, 29);
        VIEWS_WITH_IDS.put(R.id.linerSipEndDate, 30);
        VIEWS_WITH_IDS.put(R.id.spDate2, 31);
        VIEWS_WITH_IDS.put(R.id.spMonth2, 32);
        VIEWS_WITH_IDS.put(R.id.spYear2, 33);
        VIEWS_WITH_IDS.put(R.id.until_cancel, 34);
        // Two lists are mapped, rvMandateList at 35 and recycleView at 62, and both are cast to
        // RecyclerView.
        VIEWS_WITH_IDS.put(R.id.rvMandateList, 35);
        VIEWS_WITH_IDS.put(R.id.checkPayNow, 36);
        VIEWS_WITH_IDS.put(R.id.tvPaymentMode, 37);
        VIEWS_WITH_IDS.put(R.id.rl_filters, 38);
        // rl_filter (39) is cast to ScrollView while rl_filters (38) is a RelativeLayout, so the
        // similar names do not share a type.
        VIEWS_WITH_IDS.put(R.id.rl_filter, 39);
        VIEWS_WITH_IDS.put(R.id.tolbar_layout, 40);
        VIEWS_WITH_IDS.put(R.id.ivClose, 41);
        VIEWS_WITH_IDS.put(R.id.linerCheck5, 42);
        VIEWS_WITH_IDS.put(R.id.checkbox5, 43);
        VIEWS_WITH_IDS.put(R.id.linerCheck1, 44);
        VIEWS_WITH_IDS.put(R.id.checkbox1, 45);
        VIEWS_WITH_IDS.put(R.id.linerCheck2, 46);
        VIEWS_WITH_IDS.put(R.id.checkbox2, 47);
        VIEWS_WITH_IDS.put(R.id.linerCheck3, 48);
        VIEWS_WITH_IDS.put(R.id.checkbox3, 49);
        VIEWS_WITH_IDS.put(R.id.linerCheck4, 50);
        VIEWS_WITH_IDS.put(R.id.checkbox4, 51);
        VIEWS_WITH_IDS.put(R.id.linerCheck6, 52);
        VIEWS_WITH_IDS.put(R.id.linerPaymentOption, 53);
        VIEWS_WITH_IDS.put(R.id.radioGroup1, 54);
        VIEWS_WITH_IDS.put(R.id.radio1, 55);
        VIEWS_WITH_IDS.put(R.id.radio2, 56);
        VIEWS_WITH_IDS.put(R.id.linerDate, 57);
        VIEWS_WITH_IDS.put(R.id.etTransferNo, 58);
        VIEWS_WITH_IDS.put(R.id.dateofBirth, 59);
        VIEWS_WITH_IDS.put(R.id.linerBankList, 60);
        VIEWS_WITH_IDS.put(R.id.tvListLavel, 61);
        VIEWS_WITH_IDS.put(R.id.recycleView, 62);
        VIEWS_WITH_IDS.put(R.id.linerCheque, 63);
        VIEWS_WITH_IDS.put(R.id.tvChequeLavel, 64);
        VIEWS_WITH_IDS.put(R.id.linerChequeDate, 65);
        VIEWS_WITH_IDS.put(R.id.etChequeNumber, 66);
        VIEWS_WITH_IDS.put(R.id.etChequeDate, 67);
        VIEWS_WITH_IDS.put(R.id.llChequeDepositMode, 68);
        VIEWS_WITH_IDS.put(R.id.spChequeDepositMode, 69);
        VIEWS_WITH_IDS.put(R.id.etChequeMICRr, 70);
        VIEWS_WITH_IDS.put(R.id.pb_avl_purchase, 71);
        VIEWS_WITH_IDS.put(R.id.tvBuy, 72);
    }

    public SipPurchaseBinding(View root, DataBindingComponent bindingComponent) {
        // 73 is one root slot plus the 72 mapped IDs, and it sets the length of the array
        // mapBindings returns.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 73, null, VIEWS_WITH_IDS));
    }

    private SipPurchaseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes only the component and root, so none of the views cast below become
        // fields.
        super(bindingComponent, root);
        // All bits set until invalidateAll at the end of this constructor writes 1.
        this.dirtyFlags = -1L;
        // The base binding keeps no fields for these views; they are only cast to check their types.
        TextInputEditText amount = (TextInputEditText) bindings[25];
        CheckBox checkPayNow = (CheckBox) bindings[36];
        CheckBox checkbox1 = (CheckBox) bindings[45];
        CheckBox checkbox2 = (CheckBox) bindings[47];
        CheckBox checkbox3 = (CheckBox) bindings[49];
        CheckBox checkbox4 = (CheckBox) bindings[51];
        CheckBox checkbox5 = (CheckBox) bindings[43];
        // dateofBirth (59) and etChequeDate (67) use MaskedEditText, unlike the plain EditText
        // fields cast next to them.
        MaskedEditText dateofBirth = (MaskedEditText) bindings[59];
        MaskedEditText etChequeDate = (MaskedEditText) bindings[67];
        EditText etChequeMICRr = (EditText) bindings[70];
        EditText etChequeNumber = (EditText) bindings[66];
        EditText etTransferNo = (EditText) bindings[58];
        ImageView ivClose = (ImageView) bindings[41];
        LinearLayout linerBankList = (LinearLayout) bindings[60];
        LinearLayout linerCheck1 = (LinearLayout) bindings[44];
        LinearLayout linerCheck2 = (LinearLayout) bindings[46];
        LinearLayout linerCheck3 = (LinearLayout) bindings[48];
        LinearLayout linerCheck4 = (LinearLayout) bindings[50];
        LinearLayout linerCheck5 = (LinearLayout) bindings[42];
        LinearLayout linerCheck6 = (LinearLayout) bindings[52];
        LinearLayout linerCheque = (LinearLayout) bindings[63];
        LinearLayout linerChequeDate = (LinearLayout) bindings[65];
        LinearLayout linerDate = (LinearLayout) bindings[57];
        LinearLayout linerPaymentOption = (LinearLayout) bindings[53];
        LinearLayout linerSipEndDate = (LinearLayout) bindings[30];
        LinearLayout llAmount = (LinearLayout) bindings[23];
        LinearLayout llArn = (LinearLayout) bindings[10];
        LinearLayout llChequeDepositMode = (LinearLayout) bindings[68];
        LinearLayout llFreq = (LinearLayout) bindings[21];
        LinearLayout llOtherPart = (LinearLayout) bindings[26];
        LinearLayout llSchemeType = (LinearLayout) bindings[12];
        TextInputLayout outlinedTextField = (TextInputLayout) bindings[24];
        // Both loading indicators share one type; changing either view's class in the layout
        // requires the matching cast to change here.
        AVLoadingIndicatorView pbAvl = (AVLoadingIndicatorView) bindings[19];
        AVLoadingIndicatorView pbAvlPurchase = (AVLoadingIndicatorView) bindings[71];
        ProgressBar pbLoadFolio = (ProgressBar) bindings[7];
        RadioButton radio1 = (RadioButton) bindings[55];
        RadioButton radio2 = (RadioButton) bindings[56];
        RadioGroup radioGroup1 = (RadioGroup) bindings[54];
        RadioGroup radioGroup2 = (RadioGroup) bindings[14];
        RadioButton radioSchemeType1 = (RadioButton) bindings[15];
        RadioButton radioSchemeType2 = (RadioButton) bindings[16];
        RadioButton radioSchemeType3 = (RadioButton) bindings[17];
        RadioButton rbLumpsum = (RadioButton) bindings[3];
        RadioButton rbSip = (RadioButton) bindings[4];
        RecyclerView recycleView = (RecyclerView) bindings[62];
        RelativeLayout relFrequency = (RelativeLayout) bindings[20];
        RadioGroup rgChooseInvestOpt = (RadioGroup) bindings[2];
        ScrollView rlFilter = (ScrollView) bindings[39];
        RelativeLayout rlFilters = (RelativeLayout) bindings[38];
        RecyclerView rvMandateList = (RecyclerView) bindings[35];
        ScrollView scrollView = (ScrollView) bindings[1];
        // Most sp-prefixed views are AutoCompleteTextView, but spScheme at index 6 is a
        // TextInputEditText and spChequeDepositMode at 69 is a Spinner.
        AutoCompleteTextView spArn = (AutoCompleteTextView) bindings[11];
        Spinner spChequeDepositMode = (Spinner) bindings[69];
        AutoCompleteTextView spDate = (AutoCompleteTextView) bindings[27];
        AutoCompleteTextView spDate2 = (AutoCompleteTextView) bindings[31];
        AutoCompleteTextView spFolio = (AutoCompleteTextView) bindings[9];
        AutoCompleteTextView spFrequency = (AutoCompleteTextView) bindings[22];
        AutoCompleteTextView spMonth = (AutoCompleteTextView) bindings[28];
        AutoCompleteTextView spMonth2 = (AutoCompleteTextView) bindings[32];
        TextInputEditText spScheme = (TextInputEditText) bindings[6];
        AutoCompleteTextView spYear = (AutoCompleteTextView) bindings[29];
        AutoCompleteTextView spYear2 = (AutoCompleteTextView) bindings[33];
        // textView9 at index 13 is the only CustomTextViewRegular in this layout.
        CustomTextViewRegular textView9 = (CustomTextViewRegular) bindings[13];
        TextInputLayout tilFolio = (TextInputLayout) bindings[8];
        TextInputLayout tilScheme = (TextInputLayout) bindings[5];
        RelativeLayout tolbarLayout = (RelativeLayout) bindings[40];
        TextView tvBuy = (TextView) bindings[72];
        TextView tvChequeLavel = (TextView) bindings[64];
        TextView tvErrorMessage = (TextView) bindings[18];
        TextView tvListLavel = (TextView) bindings[61];
        TextView tvPaymentMode = (TextView) bindings[37];
        // untilCancel (34) is the last of the seven CheckBox casts here.
        CheckBox untilCancel = (CheckBox) bindings[34];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 0, cast to RelativeLayout, had its tag cleared just above; the binding is then
        // stored on root under R.id.dataBinding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so dirtyFlags becomes 1 and a rebind is requested only after every cast has
        // succeeded.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps a concurrent hasPendingBindings from seeing a partly written long.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; requestRebind schedules a later executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound in this layout, so a rebind only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between invalidateAll and the next executeBindings, and false after.
            return this.dirtyFlags != 0L;
        }
    }
}
