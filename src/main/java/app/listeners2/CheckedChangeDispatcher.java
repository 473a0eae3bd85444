/*
 * Routes RadioGroup selection changes from many screens through one listener class. The
 * constructor stores an integer kind and a host object, and each callback switches on kind, casts
 * the host to that branch's fragment or activity, and updates the host's fields, view visibility
 * or label colours. Kinds 0 to 14 each have their own branch, and every other value falls to the
 * transaction-entry branch at the end. Several branches find the checked button by its position
 * inside a group rather than by id, so they depend on the child order of the layout. Nothing
 * checks that kind and host agree, so a host of the wrong type fails at the cast.
 */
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
     * Chooses which branch of onCheckedChanged runs; values 0 to 14 have their own branch, and any
     * other value, negative included, selects the last one.
     */
    public final int kind;
    /**
     * Host screen whose fields and views are changed; it must be of the type that the chosen
     * kind's branch casts to.
     */
    public final Object target;

    /**
     * RadioGroup passes the newly checked id, or -1 when the selection is cleared; most branches
     * return without changes for ids they do not recognise.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0: {
                PersonalInfoFragment host = (PersonalInfoFragment) target;
                // requireActivity throws when the fragment is not attached, so this check turns a
                // late callback into a no-op.
                if (host.getActivity() != null) {
                    View rb = host.requireActivity().findViewById(checkedId);
                    // The checked button's position inside optionToggle picks the case; an id that
                    // is not a direct child gives -1, and nothing changes.
                    int index = host.binding.optionToggle.indexOfChild(rb);
                    switch (index) {
                        // Index 0 hides both the joint-holder and extra sections; index 1 shows
                        // only the joint-holder section and leaves extraLayout as it was.
                        case 0:
                            host.binding.jointHolderLayout.setVisibility(View.GONE);
                            host.binding.extraLayout.setVisibility(View.GONE);
                            break;
                        case 1:
                            host.binding.jointHolderLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                return;
            }
            case 1: {
                BrokerFatcaFragment host = (BrokerFatcaFragment) target;
                if (host.getActivity() != null) {
                    View rb = host.requireActivity().findViewById(checkedId);
                    int index = host.binding.primaryRadioGroup.indexOfChild(rb);
                    // Indexes 0, 1 and 2 store "N", "Y" and "R" in politicallyExposed, and colour
                    // one option label white and the other two grey: D for 0, A for 1, C for 2.
                    switch (index) {
                        case 0:
                            host.politicallyExposed = "N";
                            host.binding.radioOptionA.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.binding.radioOptionD.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorWhite));
                            host.binding.radioOptionC.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            break;
                        case 1:
                            host.politicallyExposed = "Y";
                            host.binding.radioOptionA.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorWhite));
                            host.binding.radioOptionD.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.binding.radioOptionC.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            break;
                        case 2:
                            host.politicallyExposed = "R";
                            host.binding.radioOptionA.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.binding.radioOptionD.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.binding.radioOptionC.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorWhite));
                            break;
                    }
                }
                return;
            }
            case 2: {
                NomineeFormFragment host = (NomineeFormFragment) target;
                View view;
                int visibility;
                // Both No options hide buttonsLayout and Yes shows it; any other id, including -1
                // from a cleared group, returns before setVisibility.
                switch (checkedId) {
                    case R.id.rbNomineeOptNo:
                    case R.id.rbNomineeOptNoVerifyLater:
                        view = host.getBinding().buttonsLayout;
                        visibility = View.GONE;
                        break;
                    case R.id.rbNomineeOptYes:
                        view = host.getBinding().buttonsLayout;
                        visibility = View.VISIBLE;
                        break;
                    default:
                        return;
                }
                view.setVisibility(visibility);
                return;
            }
            case 3: {
                FactaBrokerMfuFragment host = (FactaBrokerMfuFragment) target;
                if (host.getActivity() != null) {
                    View rb = host.requireActivity().findViewById(checkedId);
                    int index = host.getBinding().taxResidenceRadioGroup.indexOfChild(rb);
                    // Index 0 stores "Y", turns yesLabel white and shows the tax-details section;
                    // index 1 stores "N", turns noLabel white and hides it. Unlike kind 14, there
                    // is no animation.
                    switch (index) {
                        case 0:
                            host.taxResidenceFlag = "Y";
                            host.getBinding().noLabel.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.getBinding().yesLabel.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorWhite));
                            host.getBinding().taxDetailsLayout.setVisibility(View.VISIBLE);
                            return;
                        case 1:
                            host.taxResidenceFlag = "N";
                            host.getBinding().noLabel.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorWhite));
                            host.getBinding().yesLabel.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.getBinding().taxDetailsLayout.setVisibility(View.GONE);
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            case 4: {
                NomineeFragment host = (NomineeFragment) target;
                int i = 0;
                // radio1 to radio3 ask the host for 1 to 3 empty nominee entries; an unrecognised
                // id returns, so addEmptyNominees is never called with the starting 0.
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
                host.addEmptyNominees(i);
                return;
            }
            case 5: {
                TransferHoldingActivity host = (TransferHoldingActivity) target;
                final RadioButton rb = (RadioButton) host.findViewById(checkedId);
                // The mapping goes by the button's displayed text, not its id: the growth label
                // gives "G", the dividend label gives "DP", and any other label gives "DR".
                // Renaming a string resource or adding another button therefore changes the
                // result.
                if (rb.getText().equals(host.getString(R.string.txt_Growth))) {
                    host.investmentType = "G";
                } else if (rb.getText().equals(host.getString(R.string.dividend))) {
                    host.investmentType = "DP";
                } else {
                    host.investmentType = "DR";
                }
                // Scheme details are fetched again on every change, using the type just stored and
                // the host's current scheme group id.
                host.fetchSchemeInfo(host.investmentType, host.getSchemeGroupId(), "1");
                return;
            }
            case 6: {
                NseMandateFormActivity host = (NseMandateFormActivity) target;
                String paymentMode = "";
                // Sets the mandate channel to "AA", "debitcard" or "net"; an unrecognised id
                // returns, and mandateChannel keeps its previous value.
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
                host.mandateChannel = paymentMode;
                return;
            }
            case 7: {
                StpFragment2 host = (StpFragment2) target;
                // Stores the scheme type and then reloads the investment details; an unrecognised
                // id returns before the reload.
                switch (checkedId) {
                    case R.id.rbDivPayout:
                        host.schemeType = "DP";
                        break;
                    case R.id.rbDivReinvest:
                        host.schemeType = "DR";
                        break;
                    case R.id.rbGrowth:
                        host.schemeType = "G";
                        break;
                    default:
                        return;
                }
                host.loadInvestmentDetails();
                return;
            }
            case 8: {
                SwpFragment2 host = (SwpFragment2) target;
                // Same type mapping as kind 7 with different button ids, but only the field is
                // stored; nothing is reloaded here.
                switch (checkedId) {
                    case R.id.radioSchemeType1:
                        host.schemeType = "G";
                        break;
                    case R.id.radioSchemeType2:
                        host.schemeType = "DP";
                        break;
                    case R.id.radioSchemeType3:
                        host.schemeType = "DR";
                        break;
                    default:
                        return;
                }
                return;
            }
            case 9: {
                AdditionalPurchaseFragment host = (AdditionalPurchaseFragment) target;
                String paymentMode = "";
                // -1, which RadioGroup reports when the selection is cleared, returns without
                // touching paymentMode, as does any unknown id; only the email-link and pay-now
                // buttons reach the assignment.
                switch (checkedId) {
                    case -1:
                        kotlin.jvm.internal.Intrinsics.areEqual(host.paymentMode, "");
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
                host.paymentMode = paymentMode;
                return;
            }
            case 10: {
                SipPurchaseFragment host = (SipPurchaseFragment) target;
                // The stored option depends on both the button and host.paymentType, compared
                // ignoring case. radio1 gives "payNow" for netBanking or upi and "pay_later" for
                // RTGS; radio2 gives "email" or "already_paid". For RTGS, radio2 shows
                // rtgsDetailsLayout and radio1 hides it.
                switch (checkedId) {
                    case R.id.radio1:
                        if (kotlin.text.StringsKt.equals(host.paymentType, "netBanking", true) || kotlin.text.StringsKt.equals(host.paymentType, "upi", true)) {
                            host.paymentOption = "payNow";
                            host.binding.onlinePaymentLayout.setVisibility(View.VISIBLE);
                        } else if (kotlin.text.StringsKt.equals(host.paymentType, "RTGS", true)) {
                            host.paymentOption = "pay_later";
                            host.binding.rtgsDetailsLayout.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.radio2:
                        if (kotlin.text.StringsKt.equals(host.paymentType, "netBanking", true) || kotlin.text.StringsKt.equals(host.paymentType, "upi", true)) {
                            host.paymentOption = "email";
                            host.binding.onlinePaymentLayout.setVisibility(View.VISIBLE);
                        } else if (kotlin.text.StringsKt.equals(host.paymentType, "RTGS", true)) {
                            host.paymentOption = "already_paid";
                            host.binding.rtgsDetailsLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        return;
                }
                // Runs for either button even when paymentType matches none of the three names, in
                // which case paymentOption stays as it was.
                host.refreshPaymentViews();
                return;
            }
            case 11: {
                MfuTransactionActivity host = (MfuTransactionActivity) target;
                // skipNextOptionChange lets the host suppress exactly one change event: when the
                // flag is set, this event is consumed and the flag is cleared, so the next event
                // is handled normally.
                if (!host.skipNextOptionChange) {
                    switch (checkedId) {
                        case R.id.rbDivPayout:
                            host.investmentType = "DP";
                            break;
                        case R.id.rbDivReinvest:
                            host.investmentType = "DR";
                            break;
                        case R.id.rbGrowth:
                            host.investmentType = "G";
                            break;
                        default:
                            return;
                    }
                    // Runs only after a recognised button has set investmentType; unknown ids
                    // return without resetting.
                    host.resetFields();
                } else {
                    host.skipNextOptionChange = false;
                }
                return;
            }
            case 12: {
                NseTransactionActivity host = (NseTransactionActivity) target;
                View view;
                int visibility;
                // "end_date" shows the end-date field in the header and "maxDate" hides it; other
                // ids change neither periodType nor the view.
                switch (checkedId) {
                    case R.id.rbEndDate:
                        host.periodType = "end_date";
                        view = host.viewBinding.headerInclude.endDateLayout;
                        visibility = View.VISIBLE;
                        view.setVisibility(visibility);
                        break;
                    case R.id.rbMaxDate:
                        host.periodType = "maxDate";
                        view = host.viewBinding.headerInclude.endDateLayout;
                        visibility = View.GONE;
                        view.setVisibility(visibility);
                        break;
                    default:
                        return;
                }
                return;
            }
            case 13: {
                PeltaRenFragment host = (PeltaRenFragment) target;
                // Mobile and email modes mirror each other: each sets the login mode code, shows
                // its own input and its layout, hides the other pair, and sets isMobileMode to
                // match. Any other id changes nothing.
                if (checkedId == R.id.rgMobile) {
                    host.setLoginMode("m");
                    View etMobile = ((FragPeltaRenBinding) host.getBinding()).etMobile;
                    etMobile.setVisibility(View.VISIBLE);
                    View timobile = ((FragPeltaRenBinding) host.getBinding()).timobile;
                    timobile.setVisibility(View.VISIBLE);
                    View etEmail = ((FragPeltaRenBinding) host.getBinding()).etEmail;
                    etEmail.setVisibility(View.GONE);
                    View tlEmail = ((FragPeltaRenBinding) host.getBinding()).tlEmail;
                    tlEmail.setVisibility(View.GONE);
                    host.isMobileMode = true;
                } else if (checkedId == R.id.rgEmail) {
                    host.setLoginMode("e");
                    View etMobile = ((FragPeltaRenBinding) host.getBinding()).etMobile;
                    etMobile.setVisibility(View.GONE);
                    View timobile = ((FragPeltaRenBinding) host.getBinding()).timobile;
                    timobile.setVisibility(View.GONE);
                    View etEmail = ((FragPeltaRenBinding) host.getBinding()).etEmail;
                    etEmail.setVisibility(View.VISIBLE);
                    View tlEmail = ((FragPeltaRenBinding) host.getBinding()).tlEmail;
                    tlEmail.setVisibility(View.VISIBLE);
                    host.isMobileMode = false;
                }
                return;
            }
            case 14: {
                FatcaFragment host = (FatcaFragment) target;
                if (host.getActivity() != null) {
                    View rb = host.requireActivity().findViewById(checkedId);
                    // Same Y/N flag and label colouring as kind 3, with positions taken inside
                    // rgTaxResidence, plus a 500 ms slide of the tax-details section.
                    int index = host.binding.rgTaxResidence.indexOfChild(rb);
                    Animation animation;
                    switch (index) {
                        case 0:
                            host.taxResidenceFlag = "Y";
                            host.binding.rbTaxResidenceNo.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.binding.rbTaxResidenceYes.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorWhite));
                            host.binding.taxDetailsLayout.setVisibility(View.VISIBLE);
                            // Slides the details in from requireView()'s height up to their resting place
                            // over 500 ms. setFillAfter keeps the final offset after the animation
                            // ends.
                            animation = new TranslateAnimation(0.0F, 0.0F, (float) host.requireView().getHeight(), 0.0F);
                            animation.setDuration(500L);
                            animation.setFillAfter(true);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(host.binding.taxDetailsLayout);
                            host.binding.taxDetailsLayout.startAnimation(animation);
                            break;
                        case 1:
                            host.taxResidenceFlag = "N";
                            host.binding.rbTaxResidenceNo.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorWhite));
                            host.binding.rbTaxResidenceYes.setTextColor(androidx.core.content.ContextCompat.getColor(host.requireActivity(), R.color.colorGrey_500));
                            host.binding.taxDetailsLayout.setVisibility(View.GONE);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(host.binding.taxDetailsLayout);
                            // Slides the section down by its own current height, from offset 0 to
                            // that height; for a 300-pixel layout the offset ends at 300.
                            animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) host.binding.taxDetailsLayout.getHeight());
                            animation.setDuration(500L);
                            animation.setFillAfter(true);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(host.binding.taxDetailsLayout);
                            host.binding.taxDetailsLayout.startAnimation(animation);
                            break;
                        default:
                            return;
                    }
                }
                return;
            }
            default: {
                // Every kind outside 0 to 14 lands here. Bond always shows the purchase fields,
                // and only its title follows purchaseOption; share switches both the title and the
                // field set between purchase and sell. Ids other than rbBond and rbShare change
                // nothing.
                AddTransactionFragment host = (AddTransactionFragment) target;
                int i = R.id.rbBond;
                int shareId = R.id.rbShare;
                if (checkedId == i) {
                    host.showPurchaseFields();
                    if (host.getBinding().purchaseOption.isChecked()) {
                        host.getBinding().header.titleText.setText(host.getString(R.string.bond_purchase));
                    } else {
                        host.getBinding().header.titleText.setText(host.getString(R.string.bond_sell));
                    }
                } else if (checkedId == shareId) {
                    if (host.getBinding().purchaseOption.isChecked()) {
                        host.getBinding().header.titleText.setText(host.getString(R.string.share_purchase));
                        host.showPurchaseFields();
                    } else {
                        host.getBinding().header.titleText.setText(host.getString(R.string.share_sell));
                        host.showSellFields();
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the pair without validation; a mismatch shows up only when the first check change is
     * dispatched.
     */
    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
