/*
 * Binds a layout by handing 51 of its mapped views to the FragAdditionalStpBinding constructor as
 * typed parameters. The public constructor builds 55 slots through mapBindings. The private one
 * casts each slot into the base constructor's parameter order and casts three more views that it
 * does not keep. It then tags the root and schedules a rebind. dirtyFlags follows a 1-then-0
 * cycle: invalidateAll marks it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SipSetupBinding extends FragAdditionalStpBinding {
    /**
     * Sparse map from view ID to slot; R is written fully qualified because this file does not
     * import it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.user_name, 1);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.cardview_top_name_color, 2);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvShortTerm, 3);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvUnit, 4);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvAmount, 5);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvLongTerm, 6);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvUnit2, 7);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvAmount2, 8);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.purchase_cost, 9);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.market_value, 10);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.edit, 11);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.scheme, 12);
        // llSchemeType (13) and rgSchemeType (15) are passed to the base, but the label
        // tvLavelSchemeType (14) is only cast locally.
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llSchemeType, 13);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvLavelSchemeType, 14);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rgSchemeType, 15);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rbGrowth, 16);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rbDivPayout, 17);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rbDivReinvest, 18);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvErrorSchemeType, 19);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.linerHalfDesign, 20);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llArn, 21);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spArn, 22);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llDividendFreq, 23);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spDividendFrequency, 24);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.select_frequently, 25);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.amount, 26);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvWordAmount, 27);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llDatePicker, 28);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvLavelSelectionDate, 29);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvSetDate, 30);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tilStartDate, 31);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.etStartDate, 32);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llDropDownDate, 33);
        // spDate, spMonth and spYear (34 to 36) are cast to Spinner here and passed to the base,
        // as is the second set at 47 to 49.
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spDate, 34);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spMonth, 35);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spYear, 36);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llEndDateOptions, 37);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rgDurationOptions, 38);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rbInstallment, 39);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rbEndDate, 40);
        // rbUntillChecked (41) is the one button of rgDurationOptions not passed to the base;
        // rbInstallment (39) and rbEndDate (40) are.
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.rbUntillChecked, 41);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llInstalmentBox, 42);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.etInstalments, 43);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tilEndDate, 44);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.etEndDate, 45);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.linerSipEndDate, 46);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spDate2, 47);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spMonth2, 48);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.spYear2, 49);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.until_cancel, 50);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.cbFirstPayment, 51);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.llBottomButtons, 52);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvCart, 53);
        VIEWS_WITH_IDS.put(com.iw.jksecurities.R.id.tvTransactNow, 54);
    }

    public SipSetupBinding(View root, DataBindingComponent bindingComponent) {
        // 55 slots: the root at 0 plus indices 1 to 54. 51 go to the base and 3 are cast locally,
        // so 51 + 3 + 1 = 55.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, VIEWS_WITH_IDS));
    }

    private SipSetupBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // amount (26) and the second is cardview_top_name_color (2). Swapping two arguments of the
        // same type, such as two Spinners, still compiles but wires the wrong views, so check each
        // index against the static map.
        super(bindingComponent, root, (EditText) bindings[26], (TextView) bindings[2], (CheckBox) bindings[51],
                (TextView) bindings[11], (TextInputEditText) bindings[45], (EditText) bindings[43],
                (TextInputEditText) bindings[32], (LinearLayout) bindings[20], (LinearLayout) bindings[46],
                (LinearLayout) bindings[21], (LinearLayout) bindings[28], (LinearLayout) bindings[23],
                (LinearLayout) bindings[33], (LinearLayout) bindings[37], (LinearLayout) bindings[42],
                (LinearLayout) bindings[13], (TextView) bindings[10], (TextView) bindings[9],
                (RadioButton) bindings[17], (RadioButton) bindings[18], (RadioButton) bindings[40],
                (RadioButton) bindings[16], (RadioButton) bindings[39], (RadioGroup) bindings[38],
                (RadioGroup) bindings[15], (Spinner) bindings[12], (Spinner) bindings[25], (Spinner) bindings[22],
                (Spinner) bindings[34], (Spinner) bindings[47], (Spinner) bindings[24], (Spinner) bindings[35],
                (Spinner) bindings[48], (Spinner) bindings[36], (Spinner) bindings[49],
                (TextInputLayout) bindings[44], (TextInputLayout) bindings[31], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[53], (TextView) bindings[19], (TextView) bindings[29],
                (TextView) bindings[6], (TextView) bindings[30], (TextView) bindings[3], (TextView) bindings[54],
                (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[27], (CheckBox) bindings[50],
                (TextView) bindings[1]);
        // Every bit set; invalidateAll at the end of this constructor overwrites it with 1.
        this.dirtyFlags = -1L;
        // The base binding keeps no fields for these views; they are only cast to check their types.
        LinearLayout llBottomButtons = (LinearLayout) bindings[52];
        RadioButton rbUntillChecked = (RadioButton) bindings[41];
        TextView tvLavelSchemeType = (TextView) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from root through R.id.dataBinding.
        root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks this whole binding as stale.
            this.dirtyFlags = 1L;
        }
        // Outside the lock, so requesting the rebind does not hold this monitor.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to variables here, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // False only after executeBindings has run since the last invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }
}
