/*
 * Routes radio-group changes to one of seven screens, chosen by kind: FATCA, holding transfer,
 * STP, fund details, additional purchase, SIP purchase and PAN KYC. Each branch casts owner to its
 * screen and maps the checked button to a code such as "Y"/"N", "G"/"DP"/"DR" or "M"/"F". It then
 * stores that code in the screen's state. Some branches also restyle labels, show or hide a layout
 * with a slide animation, or start a reload. The fund-details branch builds and queues a
 * scheme-details request itself, passing a progress dialog to its response and error listeners.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.ContextCompat;
import app.callbacks3.ResponseHandler;
import app.clicks.SipPurchaseFragment;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.databinding.FragAdditionalStpBinding;
import app.databinding.FragmentPanKycBinding;
import app.databinding.OrderFormBinding;
import app.invest.AuthorizedArnRequest;
import app.invest.DismissingResponseListener;
import app.invest.FundDetailsFragment;
import app.invest.SessionExpiredHandler2;
import app.invest.StpFragment2;
import app.onboarding.PanKycFragment;
import app.purchase.fragment.AdditionalPurchaseFragment;
import session.SessionUtils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.iw.jksecurities.R;
import lorvabex.client.activity.TransferHoldingActivity;
import java.net.URLDecoder;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 FATCA, 1 transfer, 2 STP, 3 fund details, 4 additional purchase, 5 SIP, any other value
     * PAN KYC; owner must be of the matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public RadioCheckedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                BrokerFatcaFragment brokerFatcaFragment = (BrokerFatcaFragment) this.owner;
                Intrinsics.checkNotNullParameter(brokerFatcaFragment, "this$0");
                // Nothing happens once the fragment's view is gone.
                if (brokerFatcaFragment.getView() != null) {
                    OrderFormBinding b = brokerFatcaFragment.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        b = null;
                    }
                    // The choice depends on the button's position in secondaryRadioGroup, not its
                    // id: the first child means "Y" and the second "N". A view not in this group
                    // gives -1 and falls to default.
                    switch (b.secondaryRadioGroup.indexOfChild(brokerFatcaFragment.requireActivity().findViewById(checkedId))) {
                        case 0:
                            brokerFatcaFragment.setHasOtherCountryReferences("Y");
                            OrderFormBinding b2 = brokerFatcaFragment.binding;
                            if (b2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b2 = null;
                            }
                            // On "Y", option E is shown white and option B grey; the "N" branch
                            // reverses these colours.
                            b2.radioOptionB.setTextColor(ContextCompat.getColor(brokerFatcaFragment.requireActivity(), R.color.colorGrey_500));
                            OrderFormBinding b3 = brokerFatcaFragment.binding;
                            if (b3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b3 = null;
                            }
                            b3.radioOptionE.setTextColor(ContextCompat.getColor(brokerFatcaFragment.requireActivity(), R.color.colorWhite));
                            OrderFormBinding b4 = brokerFatcaFragment.binding;
                            if (b4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b4 = null;
                            }
                            b4.optionalGroup.setVisibility(View.VISIBLE);
                            // The group slides up from the full height of the fragment's view to
                            // its place over 500 ms; setFillAfter keeps it at the end position.
                            float height = (float) brokerFatcaFragment.requireView().getHeight();
                            TranslateAnimation slideUpAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
                            slideUpAnimation.setDuration(500);
                            slideUpAnimation.setFillAfter(true);
                            OrderFormBinding b5 = brokerFatcaFragment.binding;
                            if (b5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b5 = null;
                            }
                            View optionalGroup = b5.optionalGroup;
                            Intrinsics.checkNotNull(optionalGroup);
                            optionalGroup.startAnimation(slideUpAnimation);
                            return;
                        case 1:
                            brokerFatcaFragment.setHasOtherCountryReferences("N");
                            OrderFormBinding b6 = brokerFatcaFragment.binding;
                            if (b6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b6 = null;
                            }
                            b6.radioOptionB.setTextColor(ContextCompat.getColor(brokerFatcaFragment.requireActivity(), R.color.colorWhite));
                            OrderFormBinding b7 = brokerFatcaFragment.binding;
                            if (b7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b7 = null;
                            }
                            b7.radioOptionE.setTextColor(ContextCompat.getColor(brokerFatcaFragment.requireActivity(), R.color.colorGrey_500));
                            OrderFormBinding b8 = brokerFatcaFragment.binding;
                            if (b8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b8 = null;
                            }
                            // On "N" the group is hidden, and a 500 ms downward slide by the
                            // group's own height is started on it.
                            b8.optionalGroup.setVisibility(View.GONE);
                            OrderFormBinding b9 = brokerFatcaFragment.binding;
                            if (b9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b9 = null;
                            }
                            View optionalGroup2 = b9.optionalGroup;
                            Intrinsics.checkNotNull(optionalGroup2);
                            float groupHeight = (float) optionalGroup2.getHeight();
                            TranslateAnimation slideDownAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, groupHeight);
                            slideDownAnimation.setDuration(500);
                            slideDownAnimation.setFillAfter(true);
                            OrderFormBinding b10 = brokerFatcaFragment.binding;
                            if (b10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                b10 = null;
                            }
                            View optionalGroup3 = b10.optionalGroup;
                            Intrinsics.checkNotNull(optionalGroup3);
                            optionalGroup3.startAnimation(slideDownAnimation);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 1:
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) this.owner;
                Intrinsics.checkNotNullParameter(transferHoldingActivity, "this$0");
                RadioButton radioButton = (RadioButton) transferHoldingActivity.findViewById(checkedId);
                // The button label is compared with string resources: the growth label gives "G",
                // the dividend label gives "DP", and any other label gives "DR".
                transferHoldingActivity.setTargetInvestmentType(Intrinsics.areEqual(radioButton.getText(), transferHoldingActivity.getString(R.string.txt_Growth)) ? "G" : Intrinsics.areEqual(radioButton.getText(), transferHoldingActivity.getString(R.string.dividend)) ? "DP" : "DR");
                transferHoldingActivity.fetchSchemeInfo(transferHoldingActivity.getInvestmentType(), transferHoldingActivity.getTargetSchemeGroupId(), "2");
                return;
            case 2:
                StpFragment2 stpFragment2 = (StpFragment2) this.owner;
                Intrinsics.checkNotNullParameter(stpFragment2, "this$0");
                // Only the instalment mode shows installmentLayout, and only the end-date mode
                // turns the recurring views on; an id matching none of the three leaves
                // transactionMode unchanged.
                if (checkedId == R.id.rbEndDate) {
                    stpFragment2.transactionMode = "end_date";
                    FragAdditionalStpBinding stpBinding = stpFragment2.binding;
                    if (stpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        stpBinding = null;
                    }
                    stpBinding.installmentLayout.setVisibility(View.GONE);
                    stpFragment2.setRecurringViewsVisible(true);
                } else if (checkedId == R.id.rbInstallment) {
                    stpFragment2.transactionMode = "instalment";
                    FragAdditionalStpBinding stpBinding = stpFragment2.binding;
                    if (stpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        stpBinding = null;
                    }
                    stpBinding.installmentLayout.setVisibility(View.VISIBLE);
                    stpFragment2.setRecurringViewsVisible(false);
                } else if (checkedId == R.id.rbUntillChecked) {
                    stpFragment2.transactionMode = "untill_cancel";
                    FragAdditionalStpBinding stpBinding = stpFragment2.binding;
                    if (stpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        stpBinding = null;
                    }
                    stpBinding.installmentLayout.setVisibility(View.GONE);
                    stpFragment2.setRecurringViewsVisible(false);
                }
                return;
            case 3:
                FundDetailsFragment fundDetailsFragment = (FundDetailsFragment) this.owner;
                // The flag absorbs exactly one change and clears itself, so the fragment can set
                // the selection in code without starting a reload.
                if (fundDetailsFragment.ignoreChange) {
                    fundDetailsFragment.ignoreChange = false;
                    return;
                } else if (checkedId == R.id.radioSchemeType1) {
                    fundDetailsFragment.schemeOptionType = "G";
                } else if (checkedId == R.id.radioSchemeType2) {
                    fundDetailsFragment.schemeOptionType = "DP";
                } else if (checkedId != R.id.radioSchemeType3) {
                    return;
                } else {
                    fundDetailsFragment.schemeOptionType = "DR";
                }
                String url = "";
                // With an invalid session nothing is fetched, although schemeOptionType has
                // already been updated.
                if (!MintUtils.isSessionInvalid(fundDetailsFragment.requireActivity(), fundDetailsFragment.session)) {
                    FundDetailsFragment fundDetailsFragment2 = (FundDetailsFragment) this.owner;
                    // The dialog is indeterminate and not cancelable; it is handed to both
                    // listeners below.
                    ProgressDialog progressDialog = ProgressDialog.show(fundDetailsFragment2.context, (CharSequence) null, (CharSequence) null, true, false);
                    progressDialog.setContentView(R.layout.progress_layout);
                    androidx.activity.TextRoutines.setBackgroundColor(0, progressDialog.getWindow());
                    try {
                        new JSONObject().put("componentName", "investOnline");
                        String codeFilter = "&hasMfuCode=true";
                        // codeType "2" adds &hasBseCode=true, "3" adds &hasMfuCode=true, and any
                        // other value adds no code filter.
                        if (fundDetailsFragment2.codeType.equals("2")) {
                            codeFilter = "&hasBseCode=true";
                        } else if (!fundDetailsFragment2.codeType.equals("3")) {
                            codeFilter = "";
                        }
                        StringBuilder urlBuilder = new StringBuilder("https://").append(fundDetailsFragment2.session.getHost()).append(fundDetailsFragment2.session.getApiPath()).append(ApiConstants.SCHEME_DETAILS_PATH).append("schemeGroupId=").append(fundDetailsFragment2.schemeGroupId).append("&investmentType=").append(fundDetailsFragment2.schemeOptionType).append("&subType=").append(fundDetailsFragment2.subType);
                        StringBuilder queryBuilder = new StringBuilder().append(codeFilter).append("&investorUid=");
                        url = urlBuilder.append(queryBuilder.append(SessionUtils.getInvestorUid(fundDetailsFragment2.session)).append("&selectedUser=").append(SessionUtils.getSelectedUser(fundDetailsFragment2.session)).toString()).toString();
                        url = MintUtils.prepareRequestUrl(fundDetailsFragment2.session, url);
                        // After prepareRequestUrl, the URL is percent-decoded as UTF-8, so escaped
                        // characters become plain text.
                        url = URLDecoder.decode(url, "UTF-8");
                    } catch (Exception e) {
                        // After a failure the dialog is closed and execution carries on below,
                        // with url holding its last assigned value.
                        progressDialog.dismiss();
                    }
                    // The loading view is hidden before the request is queued.
                    fundDetailsFragment2.loadingView.setVisibility(View.GONE);
                    ResponseHandler responseHandler = new ResponseHandler(fundDetailsFragment2, url, progressDialog, 3);
                    DismissingResponseListener dismissingResponseListener = new DismissingResponseListener(fundDetailsFragment2, progressDialog);
                    Request authorizedArnRequest = new AuthorizedArnRequest(fundDetailsFragment2, url, responseHandler, dismissingResponseListener);
                    // The retry policy object is built from the fragment.
                    authorizedArnRequest.setRetryPolicy(new SessionExpiredHandler2(fundDetailsFragment2));
                    // Caching is off, so every change fetches fresh details.
                    RequestQueue requestQueue = MintUtils.getRequestQueue(fundDetailsFragment2.context);
                    // Caching is off for this request.
                    authorizedArnRequest.setShouldCache(false);
                    requestQueue.add(authorizedArnRequest);
                    return;
                } else {
                    return;
                }
            case 4:
                AdditionalPurchaseFragment additionalPurchaseFragment = (AdditionalPurchaseFragment) this.owner;
                Intrinsics.checkNotNullParameter(additionalPurchaseFragment, "this$0");
                // Each known option sets the investment type and then reloads the scheme list; any
                // other id is ignored.
                if (checkedId == R.id.rbGrowth) {
                    additionalPurchaseFragment.setInvestmentType("G");
                    additionalPurchaseFragment.fetchSchemeList();
                    return;
                } else if (checkedId == R.id.rbDivPayout) {
                    additionalPurchaseFragment.setInvestmentType("DP");
                    additionalPurchaseFragment.fetchSchemeList();
                    return;
                } else if (checkedId == R.id.rbDivReinvest) {
                    additionalPurchaseFragment.setInvestmentType("DR");
                    additionalPurchaseFragment.fetchSchemeList();
                    return;
                } else {
                    return;
                }
            case 5:
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.owner;
                Intrinsics.checkNotNullParameter(sipPurchaseFragment, "this$0");
                // The SIP branch only records the type and starts no reload.
                if (checkedId == R.id.radioSchemeType1) {
                    sipPurchaseFragment.investmentType = "G";
                    return;
                } else if (checkedId == R.id.radioSchemeType2) {
                    sipPurchaseFragment.investmentType = "DP";
                    return;
                } else if (checkedId == R.id.radioSchemeType3) {
                    sipPurchaseFragment.investmentType = "DR";
                    return;
                } else {
                    return;
                }
            default:
                PanKycFragment panKycFragment = (PanKycFragment) this.owner;
                Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                // Nothing happens once the fragment's view is gone.
                if (panKycFragment.getView() != null) {
                    FragmentPanKycBinding panKycBinding = panKycFragment.binding;
                    String gender;
                    if (panKycBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        panKycBinding = null;
                    }
                    // Gender follows the button's position in genderGroup: index 0 gives "M" and
                    // index 1 gives "F"; the chosen label turns white and the other grey.
                    int indexOfChild = panKycBinding.genderGroup.indexOfChild(panKycFragment.requireActivity().findViewById(checkedId));
                    if (indexOfChild != 0) {
                        // Any other index returns before setGender, so the stored gender stays
                        // unchanged.
                        if (indexOfChild != 1) {
                            return;
                        }
                        FragmentPanKycBinding femaleBinding = panKycFragment.binding;
                        if (femaleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            femaleBinding = null;
                        }
                        femaleBinding.femaleLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                        FragmentPanKycBinding maleBinding = panKycFragment.binding;
                        if (maleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            maleBinding = null;
                        }
                        maleBinding.maleLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                        gender = "F";
                    } else {
                        FragmentPanKycBinding femaleBinding = panKycFragment.binding;
                        if (femaleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            femaleBinding = null;
                        }
                        femaleBinding.femaleLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorGrey_500));
                        FragmentPanKycBinding maleBinding = panKycFragment.binding;
                        if (maleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            maleBinding = null;
                        }
                        maleBinding.maleLabel.setTextColor(ContextCompat.getColor(panKycFragment.requireActivity(), R.color.colorWhite));
                        gender = "M";
                    }
                    panKycFragment.setGender(gender);
                    return;
                }
                return;
        }
    }
}
