/*
 * Concrete binding for a scheme order form with scheme-type radio buttons, dropdowns for dates and
 * frequency, payment options and bottom actions. The constructor maps 51 slots from the ID table,
 * casts the slots the base constructor needs, clears the root layout's tag, tags the root with
 * this binding and schedules a rebind. Binding state is one dirty flag: invalidateAll sets it to
 * 1, executeBindings clears it without setting any view values, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iw.jksecurities.R;

public final class SchemeOptionsBinding extends SchemeBaseBinding {

    /**
     * Assigns slots 1 to 50 by view ID. Slot 0 holds the root LinearLayout, so it has no entry.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvScheme, 1);
        viewIdMap.put(R.id.tvSchemeNameInCard, 2);
        viewIdMap.put(R.id.ivEdit, 3);
        viewIdMap.put(R.id.tvFolio, 4);
        viewIdMap.put(R.id.tvCan, 5);
        viewIdMap.put(R.id.user_name, 6);
        viewIdMap.put(R.id.llSchemeType, 7);
        viewIdMap.put(R.id.tvLavelSchemeType, 8);
        viewIdMap.put(R.id.rgSchemeType, 9);
        viewIdMap.put(R.id.rbGrowth, 10);
        viewIdMap.put(R.id.rbDivPayout, 11);
        viewIdMap.put(R.id.rbDivReinvest, 12);
        viewIdMap.put(R.id.tvErrorSchemeType, 13);
        viewIdMap.put(R.id.llArn, 14);
        viewIdMap.put(R.id.spArn, 15);
        viewIdMap.put(R.id.llOtherPart, 16);
        viewIdMap.put(R.id.llDividendFreq, 17);
        viewIdMap.put(R.id.spDividendFrequency, 18);
        viewIdMap.put(R.id.select_frequently, 19);
        viewIdMap.put(R.id.amount, 20);
        viewIdMap.put(R.id.tvWordAnnual, 21);
        viewIdMap.put(R.id.llDatePicker, 22);
        viewIdMap.put(R.id.tvLavelSelectionDate, 23);
        viewIdMap.put(R.id.tvSetDate, 24);
        viewIdMap.put(R.id.llDropDownDate, 25);
        viewIdMap.put(R.id.spDate, 26);
        viewIdMap.put(R.id.spMonth, 27);
        viewIdMap.put(R.id.spYear, 28);
        viewIdMap.put(R.id.linerSipEndDate, 29);
        viewIdMap.put(R.id.spDate2, 30);
        viewIdMap.put(R.id.spMonth2, 31);
        viewIdMap.put(R.id.spYear2, 32);
        viewIdMap.put(R.id.until_cancel, 33);
        viewIdMap.put(R.id.llPaymentOptions, 34);
        viewIdMap.put(R.id.rgPaymentOptions, 35);
        viewIdMap.put(R.id.rbPayNow, 36);
        viewIdMap.put(R.id.rbLinkOnEmail, 37);
        viewIdMap.put(R.id.linerBankList, 38);
        viewIdMap.put(R.id.tvListLavel, 39);
        viewIdMap.put(R.id.recycleView, 40);
        viewIdMap.put(R.id.llPaynowOptions, 41);
        viewIdMap.put(R.id.spPayNowOptions, 42);
        viewIdMap.put(R.id.llUpiNeftField, 43);
        viewIdMap.put(R.id.tvUpiNeftLavel, 44);
        viewIdMap.put(R.id.etUPI, 45);
        viewIdMap.put(R.id.select_mendate, 46);
        viewIdMap.put(R.id.checkPayNow, 47);
        viewIdMap.put(R.id.llBottomButtons, 48);
        viewIdMap.put(R.id.tvCart, 49);
        viewIdMap.put(R.id.tvTransactNow, 50);
    }

    /**
     * All bits are marked dirty by -1 until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1;

    public SchemeOptionsBinding(View root, DataBindingComponent bindingComponent) {
        // The 51 slots are the root slot plus the 50 mapped IDs. Passing null for the include
        // table means there are no child bindings.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private SchemeOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameters, grouped by view type rather than
        // slot order. For example, slot 20 (amount) comes first as an EditText, and slot 33
        // (until_cancel) is passed as a CheckBox. If a view's real type differs from its cast,
        // construction fails with a ClassCastException.
        super(bindingComponent, root, (android.widget.EditText) bindings[20], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[34], (android.widget.RadioButton) bindings[11], (android.widget.RadioButton) bindings[12], (android.widget.RadioButton) bindings[10], (android.widget.RadioGroup) bindings[35], (android.widget.RadioGroup) bindings[9], (android.widget.Spinner) bindings[19], (android.widget.Spinner) bindings[15], (android.widget.Spinner) bindings[26], (android.widget.Spinner) bindings[30], (android.widget.Spinner) bindings[18], (android.widget.Spinner) bindings[27], (android.widget.Spinner) bindings[31], (android.widget.Spinner) bindings[28], (android.widget.Spinner) bindings[32], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[50], (android.widget.TextView) bindings[21], (android.widget.CheckBox) bindings[33], (android.widget.TextView) bindings[6]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding look up this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // The last step of construction, which marks the binding dirty and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag. No view values are written during this pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a concurrent check sees
            // pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
