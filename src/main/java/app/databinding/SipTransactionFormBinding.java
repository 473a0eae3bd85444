/*
 * Maps a long investment form layout onto typed views held in a 64-slot array. The static block
 * gives each view id a slot from 1 to 63. The constructor has mapBindings fill the array, passes
 * 38 of the views positionally to InvestmentFormBinding, and casts the rest to local variables.
 * After the root is tagged it calls invalidateAll(). From then on mDirtyFlags, read and written
 * under the instance lock, tracks whether executeBindings() still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class SipTransactionFormBinding extends InvestmentFormBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, with all bits set, and becomes 1 when the constructor calls invalidateAll().
   */
  public long mDirtyFlags = -1L;

  static {
    // Each slot number is an index into the array mapBindings returns; slot 0 isn't listed here
    // and holds the root, which the constructor casts to RelativeLayout.
    sViewsWithIds.put(com.iw.jksecurities.R.id.scrollView, 1);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rg_choose_invest_opt, 2);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rb_lumpsum, 3);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rb_sip, 4);
    // Slots 5 to 10 cover the fund picker: its layout, loader, input layout, drop-down, second
    // input layout and text field.
    sViewsWithIds.put(com.iw.jksecurities.R.id.clFundName, 5);
    sViewsWithIds.put(com.iw.jksecurities.R.id.pbLoaderOnFund, 6);
    sViewsWithIds.put(com.iw.jksecurities.R.id.til_fund, 7);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spFund, 8);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tilFund2, 9);
    sViewsWithIds.put(com.iw.jksecurities.R.id.etFund, 10);
    // Slots 11 to 16 repeat the same six-view pattern for the scheme picker; the folio loader,
    // input layout and drop-down follow in 17 to 19.
    sViewsWithIds.put(com.iw.jksecurities.R.id.clSchemeName, 11);
    sViewsWithIds.put(com.iw.jksecurities.R.id.pbLoaderOnScheme, 12);
    sViewsWithIds.put(com.iw.jksecurities.R.id.til_scheme, 13);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spScheme, 14);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tilScheme2, 15);
    sViewsWithIds.put(com.iw.jksecurities.R.id.etScheme, 16);
    sViewsWithIds.put(com.iw.jksecurities.R.id.pbLoaderOnFolio, 17);
    sViewsWithIds.put(com.iw.jksecurities.R.id.til_folio, 18);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spFolio, 19);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llArn, 20);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spArn, 21);
    // Slots 22 to 28 hold the scheme type group: its label, radio group, three radio buttons and
    // an error text.
    sViewsWithIds.put(com.iw.jksecurities.R.id.llSchemeType, 22);
    sViewsWithIds.put(com.iw.jksecurities.R.id.textView9, 23);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rgSchemeType, 24);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rbGrowth, 25);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rbDivPayout, 26);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rbDivReinvest, 27);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tvErrorSchemeType, 28);
    sViewsWithIds.put(com.iw.jksecurities.R.id.pb_avl, 29);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llDividendFreq, 30);
    sViewsWithIds.put(com.iw.jksecurities.R.id.acDivFrequencySip, 31);
    sViewsWithIds.put(com.iw.jksecurities.R.id.relFrequency, 32);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llFreq, 33);
    sViewsWithIds.put(com.iw.jksecurities.R.id.acFrequency, 34);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llAmount, 35);
    sViewsWithIds.put(com.iw.jksecurities.R.id.outlinedTextField, 36);
    sViewsWithIds.put(com.iw.jksecurities.R.id.amount, 37);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tvWordAmount, 38);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llOtherPart, 39);
    // Each date uses three drop-downs: slots 41 to 43 for the start date and 45 to 47 for the end
    // date, with the until_cancel check box in 48.
    sViewsWithIds.put(com.iw.jksecurities.R.id.llDropDownDate, 40);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spDate, 41);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spMonth, 42);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spYear, 43);
    sViewsWithIds.put(com.iw.jksecurities.R.id.linerSipEndDate, 44);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spDate2, 45);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spMonth2, 46);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spYear2, 47);
    sViewsWithIds.put(com.iw.jksecurities.R.id.until_cancel, 48);
    // Slots 49 to 60 cover payment: the option radio group and its buttons, the bank list, the
    // pay-now options and the UPI or NEFT field.
    sViewsWithIds.put(com.iw.jksecurities.R.id.llPaymentOptions, 49);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rgPaymentOptions, 50);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rbPayNow, 51);
    sViewsWithIds.put(com.iw.jksecurities.R.id.rbLinkOnEmail, 52);
    sViewsWithIds.put(com.iw.jksecurities.R.id.linerBankList, 53);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tvListLavel, 54);
    sViewsWithIds.put(com.iw.jksecurities.R.id.recycleView, 55);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llPaynowOptions, 56);
    sViewsWithIds.put(com.iw.jksecurities.R.id.spPayNowOptions, 57);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llUpiNeftField, 58);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tvUpiNeftLavel, 59);
    sViewsWithIds.put(com.iw.jksecurities.R.id.etUPI, 60);
    sViewsWithIds.put(com.iw.jksecurities.R.id.llBottomButtons, 61);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tvCart, 62);
    sViewsWithIds.put(com.iw.jksecurities.R.id.tvTransactNow, 63);
  }

  public SipTransactionFormBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The 64 passed here is one more than the highest slot, 63; an id added at slot 64 without
    // raising this count would have no place in the array.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
  }

  private SipTransactionFormBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Order is positional for the InvestmentFormBinding constructor: for example bindings[31], the
    // acDivFrequencySip view, goes first, and bindings[37], the amount field, goes third.
    super(bindingComponent, root
        , (AutoCompleteTextView) bindings[31]
        , (AutoCompleteTextView) bindings[34]
        , (TextInputEditText) bindings[37]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[16]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[39]
        , (LinearLayout) bindings[49]
        , (LinearLayout) bindings[22]
        , (AVLoadingIndicatorView) bindings[29]
        , (ProgressBar) bindings[17]
        , (RadioButton) bindings[26]
        , (RadioButton) bindings[27]
        , (RadioButton) bindings[25]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (LinearLayout) bindings[32]
        , (RadioGroup) bindings[2]
        , (RadioGroup) bindings[50]
        , (RadioGroup) bindings[24]
        , (AutoCompleteTextView) bindings[21]
        , (AutoCompleteTextView) bindings[41]
        , (AutoCompleteTextView) bindings[45]
        , (AutoCompleteTextView) bindings[19]
        , (AutoCompleteTextView) bindings[42]
        , (AutoCompleteTextView) bindings[46]
        , (AutoCompleteTextView) bindings[43]
        , (AutoCompleteTextView) bindings[47]
        , (TextInputLayout) bindings[18]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[15]
        , (TextView) bindings[62]
        , (TextView) bindings[28]
        , (TextView) bindings[63]
        , (TextView) bindings[38]);
    // Views without a field in the base class are only cast to check their types.
    ConstraintLayout fundNameLayout = (ConstraintLayout) bindings[5];
    ConstraintLayout schemeNameLayout = (ConstraintLayout) bindings[11];
    // Slot 60 is cast only to EditText, so the layout may use any EditText subclass there.
    EditText upiField = (EditText) bindings[60];
    LinearLayout bankListLayout = (LinearLayout) bindings[53];
    LinearLayout sipEndDateLayout = (LinearLayout) bindings[44];
    LinearLayout amountLayout = (LinearLayout) bindings[35];
    LinearLayout bottomButtonsLayout = (LinearLayout) bindings[61];
    LinearLayout dropDownDateLayout = (LinearLayout) bindings[40];
    LinearLayout payNowOptionsLayout = (LinearLayout) bindings[56];
    LinearLayout upiNeftFieldLayout = (LinearLayout) bindings[58];
    TextInputLayout amountInputLayout = (TextInputLayout) bindings[36];
    ProgressBar fundLoader = (ProgressBar) bindings[6];
    ProgressBar schemeLoader = (ProgressBar) bindings[12];
    RadioButton linkOnEmailButton = (RadioButton) bindings[52];
    RadioButton payNowButton = (RadioButton) bindings[51];
    RecyclerView bankList = (RecyclerView) bindings[55];
    ScrollView scrollView = (ScrollView) bindings[1];
    AutoCompleteTextView fundSpinner = (AutoCompleteTextView) bindings[8];
    // The other sp ids are cast to AutoCompleteTextView, but slot 57 must stay a Spinner in the
    // layout or this cast throws.
    Spinner payNowOptionsSpinner = (Spinner) bindings[57];
    AutoCompleteTextView schemeSpinner = (AutoCompleteTextView) bindings[14];
    CustomTextViewRegular schemeTypeLabel = (CustomTextViewRegular) bindings[23];
    TextInputLayout fundInputLayout = (TextInputLayout) bindings[7];
    TextView bankListLabel = (TextView) bindings[54];
    TextView upiNeftLabel = (TextView) bindings[59];
    // until_cancel in slot 48 must be a CheckBox in the layout for the same reason.
    CheckBox untilCancelBox = (CheckBox) bindings[48];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code holding only the root view
    // can get it back.
    root.setTag(com.iw.jksecurities.R.id.dataBinding, this);
    // Must stay after all casts and tagging, so invalidateAll() and whatever it calls see a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // All reads and writes of mDirtyFlags lock on this, so a thread calling hasPendingBindings() sees the value invalidateAll()
    // or executeBindings() last stored.
    synchronized(this) {
      // 1 is the only bit this class ever sets.
      mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block ends, so the lock isn't held while ViewDataBinding
    // schedules the rebind.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Both the initial -1 and the 1 from invalidateAll() are nonzero, so a binding that was just
      // built reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only this method resets the flags to 0. After it runs, hasPendingBindings() returns false until invalidateAll() sets them
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
