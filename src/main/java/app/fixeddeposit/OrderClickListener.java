/*
 * Handles the back and submit buttons of the AddTransactionFragment form. On submit, every field
 * is checked before deciding, so all errors show at once. A valid form is built into a JSON body
 * and sent to the broker or client transaction endpoint through ApiClient, with ShowLoaderAction,
 * SubmitResponseHandler2, FormErrorHandler and SubmitSessionExpiredHandler as its callbacks. The
 * flags isInvestorFilled and isSchemeFilled are cleared by the text watchers on each edit and
 * decide whether typed text counts as a chosen item. Checked exceptions from building the JSON or
 * parsing the date leave through rethrow without wrapping.
 */
package app.fixeddeposit;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.ApiConstants;
import app.core.DateUtilsKt;
import app.core.MintUtils;
import app.databinding.SchemeFormBinding;
import kotlin.jvm.internal.Intrinsics;
import network.ApiClient;
import session.SessionUtils;

import org.json.JSONObject;

/** Form button listener: kind 0 goes back, any other kind validates the form and submits the transaction. */
public final class OrderClickListener implements View.OnClickListener {
    /**
     * 0 selects the back action; any other value selects submit.
     */
    public final int kind;
    public final AddTransactionFragment fragment;

    public OrderClickListener(AddTransactionFragment addTransactionFragment, int kind) {
        this.kind = kind;
        this.fragment = addTransactionFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.kind != 0) {
                AddTransactionFragment addTransactionFragment = this.fragment;
                Intrinsics.checkNotNullParameter(addTransactionFragment, "this$0");
                // hasError starts as whether the investor text is empty. Later checks only ever
                // set it to true, never back to false.
                boolean hasError = androidx.activity.TextRoutines.textLength(addTransactionFragment.getBinding().etSelectInvestor) == 0;
                if (hasError) {
                    TextInputLayout investorLayout = addTransactionFragment.getBinding().tilSelectInvestor;
                    Intrinsics.checkNotNullExpressionValue(investorLayout, "tilSelectInvestor");
                    DateUtilsKt.showError(investorLayout, "Required*");
                    hasError = true;
                } else if (!addTransactionFragment.isInvestorFilled) {
                    TextInputLayout investorLayout = addTransactionFragment.getBinding().tilSelectInvestor;
                    Intrinsics.checkNotNullExpressionValue(investorLayout, "tilSelectInvestor");
                    DateUtilsKt.showError(investorLayout, "*Please select a valid investor");
                    hasError = true;
                }
                if (androidx.activity.TextRoutines.textLength(addTransactionFragment.getBinding().etScrip) == 0) {
                    TextInputLayout scripLayout = addTransactionFragment.getBinding().tilScrip;
                    Intrinsics.checkNotNullExpressionValue(scripLayout, "tilScrip");
                    DateUtilsKt.showError(scripLayout, "Required*");
                    hasError = true;
                } else if (!addTransactionFragment.isSchemeFilled) {
                    TextInputLayout scripLayout = addTransactionFragment.getBinding().tilScrip;
                    Intrinsics.checkNotNullExpressionValue(scripLayout, "tilScrip");
                    DateUtilsKt.showError(scripLayout, "*Please select a valid scrip");
                    hasError = true;
                }
                // Price and units are checked only for presence; their number format is not
                // validated here.
                if (androidx.activity.TextRoutines.textLength(addTransactionFragment.getBinding().etPrice) == 0) {
                    TextInputLayout priceLayout = addTransactionFragment.getBinding().tilPrice;
                    Intrinsics.checkNotNullExpressionValue(priceLayout, "tilPrice");
                    DateUtilsKt.showError(priceLayout, "Required*");
                    hasError = true;
                }
                if (androidx.activity.TextRoutines.textLength(addTransactionFragment.getBinding().etUnit) == 0) {
                    TextInputLayout unitLayout = addTransactionFragment.getBinding().tilUnit;
                    Intrinsics.checkNotNullExpressionValue(unitLayout, "tilUnit");
                    DateUtilsKt.showError(unitLayout, "Required*");
                    hasError = true;
                }
                if (!hasError) {
                    // A checked rbShare gives SHARE. Any other state, including neither button
                    // checked, gives BOND.
                    String assetType = addTransactionFragment.getBinding().rbShare.isChecked() ? "SHARE" : "BOND";
                    JSONObject request = new JSONObject();
                    request.put("applicantUid", addTransactionFragment.applicantUid);
                    request.put("assetType", assetType);
                    request.put("isBuyBack", addTransactionFragment.getBinding().cbBuyBack.isChecked());
                    // nav is sent as the raw text of the price field.
                    request.put("nav", String.valueOf(addTransactionFragment.getBinding().etPrice.getText()));
                    String navDateText = addTransactionFragment.getBinding().etNavDate.getText().toString();
                    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // The shown date is read as dd MMM yyyy and sent as yyyy-MM-dd, both in the
                    // device's default locale. Text that does not parse throws ParseException,
                    // which leaves through rethrow, so no request is sent.
                    Date parse = displayFormat.parse(navDateText);
                    String format = parse != null ? apiFormat.format(parse) : null;
                    Intrinsics.checkNotNull(format);
                    request.put("navDate", format);
                    request.put("schid", addTransactionFragment.schemeId);
                    android.support.v4.media.JsonHelper.putText(addTransactionFragment.getBinding().etUnit, request, "units");
                    String url;
                    // With a broker host, the request goes to the broker path. Otherwise, a user
                    // type of "1" returns without a request or any message, and other clients go
                    // to the client path with investorUid and selectedUser added.
                    if (addTransactionFragment.brokerActivity != null) {
                        url = androidx.activity.JoinAndInflateRoutines.concat("https://", addTransactionFragment.getSession().getDomain(), addTransactionFragment.getSession().getApiPath(), ApiConstants.BROKER_TRANSACTION_PATH);
                    } else {
                        if (Intrinsics.areEqual(SessionUtils.getUserType(addTransactionFragment.getSession()), "1")) {
                            return;
                        }
                        url = androidx.activity.JoinAndInflateRoutines.concat("https://", addTransactionFragment.getSession().getDomain(), addTransactionFragment.getSession().getApiPath(), ApiConstants.CLIENT_TRANSACTION_PATH);
                        request.put("investorUid", SessionUtils.getInvestorUid(addTransactionFragment.getSession()));
                        request.put("selectedUser", SessionUtils.getSelectedUser(addTransactionFragment.getSession()));
                    }
                    // The request is sent to the URL returned by buildSignedUrl for this session,
                    // not the plain URL built above.
                    String requestUrl = MintUtils.buildSignedUrl(addTransactionFragment.getSession(), url);
                    Boolean bool = addTransactionFragment.isCreate;
                    // isCreate must be set before submit; a null value throws here.
                    Intrinsics.checkNotNull(bool);
                    String txnType = (String) null;
                    if (bool.booleanValue()) {
                        // Putting a null value into an org.json object removes the key, so a new
                        // transaction is sent without txnid.
                        request.put("txnid", txnType);
                        // Codes for new entries are ESP for a share purchase, ESS for any other
                        // share entry, EBP for a bond purchase and EBS for any other bond entry.
                        txnType = addTransactionFragment.getBinding().rbShare.isChecked() ? addTransactionFragment.getBinding().rbPurchase.isChecked() ? "ESP" : "ESS" : addTransactionFragment.getBinding().rbPurchase.isChecked() ? "EBP" : "EBS";
                    } else {
                        // An edit reuses txnid and txnType from transactionJson, which must be
                        // non-null; the radio buttons do not affect the type here.
                        JSONObject transaction = addTransactionFragment.transactionJson;
                        Intrinsics.checkNotNull(transaction);
                        request.put("txnid", transaction.optString("txnid"));
                        JSONObject transactionJson = addTransactionFragment.transactionJson;
                        Intrinsics.checkNotNull(transactionJson);
                        txnType = transactionJson.optString("txnType");
                    }
                    request.put("txnType", txnType);
                    new ApiClient(addTransactionFragment.requireContext(), addTransactionFragment.getSession()).sendJsonRequest(requestUrl, request, new ShowLoaderAction(addTransactionFragment), new SubmitResponseHandler2(addTransactionFragment), new FormErrorHandler(addTransactionFragment), new SubmitSessionExpiredHandler(addTransactionFragment));
                    return;
                }
                return;
            }
            AddTransactionFragment backFragment = this.fragment;
            Intrinsics.checkNotNullParameter(backFragment, "this$0");
            // Back pops the activity's fragment back stack, not the fragment's child manager.
            backFragment.requireActivity().getSupportFragmentManager().popBackStack();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (JSON, date parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
