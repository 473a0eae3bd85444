/*
 * Routes RadioGroup selection changes to one of nine screens, chosen by the type given at
 * construction, and writes the selection into that screen's fields and views. Most branches map
 * the checked id, or the checked button's position in its group, to a string flag. They then show
 * or hide related layouts and swap label colours. The StpFragment branch also builds a signed
 * scheme-list URL and queues a Volley request. The MfuTransactionActivity and
 * NseTransactionActivity branches call back into the activity to reset or refresh it.
 */
package app.broker.personalinfo;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.iw.jksecurities.R;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.checkkyc.DoKycForm;

import java.net.URLDecoder;

import app.onboarding.NomineeFragment;
import app.onboarding.BankDetailFragment;
import app.invest.StpFragment;
import app.invest.ErrorResponseListener;
import app.invest.ActivityBoundStringRequest;
import app.invest.SessionExpiredErrorListenerG;
import app.callbacks3.ApiResponseHandler;
import app.core.UserSession;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.ApiConstants;
import session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Radio group listener shared by several screens; {@link #type} selects the screen that
 * {@link #target} belongs to.
 */
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    /**
     * Each value picks the class that target must be. 0 is FatcaDetailsFragment, 1
     * BseMandateFormActivity, 2 StpFragment, 3 BseTransactionActivity, 4 MfuTransactionActivity, 5
     * NseTransactionActivity, 6 DoKycForm and 7 NomineeFragment. Any other value casts target to
     * BankDetailFragment, so a mismatched pair throws ClassCastException on the first check.
     */
    public final int type;
    /**
     * The screen whose fields and bindings a selection updates; each case casts it back from
     * Object to its own class.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Shared by case 0, case 4 and the default branch; it holds the checked button's position
        // in its group, and indexOfChild gives -1 when the view is null or not a child, which
        // matches no index test.
        int indexOfChild;
        switch (this.type) {
            case 0:
                FatcaDetailsFragment fragment = (FatcaDetailsFragment) this.target;
                // A cast accepts null, so this check is what makes a null target fail before any
                // field is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // While getActivity() returns null, a selection changes nothing.
                if (fragment.getActivity() != null) {
                    // The id is resolved through the whole activity and then located by position
                    // in rgTaxResidency: index 0 sets taxResident to "Y" and shows detailsLayout,
                    // index 1 sets "N" and hides it, and any other index changes nothing.
                    indexOfChild = fragment.binding.rgTaxResidency.indexOfChild(fragment.requireActivity().findViewById(i));
                    if (indexOfChild != 0) {
                        if (indexOfChild == 1) {
                            fragment.binding.detailsLayout.setVisibility(View.GONE);
                            fragment.taxResident = "N";
                            // In both branches the chosen position's label gets colorGrey_500 and
                            // the other label gets colorWhite.
                            fragment.binding.rbTaxResidentYes.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorWhite));
                            fragment.binding.rbTaxResidentNo.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorGrey_500));
                        }
                    } else {
                        fragment.taxResident = "Y";
                        fragment.binding.detailsLayout.setVisibility(View.VISIBLE);
                        fragment.binding.rbTaxResidentYes.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorGrey_500));
                        fragment.binding.rbTaxResidentNo.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.colorWhite));
                        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) fragment.requireView().getHeight(), 0.0f);
                        translateAnimation.setDuration(500L);
                        translateAnimation.setFillAfter(true);
                    }
                }
                return;
            case 1:
                BseMandateFormActivity mandateActivity = (BseMandateFormActivity) this.target;
                Intrinsics.checkNotNullParameter(mandateActivity, "this$0");
                // Only these two ids change mandateType; any other id, such as the -1 a cleared
                // group reports, keeps the previous value.
                if (i == R.id.rbNach) {
                    mandateActivity.mandateType = "nach";
                    return;
                } else if (i == R.id.rdPhysical) {
                    mandateActivity.mandateType = "physical";
                    return;
                } else {
                    return;
                }
            case 2:
                StpFragment stpFragment = (StpFragment) this.target;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                // The view is looked up inside the group; work goes on when the button is checked
                // or cannot be found, and ids outside the three scheme options return before any
                // network work.
                RadioButton checkButton = (RadioButton) radioGroup.findViewById(i);
                if (checkButton == null || checkButton.isChecked()) {
                    // Each option maps to a schemeType code that is sent as the investmentType
                    // query parameter; for example, radioSchemeType2 sends investmentType=DP.
                    if (i == R.id.radioSchemeType1) {
                        stpFragment.schemeType = "G";
                    } else if (i == R.id.radioSchemeType2) {
                        stpFragment.schemeType = "DP";
                    } else if (i == R.id.radioSchemeType3) {
                        stpFragment.schemeType = "DR";
                    } else {
                        return;
                    }
                    UserSession userSession = stpFragment.investorProfile;
                    Intrinsics.checkNotNull(userSession);
                    // No request is made when MintUtils reports the session invalid or the access
                    // flag equals "1", though schemeType has already been stored.
                    if (MintUtils.isSessionInvalid(stpFragment.requireActivity(), userSession) || Intrinsics.areEqual(SessionUtils.getAccessFlag(stpFragment.investorProfile), "1")) {
                        return;
                    }
                    // Within this method the progress dialog is dismissed only in the catch below.
                    ProgressDialogHelper.showProgress(stpFragment.requireActivity());
                    // objectRef keeps the last URL form assigned: first the plain URL, then the
                    // signed one, then its decoded form. If a step throws, the request below is
                    // still queued with whatever value was stored last, starting from its initial
                    // empty value.
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    objectRef.element = "";
                    try {
                        JSONObject model = new JSONObject();
                        model.put("componentName", "investOnline");
                        UserSession userSession2 = stpFragment.investorProfile;
                        Intrinsics.checkNotNull(userSession2);
                        String host = userSession2.getDomain();
                        UserSession userSession3 = stpFragment.investorProfile;
                        Intrinsics.checkNotNull(userSession3);
                        // Query values are joined as raw strings without encoding, in the order
                        // schemeGroupId, investmentType, subType, investorUid and selectedUser.
                        // They follow https, the session domain, the API path and
                        // SCHEME_LIST_ENDPOINT.
                        String url = "https://" + host + userSession3.getApiPath() + ApiConstants.SCHEME_LIST_ENDPOINT + "schemeGroupId=" + stpFragment.targetSchemeGroupId + "&investmentType=" + stpFragment.schemeType + "&subType=" + stpFragment.transactionType + "&investorUid=" + SessionUtils.getInvestorUid(stpFragment.investorProfile) + "&selectedUser=" + SessionUtils.getSelectedUser(stpFragment.investorProfile);
                        objectRef.element = url;
                        UserSession profile = stpFragment.investorProfile;
                        Intrinsics.checkNotNull(profile);
                        String encryptedUrl = MintUtils.buildSignedUrl(profile, url);
                        objectRef.element = encryptedUrl;
                        // Decoding with UTF-8 turns percent escapes back into characters and plus
                        // signs into spaces, so the queued URL is the decoded form of what
                        // buildSignedUrl returned.
                        String val = URLDecoder.decode(encryptedUrl, "UTF-8");
                        Intrinsics.checkNotNullExpressionValue(val, "decode(...)");
                        objectRef.element = val;
                    } catch (Exception unused) {
                        ProgressDialogHelper.dismissProgress();
                    }
                    // The scheme list is hidden on every accepted change, before the new request
                    // is queued.
                    stpFragment.getBinding().schemeListLayout.setVisibility(View.GONE);
                    // The request takes the Ref itself, while ApiResponseHandler receives the
                    // string the Ref holds now; nothing assigns objectRef after this line, so both
                    // see the same URL.
                    Request apiRequest = new ActivityBoundStringRequest(objectRef, stpFragment, new ApiResponseHandler(stpFragment, 9, (String) objectRef.element), new ErrorResponseListener(stpFragment, 2));
                    apiRequest.setRetryPolicy(new SessionExpiredErrorListenerG(stpFragment));
                    RequestQueue requestQueue = MintUtils.getRequestQueue(stpFragment.requireActivity());
                    // With caching off, Volley fetches the list from the network on each selection
                    // instead of returning a stored response.
                    apiRequest.setShouldCache(false);
                    requestQueue.add(apiRequest);
                    return;
                }
                return;
            case 3:
                BseTransactionActivity bseActivity = (BseTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(bseActivity, "this$0");
                // paymentOption decides which input shows: end_date shows dateLayout, instalment
                // shows installmentLayout, and maxDate hides both; any other id keeps the current
                // option and layouts.
                if (i == R.id.rbEndDate) {
                    bseActivity.paymentOption = "end_date";
                    bseActivity.getBinding().installmentLayout.setVisibility(View.GONE);
                    bseActivity.getBinding().dateLayout.setVisibility(View.VISIBLE);
                    return;
                } else if (i == R.id.rbInstallment) {
                    bseActivity.paymentOption = "instalment";
                    bseActivity.getBinding().installmentLayout.setVisibility(View.VISIBLE);
                    bseActivity.getBinding().dateLayout.setVisibility(View.GONE);
                    return;
                } else if (i == R.id.rbMaxDate) {
                    bseActivity.paymentOption = "maxDate";
                    bseActivity.getBinding().installmentLayout.setVisibility(View.GONE);
                    bseActivity.getBinding().dateLayout.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            case 4:
                MfuTransactionActivity mfuActivity = (MfuTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(mfuActivity, "this$0");
                // Position 0 sets subType to "NRP" and position 1 sets "SIP". Any other position
                // leaves subType as it was but still runs the reset, fetch and cart steps below.
                indexOfChild = mfuActivity.getBinding().content.investmentModeGroup.indexOfChild(mfuActivity.findViewById(i));
                if (indexOfChild != 0) {
                    if (indexOfChild == 1) {
                        mfuActivity.subType = "SIP";
                        mfuActivity.getBinding().content.labelOne.setTextColor(ContextCompat.getColor(mfuActivity, R.color.colorGrey_500));
                        mfuActivity.getBinding().content.labelTwo.setTextColor(ContextCompat.getColor(mfuActivity, R.color.colorWhite));
                    }
                } else {
                    mfuActivity.subType = "NRP";
                    mfuActivity.getBinding().content.labelOne.setTextColor(ContextCompat.getColor(mfuActivity, R.color.colorWhite));
                    mfuActivity.getBinding().content.labelTwo.setTextColor(ContextCompat.getColor(mfuActivity, R.color.colorGrey_500));
                }
                // Fields are reset on every change; frequencies are fetched again only when
                // schemeId is non-empty.
                mfuActivity.resetFields();
                if (mfuActivity.schemeId.length() > 0) {
                    mfuActivity.fetchFrequencies();
                }
                // Whichever mode is picked, the cart section becomes visible and the button text
                // goes back to add_to_cart.
                mfuActivity.getBinding().content.cartSection.setVisibility(View.VISIBLE);
                mfuActivity.getBinding().content.addToCartButton.setText(mfuActivity.getString(R.string.add_to_cart));
                return;
            case 5:
                NseTransactionActivity nseActivity = (NseTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                // paymentTiming depends on both the id and paymentMode, compared ignoring case.
                // radio1 gives "payNow" for netBanking or upi and "pay_later" for RTGS; radio2
                // gives "email" and "already_paid" respectively. Any other mode leaves
                // paymentTiming unchanged.
                if (i != R.id.radio1) {
                    if (i != R.id.radio2) {
                        return;
                    }
                    if (!StringsKt.equals(nseActivity.paymentMode, "netBanking", true) && !StringsKt.equals(nseActivity.paymentMode, "upi", true)) {
                        if (StringsKt.equals(nseActivity.paymentMode, "RTGS", true)) {
                            nseActivity.paymentTiming = "already_paid";
                            nseActivity.getBinding().headerInclude.payLaterGroup.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nseActivity.paymentTiming = "email";
                        nseActivity.getBinding().headerInclude.netBankingGroup.setVisibility(View.VISIBLE);
                    }
                } else if (!StringsKt.equals(nseActivity.paymentMode, "netBanking", true) && !StringsKt.equals(nseActivity.paymentMode, "upi", true)) {
                    if (StringsKt.equals(nseActivity.paymentMode, "RTGS", true)) {
                        nseActivity.paymentTiming = "pay_later";
                        nseActivity.getBinding().headerInclude.payLaterGroup.setVisibility(View.GONE);
                    }
                } else {
                    nseActivity.paymentTiming = "payNow";
                    nseActivity.getBinding().headerInclude.netBankingGroup.setVisibility(View.VISIBLE);
                }
                // Reached for radio1 and radio2 even when paymentMode matched no branch, so the
                // submit button is refreshed on each of these selections.
                nseActivity.updateSubmitButton();
                return;
            case 6:
                DoKycForm kycForm = (DoKycForm) this.target;
                Intrinsics.checkNotNullParameter(kycForm, "this$0");
                // newFlag follows action: it is true only for "new" and false for "modify"; other
                // ids leave both fields unchanged.
                if (i == R.id.radioNew) {
                    kycForm.action = "new";
                    kycForm.newFlag = true;
                    return;
                } else if (i == R.id.radioModify) {
                    kycForm.action = "modify";
                    kycForm.newFlag = false;
                    return;
                } else {
                    return;
                }
            case 7:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // Only the first option shows filterList and filterCard; options two and three
                // both hide them and differ only in yesFlag, "N" versus "X".
                if (i == R.id.radioNomineeOpt1) {
                    nomineeFragment.getBinding().filterList.setVisibility(View.VISIBLE);
                    nomineeFragment.getBinding().filterCard.setVisibility(View.VISIBLE);
                    nomineeFragment.yesFlag = "Y";
                    return;
                } else if (i == R.id.radioNomineeOpt2) {
                    nomineeFragment.getBinding().filterList.setVisibility(View.GONE);
                    nomineeFragment.getBinding().filterCard.setVisibility(View.GONE);
                    nomineeFragment.yesFlag = "N";
                    return;
                } else if (i == R.id.radioNomineeOpt3) {
                    nomineeFragment.getBinding().filterList.setVisibility(View.GONE);
                    nomineeFragment.getBinding().filterCard.setVisibility(View.GONE);
                    nomineeFragment.yesFlag = "X";
                    return;
                } else {
                    return;
                }
            default:
                BankDetailFragment bankDetailFragment = (BankDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
                // This follows the same pattern as case 0, with the id located in rgOption. Index
                // 0 shows micrSection and sets noFlag "Y" and noLabel "Yes"; index 1 hides it and
                // sets "N" and "No". The chosen label turns colorGrey_500, and other indexes
                // change nothing.
                if (bankDetailFragment.getActivity() != null) {
                    indexOfChild = bankDetailFragment.getBinding().rgOption.indexOfChild(bankDetailFragment.requireActivity().findViewById(i));
                    if (indexOfChild != 0) {
                        if (indexOfChild != 1) {
                            return;
                        }
                        bankDetailFragment.getBinding().micrSection.getRoot().setVisibility(View.GONE);
                        bankDetailFragment.getBinding().labelYes.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorWhite));
                        bankDetailFragment.getBinding().labelNo.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorGrey_500));
                        bankDetailFragment.noFlag = "N";
                        bankDetailFragment.noLabel = "No";
                    } else {
                        bankDetailFragment.getBinding().micrSection.getRoot().setVisibility(View.VISIBLE);
                        bankDetailFragment.getBinding().labelYes.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorGrey_500));
                        bankDetailFragment.getBinding().labelNo.setTextColor(ContextCompat.getColor(bankDetailFragment.requireActivity(), R.color.colorWhite));
                        bankDetailFragment.noFlag = "Y";
                        bankDetailFragment.noLabel = "Yes";
                    }
                }
                return;
        }
    }

    /**
     * type must match the runtime class of target as listed on the type field.
     */
    public CheckedChangeDispatcher(int i, Object target) {
        this.type = i;
        this.target = target;
    }
}
