package app.listeners2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.iw.jksecurities.R;

import app.fixeddeposit.AddTransactionFragment;
import app.forms.FactaBrokerMfuFragment;
import app.forms.NomineeFormFragment;
import app.invest.StpFragment2;
import app.invest.SwpFragment2;
import app.onboarding.FatcaFragment;
import app.purchase.fragment.AdditionalPurchaseFragment;
import app.clicks.SipPurchaseFragment;
import app.broker.personalinfo.NomineeFragment;
import peltaren.PeltaRenFragment;
import app.databinding.FragPeltaRenBinding;
import app.databinding.OrderOptionsBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.SchemeFormBinding;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

/** Radio-group listener shared by several screens; {@code kind} selects which screen's handling runs. */
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 to 14 have their own screens, and any other value
     * falls to the default branch, which treats target as an AddTransactionFragment.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the kind branch casts to, or the cast throws
     * ClassCastException on the first change.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch casts target on every call. Values outside 0 to 14 are not rejected, so a
        // wrong kind only fails here.
        switch (kind) {
            case 0: {
                PersonalInfoFragment This = (PersonalInfoFragment) target;
                if (This.getActivity() != null) {
                    View rb = This.requireActivity().findViewById(checkedId);
                    // Works from the button's position in the group, not its id, so reordering the
                    // children in the layout changes what each choice means. A checkedId with no
                    // matching view gives -1, which matches no case.
                    int index = This.binding.optionToggle.indexOfChild(rb);
                    switch (index) {
                        case 0:
                            // Only position 0 hides extraLayout. Position 1 shows secondaryLayout
                            // and leaves extraLayout as it was.
                            This.binding.jointHolderLayout.setVisibility(View.GONE);
                            This.binding.extraLayout.setVisibility(View.GONE);
                            break;
                        case 1:
                            This.binding.jointHolderLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                return;
            }
            case 1: {
                BrokerFatcaFragment This = (BrokerFatcaFragment) target;
                if (This.getActivity() != null) {
                    View rb = This.requireActivity().findViewById(checkedId);
                    // Position 0 stores "N", 1 stores "Y" and 2 stores "R". The white label moves
                    // in the order D, A, C, not in child order.
                    int index = This.binding.primaryRadioGroup.indexOfChild(rb);
                    switch (index) {
                        case 0:
                            This.politicallyExposed = "N";
                            This.binding.radioOptionA.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            This.binding.radioOptionD.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorWhite));
                            This.binding.radioOptionC.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            break;
                        case 1:
                            This.politicallyExposed = "Y";
                            This.binding.radioOptionA.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorWhite));
                            This.binding.radioOptionD.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            This.binding.radioOptionC.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            break;
                        case 2:
                            This.politicallyExposed = "R";
                            This.binding.radioOptionA.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            This.binding.radioOptionD.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            This.binding.radioOptionC.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorWhite));
                            break;
                    }
                }
                return;
            }
            case 2: {
                NomineeFormFragment This = (NomineeFormFragment) target;
                View view;
                int visibility;
                switch (checkedId) {
                    // Both "no" choices hide the buttons. Any other id, including -1 when the
                    // check is cleared, returns before touching visibility.
                    case R.id.rbNomineeOptNo:
                    case R.id.rbNomineeOptNoVerifyLater:
                        view = This.getBinding().buttonsLayout;
                        visibility = View.GONE;
                        break;
                    case R.id.rbNomineeOptYes:
                        view = This.getBinding().buttonsLayout;
                        visibility = View.VISIBLE;
                        break;
                    default:
                        return;
                }
                view.setVisibility(visibility);
                return;
            }
            case 3: {
                FactaBrokerMfuFragment This = (FactaBrokerMfuFragment) target;
                if (This.getActivity() != null) {
                    View rb = This.requireActivity().findViewById(checkedId);
                    // Uses the position among the group's children: 0 means yes ("Y", details
                    // shown) and 1 means no ("N", details hidden).
                    int index = This.getBinding().taxResidenceRadioGroup.indexOfChild(rb);
                    switch (index) {
                        case 0:
                            This.taxResidenceFlag = "Y";
                            This.getBinding().noLabel.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            This.getBinding().yesLabel.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorWhite));
                            This.getBinding().taxDetailsLayout.setVisibility(View.VISIBLE);
                            return;
                        case 1:
                            This.taxResidenceFlag = "N";
                            This.getBinding().noLabel.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorWhite));
                            This.getBinding().yesLabel.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            This.getBinding().taxDetailsLayout.setVisibility(View.GONE);
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            case 4: {
                NomineeFragment This = (NomineeFragment) target;
                // radio1 to radio3 map to a nominee count of 1 to 3. Other ids return without
                // adding anything.
                int i = 0;
                switch (checkedId) {
                    case R.id.radio1:
                        i = 1;
                        break;
                    case R.id.radio2:
                        i = 2;
                        break;
                    case R.id.radio3:
                        i = 3;
                        break;
                    default:
                        return;
                }
                This.addEmptyNominees(i);
                return;
            }
            case 5: {
                TransferHoldingActivity This = (TransferHoldingActivity) target;
                final RadioButton rb = (RadioButton) This.findViewById(checkedId);
                // Matches on the button's displayed text against localized strings, so renaming
                // those strings changes the mapping. Any label that matches neither string becomes
                // "DR".
                if (rb.getText().equals(This.getString(R.string.txt_Growth))) {
                    This.investmentType = "G";
                } else if (rb.getText().equals(This.getString(R.string.dividend))) {
                    This.investmentType = "DP";
                } else {
                    This.investmentType = "DR";
                }
                // Changing the option always refetches the scheme data for the new type.
                This.fetchSchemeInfo(This.investmentType, This.getSchemeGroupId(), "1");
                return;
            }
            case 6: {
                NseMandateFormActivity This = (NseMandateFormActivity) target;
                String paymentMode = "";
                // Unknown ids return early, so mandateChannel keeps its previous value.
                switch (checkedId) {
                    case R.id.rbAadhaarCard:
                        paymentMode = "AA";
                        break;
                    case R.id.rbDebitCard:
                        paymentMode = "debitcard";
                        break;
                    case R.id.rdNetBanking:
                        paymentMode = "net";
                        break;
                    default:
                        return;
                }
                This.mandateChannel = paymentMode;
                return;
            }
            case 7: {
                StpFragment2 This = (StpFragment2) target;
                switch (checkedId) {
                    case R.id.rbDivPayout:
                        This.schemeType = "DP";
                        break;
                    case R.id.rbDivReinvest:
                        This.schemeType = "DR";
                        break;
                    case R.id.rbGrowth:
                        This.schemeType = "G";
                        break;
                    default:
                        return;
                }
                // The investment details are reloaded only after a recognised option has set
                // schemeType.
                This.loadInvestmentDetails();
                return;
            }
            case 8: {
                SwpFragment2 This = (SwpFragment2) target;
                switch (checkedId) {
                    // This branch only stores the code; nothing is reloaded here.
                    case R.id.radioSchemeType1:
                        This.schemeType = "G";
                        break;
                    case R.id.radioSchemeType2:
                        This.schemeType = "DP";
                        break;
                    case R.id.radioSchemeType3:
                        This.schemeType = "DR";
                        break;
                    default:
                        return;
                }
                return;
            }
            case 9: {
                AdditionalPurchaseFragment This = (AdditionalPurchaseFragment) target;
                String paymentMode = "";
                switch (checkedId) {
                    // RadioGroup passes -1 when the check is cleared. This path returns without
                    // assigning paymentMode.
                    case -1:
                        kotlin.jvm.internal.Intrinsics.areEqual(This.paymentMode, "");
                        return;
                    case R.id.rbLinkOnEmail:
                        paymentMode = "email";
                        break;
                    case R.id.rbPayNow:
                        paymentMode = "payNow";
                        break;
                    default:
                        return;
                }
                This.paymentMode = paymentMode;
                return;
            }
            case 10: {
                SipPurchaseFragment This = (SipPurchaseFragment) target;
                // What each button means depends on paymentType, compared ignoring case: online
                // types choose "payNow" or "email", and RTGS chooses "pay_later" or
                // "already_paid". With any other type paymentOption is left as it was, but the
                // views are still refreshed.
                switch (checkedId) {
                    case R.id.radio1:
                        if (kotlin.text.StringsKt.equals(This.paymentType, "netBanking", true) || kotlin.text.StringsKt.equals(This.paymentType, "upi", true)) {
                            This.paymentOption = "payNow";
                            This.binding.onlinePaymentLayout.setVisibility(View.VISIBLE);
                        } else if (kotlin.text.StringsKt.equals(This.paymentType, "RTGS", true)) {
                            This.paymentOption = "pay_later";
                            This.binding.rtgsDetailsLayout.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.radio2:
                        if (kotlin.text.StringsKt.equals(This.paymentType, "netBanking", true) || kotlin.text.StringsKt.equals(This.paymentType, "upi", true)) {
                            This.paymentOption = "email";
                            This.binding.onlinePaymentLayout.setVisibility(View.VISIBLE);
                        } else if (kotlin.text.StringsKt.equals(This.paymentType, "RTGS", true)) {
                            This.paymentOption = "already_paid";
                            This.binding.rtgsDetailsLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        return;
                }
                This.refreshPaymentViews();
                return;
            }
            case 11: {
                MfuTransactionActivity This = (MfuTransactionActivity) target;
                // While the flag is set, one change is taken without updating anything and the
                // flag is cleared, so only the next change reaches resetFields.
                if (!This.unusedFlag) {
                    switch (checkedId) {
                        case R.id.rbDivPayout:
                            This.investmentType = "DP";
                            break;
                        case R.id.rbDivReinvest:
                            This.investmentType = "DR";
                            break;
                        case R.id.rbGrowth:
                            This.investmentType = "G";
                            break;
                        default:
                            return;
                    }
                    This.resetFields();
                } else {
                    This.unusedFlag = false;
                }
                return;
            }
            case 12: {
                NseTransactionActivity This = (NseTransactionActivity) target;
                View view;
                int visibility;
                switch (checkedId) {
                    // "end_date" shows the end-date field and "maxDate" hides it. Other ids leave
                    // periodType unchanged.
                    case R.id.rbEndDate:
                        This.periodType = "end_date";
                        view = This.viewBinding.headerInclude.endDateLayout;
                        visibility = View.VISIBLE;
                        view.setVisibility(visibility);
                        break;
                    case R.id.rbMaxDate:
                        This.periodType = "maxDate";
                        view = This.viewBinding.headerInclude.endDateLayout;
                        visibility = View.GONE;
                        view.setVisibility(visibility);
                        break;
                    default:
                        return;
                }
                return;
            }
            case 13: {
                PeltaRenFragment This = (PeltaRenFragment) target;
                // Shows one input pair and hides the other, keeping loginMode ("m" or "e") and
                // isMobileMode in step. Ids other than these two change nothing.
                if (checkedId == R.id.rgMobile) {
                    This.setLoginMode("m");
                    View etMobile = ((FragPeltaRenBinding) This.getBinding()).etMobile;
                    etMobile.setVisibility(View.VISIBLE);
                    View timobile = ((FragPeltaRenBinding) This.getBinding()).timobile;
                    timobile.setVisibility(View.VISIBLE);
                    View etEmail = ((FragPeltaRenBinding) This.getBinding()).etEmail;
                    etEmail.setVisibility(View.GONE);
                    View tlEmail = ((FragPeltaRenBinding) This.getBinding()).tlEmail;
                    tlEmail.setVisibility(View.GONE);
                    This.isMobileMode = true;
                } else if (checkedId == R.id.rgEmail) {
                    This.setLoginMode("e");
                    View etMobile = ((FragPeltaRenBinding) This.getBinding()).etMobile;
                    etMobile.setVisibility(View.GONE);
                    View timobile = ((FragPeltaRenBinding) This.getBinding()).timobile;
                    timobile.setVisibility(View.GONE);
                    View etEmail = ((FragPeltaRenBinding) This.getBinding()).etEmail;
                    etEmail.setVisibility(View.VISIBLE);
                    View tlEmail = ((FragPeltaRenBinding) This.getBinding()).tlEmail;
                    tlEmail.setVisibility(View.VISIBLE);
                    This.isMobileMode = false;
                }
                return;
            }
            case 14: {
                FatcaFragment This = (FatcaFragment) target;
                if (This.getActivity() != null) {
                    View rb = This.requireActivity().findViewById(checkedId);
                    int index = This.binding.rgTaxResidence.indexOfChild(rb);
                    Animation animation;
                    switch (index) {
                        case 0:
                            This.taxResidenceFlag = "Y";
                            This.binding.rbTaxResidenceNo.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            This.binding.rbTaxResidenceYes.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorWhite));
                            This.binding.taxDetailsLayout.setVisibility(View.VISIBLE);
                            // Slides the details in from requireView()'s height up to their resting place
                            // over 500 ms. setFillAfter keeps the final offset after the animation
                            // ends.
                            animation = new TranslateAnimation(0.0F, 0.0F, (float) This.requireView().getHeight(), 0.0F);
                            animation.setDuration(500L);
                            animation.setFillAfter(true);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(This.binding.taxDetailsLayout);
                            This.binding.taxDetailsLayout.startAnimation(animation);
                            break;
                        case 1:
                            This.taxResidenceFlag = "N";
                            This.binding.rbTaxResidenceNo.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorWhite));
                            This.binding.rbTaxResidenceYes.setTextColor(androidx.core.content.ContextCompat.getColor(This.requireActivity(), R.color.colorGrey_500));
                            // The layout is set to GONE before the slide-down starts, and the
                            // slide moves it by the layout's own current height.
                            This.binding.taxDetailsLayout.setVisibility(View.GONE);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(This.binding.taxDetailsLayout);
                            animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) This.binding.taxDetailsLayout.getHeight());
                            animation.setDuration(500L);
                            animation.setFillAfter(true);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(This.binding.taxDetailsLayout);
                            This.binding.taxDetailsLayout.startAnimation(animation);
                            break;
                        default:
                            return;
                    }
                }
                return;
            }
            default: {
                AddTransactionFragment This = (AddTransactionFragment) target;
                // Bond always shows the purchase fields and only the title follows purchaseOption.
                // Share switches both the title and the field set.
                int i = R.id.rbBond;
                int shareId = R.id.rbShare;
                if (checkedId == i) {
                    This.showPurchaseFields();
                    if (This.getBinding().purchaseOption.isChecked()) {
                        This.getBinding().header.titleText.setText(This.getString(R.string.bond_purchase));
                    } else {
                        This.getBinding().header.titleText.setText(This.getString(R.string.bond_sell));
                    }
                } else if (checkedId == shareId) {
                    if (This.getBinding().purchaseOption.isChecked()) {
                        This.getBinding().header.titleText.setText(This.getString(R.string.share_purchase));
                        This.showPurchaseFields();
                    } else {
                        This.getBinding().header.titleText.setText(This.getString(R.string.share_sell));
                        This.showSellFields();
                    }
                }
                return;
            }
        }
    }

    /**
     * Either argument can be paired with the other, because nothing checks here that target
     * matches kind.
     */
    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
