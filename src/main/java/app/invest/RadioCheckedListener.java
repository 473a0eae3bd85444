/*
 * Handles radio-button changes on five screens, with kind choosing the screen. Kind 0 sets
 * FundDetailsFragment's investment type and reloads its scheme list. Kinds 1 and 2 store a choice
 * on SwpFragment and on SipPurchaseFragment2. Kind 3 switches SipPurchaseFragment between an end
 * date and a maximum date, and any other kind retitles AddTransactionFragment and shows or hides
 * its list. The stored fragment is cast to the type its kind expects, so a kind paired with the
 * wrong fragment throws ClassCastException on the first change.
 */
package app.invest;

import android.view.View;
import android.widget.RadioGroup;

import app.fixeddeposit.AddTransactionFragment;

import com.iw.jksecurities.R;

import app.databinding.AccountFormBinding;
import app.databinding.PurchaseTypeBinding;

import network.ApiClient;

import app.core.ApiConstants;
import app.core.MintUtils;
import lorvabex.utils.BaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.dashboard3.ErrorCallbackHandler;

import app.clicks.SipPurchaseFragment;
import app.clicks.SipPurchaseFragment2;

import kotlin.jvm.internal.Intrinsics;

import session.SessionUtils;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Values 0 to 3 each have their own case, and every other value falls to the
     * AddTransactionFragment case.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public RadioCheckedListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // growthType is used only by kind 1. dividendType stays "DR" unless the payout button
        // reassigns it.
        String growthType = "G";
        String dividendType = "DR";
        switch (this.kind) {
            case 0:
                FundDetailsFragment accountFormFragment = (FundDetailsFragment) this.fragment;
                // Both dividend buttons show the frequency selector and growth hides it. An id
                // matching none of the three leaves investmentType as it was, yet the request
                // below still runs.
                if (checkedId == R.id.rbDividendPayout) {
                    dividendType = "DP";
                    accountFormFragment.investmentType = dividendType;
                    accountFormFragment.dividendFrequencyView.setVisibility(View.VISIBLE);
                } else {
                    if (checkedId == R.id.rbDividendReinvest) {
                        accountFormFragment.investmentType = dividendType;
                        accountFormFragment.dividendFrequencyView.setVisibility(View.VISIBLE);
                    } else if (checkedId == R.id.rbGrowth) {
                        accountFormFragment.investmentType = "G";
                        accountFormFragment.dividendFrequencyView.setVisibility(View.GONE);
                    }
                }
                // The query carries the group, the chosen type, the fixed SWO subtype and the
                // investor and selected-user ids, for example
                // schemeGroupId=12&investmentType=DP&subType=SWO&investorUid=...&selectedUser=....
                String investmentType = accountFormFragment.investmentType;
                StringBuilder urlBuilder = new StringBuilder("https://");
                urlBuilder.append(accountFormFragment.session.getDomain());
                urlBuilder.append(accountFormFragment.session.getDomainSuffix());
                urlBuilder.append(ApiConstants.SCHEME_LIST_PATH);
                urlBuilder.append("schemeGroupId=");
                urlBuilder.append(accountFormFragment.schemeGroupId);
                urlBuilder.append("&investmentType=");
                urlBuilder.append(investmentType);
                urlBuilder.append("&subType=SWO&investorUid=");
                urlBuilder.append(SessionUtils.getInvestorUid(accountFormFragment.session));
                urlBuilder.append("&selectedUser=");
                urlBuilder.append(SessionUtils.getSelectedUser(accountFormFragment.session));
                String url = urlBuilder.toString();
                String requestUrl = MintUtils.buildSignedUrl(accountFormFragment.session, url);
                try {
                    // The signed URL is decoded before sending. If UTF-8 were unsupported, the
                    // exception is ignored and the still-encoded signed URL is sent.
                    requestUrl = URLDecoder.decode(requestUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                // ResponseDispatcher kind 2 reaches its default branch, which rebuilds the scheme
                // ids and the dividend-frequency spinner from the response; the other three
                // callbacks are bound to the same fragment.
                new ApiClient(accountFormFragment.requireContext(), accountFormFragment.session).sendGetRequest(requestUrl, new ErrorCallbackHandler(4, accountFormFragment), new ResponseDispatcher(accountFormFragment, 2), new ToastResponseHandler(accountFormFragment, 2), new SessionExpiryHandler(accountFormFragment, 2));
                break;
            case 1:
                SwpFragment swpFragment = (SwpFragment) this.fragment;
                Intrinsics.checkNotNullParameter(swpFragment, "this$0");
                // Type 1 breaks out to the growth assignment below, types 2 and 3 set payout "DP"
                // and reinvest "DR", and any other id leaves investmentType unchanged.
                switch (checkedId) {
                    case R.id.radioSchemeType1:
                        break;
                    case R.id.radioSchemeType2:
                        swpFragment.investmentType = "DP";
                        return;
                    case R.id.radioSchemeType3:
                        swpFragment.investmentType = "DR";
                        return;
                    default:
                        return;
                }
                swpFragment.investmentType = growthType;
                return;
            case 2:
                SipPurchaseFragment2 sipPurchaseFragment2 = (SipPurchaseFragment2) this.fragment;
                Intrinsics.checkNotNullParameter(sipPurchaseFragment2, "this$0");
                // Only the two known ids change paymentMode; any other id leaves it as it was.
                switch (checkedId) {
                    case R.id.radio1:
                        sipPurchaseFragment2.paymentMode = "payNow";
                        return;
                    case R.id.radio2:
                        sipPurchaseFragment2.paymentMode = "email";
                        return;
                    default:
                        return;
                }
            case 3:
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sipPurchaseFragment, "this$0");
                // End date shows the end-date layout and max date hides it. A binding that is
                // still null throws the Kotlin uninitialized-property exception instead of being
                // skipped.
                if (checkedId == R.id.rbEndDate) {
                    sipPurchaseFragment.periodType = "end_date";
                    AccountFormBinding binding = sipPurchaseFragment.binding;
                    if (binding != null) {
                        binding.endDateLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (checkedId != R.id.rbMaxDate) {
                    return;
                }
                sipPurchaseFragment.periodType = "maxDate";
                AccountFormBinding binding = sipPurchaseFragment.binding;
                if (binding != null) {
                    binding.endDateLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                AddTransactionFragment addTransactionFragment = (AddTransactionFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addTransactionFragment, "this$0");
                // The title depends on both purchase versus sell and share versus bond. For
                // example, sell with shares checked sets share_sell and shows the list, while sell
                // with bonds or any purchase falls through to hideList. An unknown id changes
                // nothing.
                if (checkedId == R.id.rbPurchase) {
                    ((PurchaseTypeBinding) addTransactionFragment.getBinding()).header.titleText.setText(addTransactionFragment.getString(((PurchaseTypeBinding) addTransactionFragment.getBinding()).shareOption.isChecked() ? R.string.share_purchase : R.string.bond_purchase));
                } else {
                    if (checkedId != R.id.rbSell) {
                        return;
                    }
                    ((PurchaseTypeBinding) addTransactionFragment.getBinding()).header.titleText.setText(addTransactionFragment.getString(((PurchaseTypeBinding) addTransactionFragment.getBinding()).shareOption.isChecked() ? R.string.share_sell : R.string.bond_sell));
                    if (((PurchaseTypeBinding) addTransactionFragment.getBinding()).shareOption.isChecked()) {
                        addTransactionFragment.showList();
                        return;
                    }
                }
                addTransactionFragment.hideList();
                return;
        }
    }
}
