/*
 * Turns a radio-button change into a stored choice on one screen, and for some screens also
 * recolours option labels, shows or hides a layout, or starts a network load. Each branch casts
 * target, then matches checkedId either against fixed resource ids or against the checked button's
 * position in its group. Most branches return with nothing changed on an id or position they do
 * not know. The listener writes only into the target's fields and setters and keeps no state of
 * its own between calls. Where a branch reads a binding field, it reads it afresh at each step and
 * throws Kotlin's uninitialized-property exception if it is still null.
 */
package app.listeners2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.iw.jksecurities.R;

import app.callbacks.FolioFragment;
import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.ContactFormBinding;
import app.databinding.FragmentBinding;
import app.databinding.MandateBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.TransactionFormBinding;
import app.fixeddeposit.FragShareBondList;
import app.forms.FactaBrokerMfuFragment;
import app.invest.ErrorResponseHandler;
import app.invest.SchemeListParser;
import app.invest.StpFragment;
import app.invest.SwitchToggleAction;
import app.invest.UnauthorizedHandler;
import app.onboarding.FatcaFragment;
import session.SessionUtils;
import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import network.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Routes one RadioGroup change to the screen held in target. The type value picks both the branch
 * and the class target is cast to: 0 PanKycFragment, 1 NomineeFragment, 2 FactaBrokerMfuFragment, 3
 * NseMandateFormActivity, 4 FolioFragment, 5 StpFragment, 6 BseTransactionActivity, 7
 * MfuTransactionActivity, 8 FatcaFragment, and any other value FragShareBondList. A target of any
 * other class fails the cast with ClassCastException.
 */
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Chosen once at construction; onCheckedChanged switches on it at every callback, so one class
     * serves every screen listed above.
     */
    public final int type;
    /**
     * Kept as Object and cast inside each branch, so a target of the wrong class for type is not
     * caught when the listener is built, only on the first selection change.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing here checks that target matches type.
     */
    public RadioGroupListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * checkedId is the id of the button just checked, or -1 when the group is cleared; no branch
     * maps -1 to a new value, and all effects are writes into target or calls on it.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, final int checkedId) {
        // Used only by case 1; declared before the switch because all cases share one block.
        int nomineeCount;
        switch (this.type) {
            case 0:
                // The cast runs before the null check, so a target of the wrong class fails here,
                // while a null target passes the cast and fails on the next line.
                PanKycFragment dateFragment = (PanKycFragment) this.target;
                Intrinsics.checkNotNullParameter(dateFragment, "this$0");
                // getContext() is null while the fragment is not attached; then nothing changes
                // and the break below ends the call, which also keeps requireActivity() from
                // throwing on a detached fragment.
                if (dateFragment.getContext() != null) {
                    FragmentBinding fragmentBinding = dateFragment.binding;
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Turns the checked id into a position in genderGroup by looking the view up
                    // in the activity; a cleared group, or a view that is not a direct child of
                    // genderGroup, gives -1 and returns at the next check. Example: the second
                    // button checked gives 1.
                    int indexOfChild = fragmentBinding.genderGroup.indexOfChild(dateFragment.requireActivity().findViewById(checkedId));
                    // Position 0 goes on to the block that stores M, position 1 stores F, and any
                    // other position returns with the labels unchanged.
                    if (indexOfChild != 0) {
                        if (indexOfChild != 1) {
                            return;
                        }
                        // Position 1: maleLabel turns white and femaleLabel grey, then gender F is
                        // stored; the binding is re-read and null-checked before each use.
                        FragmentBinding fragmentBinding2 = dateFragment.binding;
                        if (fragmentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragmentBinding2.maleLabel.setTextColor(ContextCompat.getColor(dateFragment.requireActivity(), R.color.colorWhite));
                        FragmentBinding fragmentBinding3 = dateFragment.binding;
                        if (fragmentBinding3 != null) {
                            fragmentBinding3.femaleLabel.setTextColor(ContextCompat.getColor(dateFragment.requireActivity(), R.color.colorGrey_500));
                            dateFragment.setGender("F");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Position 0: the colours are swapped relative to position 1, with maleLabel
                    // grey and femaleLabel white, and gender M is stored.
                    FragmentBinding fragmentBinding4 = dateFragment.binding;
                    if (fragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding4.maleLabel.setTextColor(ContextCompat.getColor(dateFragment.requireActivity(), R.color.colorGrey_500));
                    FragmentBinding fragmentBinding5 = dateFragment.binding;
                    if (fragmentBinding5 != null) {
                        fragmentBinding5.femaleLabel.setTextColor(ContextCompat.getColor(dateFragment.requireActivity(), R.color.colorWhite));
                        dateFragment.setGender("M");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only when the fragment has no context; ends the call with nothing
                // changed.
                break;
            case 1:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // radio1, radio2 and radio3 map to one, two and three nominees; any other id,
                // including -1, returns without calling setNomineeCount.
                if (checkedId != R.id.radio1) {
                    if (checkedId == R.id.radio2) {
                        nomineeCount = 2;
                    } else if (checkedId != R.id.radio3) {
                        return;
                    } else {
                        nomineeCount = 3;
                    }
                } else {
                    nomineeCount = 1;
                }
                nomineeFragment.setNomineeCount(nomineeCount);
                return;
            case 2:
                FactaBrokerMfuFragment factaBrokerMfuFragment = (FactaBrokerMfuFragment) this.target;
                Intrinsics.checkNotNullParameter(factaBrokerMfuFragment, "this$0");
                // Without a context the branch returns at once, so requireActivity() is not called
                // on a detached fragment.
                if (factaBrokerMfuFragment.getContext() != null) {
                    // Position of the checked button within radioGroup1, found through the
                    // activity's view tree; -1 for a cleared group falls through to the last
                    // else-if and returns.
                    int indexOfChild2 = factaBrokerMfuFragment.getBinding().radioGroup1.indexOfChild(factaBrokerMfuFragment.requireActivity().findViewById(checkedId));
                    // Position 0 stores NA and highlights radio3, position 1 stores PEP and
                    // highlights radio2, position 2 stores RPEP and highlights radio4; the
                    // highlighted label is set white and the other two grey, so exactly one of the
                    // three is white after each handled change.
                    if (indexOfChild2 == 0) {
                        factaBrokerMfuFragment.setPepStatus("NA");
                        factaBrokerMfuFragment.getBinding().radio2.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorGrey_500));
                        factaBrokerMfuFragment.getBinding().radio3.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorWhite));
                        factaBrokerMfuFragment.getBinding().radio4.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorGrey_500));
                        return;
                    } else if (indexOfChild2 == 1) {
                        factaBrokerMfuFragment.setPepStatus("PEP");
                        factaBrokerMfuFragment.getBinding().radio2.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorWhite));
                        factaBrokerMfuFragment.getBinding().radio3.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorGrey_500));
                        factaBrokerMfuFragment.getBinding().radio4.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorGrey_500));
                        return;
                    } else if (indexOfChild2 != 2) {
                        return;
                    } else {
                        factaBrokerMfuFragment.setPepStatus("RPEP");
                        factaBrokerMfuFragment.getBinding().radio2.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorGrey_500));
                        factaBrokerMfuFragment.getBinding().radio3.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorGrey_500));
                        factaBrokerMfuFragment.getBinding().radio4.setTextColor(ContextCompat.getColor(factaBrokerMfuFragment.requireActivity(), R.color.colorWhite));
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                NseMandateFormActivity nseMandateFormActivity = (NseMandateFormActivity) this.target;
                Intrinsics.checkNotNullParameter(nseMandateFormActivity, "this$0");
                // Physical mode hides nachLayout with GONE, and NACH shows it with VISIBLE.
                // mandateMode is always set together with the visibility, so the two stay in
                // step.
                if (checkedId == R.id.rdPhysical) {
                    // The binding is checked before mandateMode is assigned, so an unset binding
                    // throws and leaves mandateMode at its old value.
                    MandateBinding mandateBinding = nseMandateFormActivity.binding;
                    if (mandateBinding != null) {
                        mandateBinding.nachLayout.setVisibility(View.GONE);
                        nseMandateFormActivity.mandateMode = "physical";
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (checkedId == R.id.rbNach) {
                    MandateBinding mandateBinding2 = nseMandateFormActivity.binding;
                    if (mandateBinding2 != null) {
                        mandateBinding2.nachLayout.setVisibility(View.VISIBLE);
                        nseMandateFormActivity.mandateMode = "nach";
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Any other id, such as -1 when the group is cleared, leaves both the layout
                    // and mandateMode untouched.
                    return;
                }
            case 4:
                // No explicit null check on target here; a null target fails with
                // NullPointerException at the getClass() call or at the field write below.
                FolioFragment folioFragment = (FolioFragment) this.target;
                // Starts false so that radioFolio2 needs no assignment of its own: radioFolio1
                // gives true, radioFolio2 keeps false, and any other id returns before the field
                // is written.
                boolean folioSelected = false;
                if (checkedId == R.id.radioFolio1) {
                    folioSelected = true;
                } else if (checkedId != R.id.radioFolio2) {
                    // Serves only as the null check described above; the listener then returns
                    // without touching folioSelected or reloading.
                    folioFragment.getClass();
                    return;
                }
                // The flag is stored before loadFolios() runs, so any read of folioSelected during
                // that call sees the new choice; each recognised change reloads, even when the
                // value is the same as before.
                folioFragment.folioSelected = folioSelected;
                folioFragment.loadFolios();
                return;
            case 5:
                StpFragment stpFragment = (StpFragment) this.target;
                Intrinsics.checkNotNullParameter(stpFragment, "this$0");
                TransactionFormBinding binding;
                // Growth stores G and hides layoutE; dividend reinvest stores DR and dividend
                // payout stores DP, and both of those show layoutE. An id matching none of the
                // three sets nothing here but still goes on to the request below with the type
                // already held.
                if (checkedId != R.id.rbGrowth) {
                    if (checkedId != R.id.rbDividendReinvest) {
                        if (checkedId == R.id.rbDividendPayout) {
                            stpFragment.setSourceInvestmentType("DP");
                            binding = stpFragment.binding;
                            if (binding != null) {
                                binding.layoutE.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        stpFragment.setSourceInvestmentType("DR");
                        binding = stpFragment.binding;
                        if (binding != null) {
                            binding.layoutE.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // The type is set before the binding is checked, so an unset binding throws
                    // with the new type already stored.
                    stpFragment.setSourceInvestmentType("G");
                    TransactionFormBinding transactionFormBinding = stpFragment.binding;
                    if (transactionFormBinding != null) {
                        transactionFormBinding.layoutE.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Read back through the getter rather than reusing the literal, so the query uses
                // the value the fragment holds after the branch above.
                String investmentType = stpFragment.getSourceInvestmentType();
                // The scheme list is requested only when the login flag is not "1"; with flag "1"
                // the type and layout change still apply, but no request is made.
                if (!Intrinsics.areEqual(SessionUtils.getLoginFlag(stpFragment.getInvestorProfile()), "1")) {
                    // Host and port are joined with nothing between them, then BASE_PATH and the
                    // query follow. Example: schemeGroupId 12 after rbDividendReinvest gives a
                    // query starting schemeGroupId=12&investmentType=DR&subType=SWO, and
                    // investorUid and selectedUser both take the same getSelectedUser value.
                    String url = "https://" + stpFragment.getInvestorProfile().getHost() + stpFragment.getInvestorProfile().getPort() + ApiConstants.BASE_PATH + "schemeGroupId=" + stpFragment.getSchemeGroupId() + "&investmentType=" + investmentType + "&subType=SWO&investorUid=" + SessionUtils.getSelectedUser(stpFragment.getInvestorProfile()) + "&selectedUser=" + SessionUtils.getSelectedUser(stpFragment.getInvestorProfile());
                    UserSession userSession = stpFragment.getInvestorProfile();
                    Intrinsics.checkNotNull(userSession);
                    String encode = MintUtils.encodeUrl(userSession, url);
                    String decode;
                    try {
                        // The encoded result is URL-decoded before use: each %XX escape becomes
                        // its UTF-8 character and each + becomes a space, and this decoded string
                        // is what the request is sent with.
                        decode = URLDecoder.decode(encode, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always available
                        throw new IllegalStateException(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    // A new ApiClient is built for each selection change, and each of the four
                    // callback objects receives stpFragment, so whichever one ApiClient invokes
                    // can act on this fragment.
                    new ApiClient(stpFragment.requireContext(), stpFragment.getInvestorProfile()).sendGetRequest(decode, new SwitchToggleAction(stpFragment), new SchemeListParser(stpFragment), new ErrorResponseHandler(stpFragment), new UnauthorizedHandler(stpFragment));
                    return;
                }
                return;
            case 6:
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                // Declared in case 6, but because switch cases share one block scope, case 7
                // assigns and uses the same variable; moving or removing this declaration breaks
                // case 7.
                String selectedMode;
                // Demat maps to D and physical to P in holdingMode; any other id returns with the
                // mode unchanged.
                if (checkedId != R.id.radioDemat) {
                    if (checkedId != R.id.radioPhysical) {
                        return;
                    }
                    selectedMode = "P";
                } else {
                    selectedMode = "D";
                }
                bseTransactionActivity.holdingMode = selectedMode;
                return;
            case 7:
                MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.target;
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                // A cleared group (-1) returns with the pay mode unchanged; rbPayNow sets payNow,
                // rbLinkOnEmail sets email, and any other id returns.
                if (checkedId == -1) {
                    Intrinsics.areEqual(mfuTransactionActivity.getPayMode(), "");
                    return;
                } else if (checkedId == R.id.rbPayNow) {
                    selectedMode = "payNow";
                } else if (checkedId != R.id.rbLinkOnEmail) {
                    return;
                } else {
                    selectedMode = "email";
                }
                mfuTransactionActivity.setPayMode(selectedMode);
                return;
            case 8:
                FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                // Without a context the branch ends at the final return, leaving labels and
                // address type unchanged.
                if (fatcaFragment.getContext() != null) {
                    TextView textView;
                    int color;
                    // The KYC value picks how many options the group has and which codes they
                    // stand for: flag 1 gives two (N, Y), flag 2 gives three (N, Y, R), and a KYC
                    // status of 3 gives three (NA, PEP, RPEP). In every mode, position 0
                    // highlights labelOption2, position 1 labelOption1 and position 2
                    // labelOption3.
                    if (Intrinsics.areEqual(SessionUtils.getKycFlag(fatcaFragment.getInvestor()), "1")) {
                        ContactFormBinding contactFormBinding = fatcaFragment.binding;
                        if (contactFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Position of the checked button in radioGroup, found through the
                        // activity's view tree; -1 for a cleared group or a foreign view reaches
                        // the final else and returns.
                        int indexOfChild3 = contactFormBinding.radioGroup.indexOfChild(fatcaFragment.requireActivity().findViewById(checkedId));
                        if (indexOfChild3 == 0) {
                            // This two-option mode recolours only labelOption1 and labelOption2;
                            // labelOption3 keeps whatever colour it had.
                            fatcaFragment.setKrAddressType("N");
                            ContactFormBinding contactFormBinding2 = fatcaFragment.binding;
                            if (contactFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding2.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding3 = fatcaFragment.binding;
                            if (contactFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Only the last label and its colour are picked here; the single
                            // setTextColor call after the if-chain applies them for every mode.
                            textView = contactFormBinding3.labelOption2;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                        } else if (indexOfChild3 == 1) {
                            fatcaFragment.setKrAddressType("Y");
                            ContactFormBinding contactFormBinding4 = fatcaFragment.binding;
                            if (contactFormBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding4.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                            ContactFormBinding contactFormBinding5 = fatcaFragment.binding;
                            if (contactFormBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = contactFormBinding5.labelOption2;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                        } else {
                            return;
                        }
                    } else if (Intrinsics.areEqual(SessionUtils.getKycFlag(fatcaFragment.getInvestor()), "2")) {
                        ContactFormBinding contactFormBinding11 = fatcaFragment.binding;
                        if (contactFormBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int indexOfChild4 = contactFormBinding11.radioGroup.indexOfChild(fatcaFragment.requireActivity().findViewById(checkedId));
                        if (indexOfChild4 == 0) {
                            fatcaFragment.setKrAddressType("N");
                            ContactFormBinding contactFormBinding12 = fatcaFragment.binding;
                            if (contactFormBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding12.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding13 = fatcaFragment.binding;
                            if (contactFormBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding13.labelOption2.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                            ContactFormBinding contactFormBinding14 = fatcaFragment.binding;
                            if (contactFormBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = contactFormBinding14.labelOption3;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                        } else if (indexOfChild4 == 1) {
                            fatcaFragment.setKrAddressType("Y");
                            ContactFormBinding contactFormBinding15 = fatcaFragment.binding;
                            if (contactFormBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding15.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                            ContactFormBinding contactFormBinding16 = fatcaFragment.binding;
                            if (contactFormBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding16.labelOption2.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding17 = fatcaFragment.binding;
                            if (contactFormBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = contactFormBinding17.labelOption3;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                        } else if (indexOfChild4 == 2) {
                            // Third position, possible only in the three-option modes: stores R
                            // and makes labelOption3 the only white label.
                            fatcaFragment.setKrAddressType("R");
                            ContactFormBinding contactFormBinding18 = fatcaFragment.binding;
                            if (contactFormBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding18.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding19 = fatcaFragment.binding;
                            if (contactFormBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding19.labelOption2.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding20 = fatcaFragment.binding;
                            if (contactFormBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = contactFormBinding20.labelOption3;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                        } else {
                            return;
                        }
                    } else if (Intrinsics.areEqual(fatcaFragment.getInvestor() != null ? fatcaFragment.getInvestor().getKycStatus() : null, "3")) {
                        ContactFormBinding contactFormBinding21 = fatcaFragment.binding;
                        if (contactFormBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Same layout as flag 2, but the codes stored are NA, PEP and RPEP.
                        // Example: the third button checked gives index 2, which stores RPEP and
                        // turns labelOption3 white.
                        int indexOfChild5 = contactFormBinding21.radioGroup.indexOfChild(fatcaFragment.requireActivity().findViewById(checkedId));
                        if (indexOfChild5 == 0) {
                            fatcaFragment.setKrAddressType("NA");
                            ContactFormBinding contactFormBinding22 = fatcaFragment.binding;
                            if (contactFormBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding22.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding23 = fatcaFragment.binding;
                            if (contactFormBinding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding23.labelOption2.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                            ContactFormBinding contactFormBinding24 = fatcaFragment.binding;
                            if (contactFormBinding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = contactFormBinding24.labelOption3;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                        } else if (indexOfChild5 == 1) {
                            fatcaFragment.setKrAddressType("PEP");
                            ContactFormBinding contactFormBinding25 = fatcaFragment.binding;
                            if (contactFormBinding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding25.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite));
                            ContactFormBinding contactFormBinding26 = fatcaFragment.binding;
                            if (contactFormBinding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding26.labelOption2.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding27 = fatcaFragment.binding;
                            if (contactFormBinding27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = contactFormBinding27.labelOption3;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500);
                        } else if (indexOfChild5 == 2) {
                            fatcaFragment.setKrAddressType("RPEP");
                            ContactFormBinding contactFormBinding28 = fatcaFragment.binding;
                            if (contactFormBinding28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding28.labelOption1.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding29 = fatcaFragment.binding;
                            if (contactFormBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            contactFormBinding29.labelOption2.setTextColor(ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorGrey_500));
                            ContactFormBinding contactFormBinding30 = fatcaFragment.binding;
                            if (contactFormBinding30 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textView = contactFormBinding30.labelOption3;
                            color = ContextCompat.getColor(fatcaFragment.requireActivity(), R.color.colorWhite);
                        } else {
                            return;
                        }
                    } else {
                        // A KYC value other than flag 1, flag 2 or status 3 changes nothing.
                        return;
                    }
                    // Runs for every handled position of every mode and colours the label picked
                    // in whichever branch set textView and color.
                    textView.setTextColor(color);
                    return;
                }
                return;
            default:
                FragShareBondList fragShareBondList = (FragShareBondList) this.target;
                Intrinsics.checkNotNullParameter(fragShareBondList, "this$0");
                // rbMatured selects tab 0 and rbRunning tab 1, and any other id returns. Both
                // paths reset the page to 1 and store the tab on the fragment and on the
                // application object, then fetch with the fragment's current dates, sub-asset id
                // and user.
                if (checkedId != R.id.rbMatured) {
                    if (checkedId != R.id.rbRunning) {
                        return;
                    }
                    fragShareBondList.setPage(1);
                    fragShareBondList.setSelectedTab(1);
                    AppApplication appApplication = fragShareBondList.getApp();
                    // Throws if the application object is null, but only after page and tab are
                    // already set on the fragment, so the fragment can be left updated with no
                    // fetch started.
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.bondTabPosition = 1;
                    // The 1 passed after the fragment equals the tab just stored; the rbMatured
                    // path passes 0 in the same place.
                    FragShareBondList.fetchTransactionsWithDefaults$default(fragShareBondList, 1, fragShareBondList.getFromDate(), fragShareBondList.getToDate(), fragShareBondList.getFixedSubAssetId(), fragShareBondList.getSelectedUser(), 32);
                    return;
                }
                fragShareBondList.setPage(1);
                fragShareBondList.setSelectedTab(0);
                AppApplication appApplication2 = fragShareBondList.getApp();
                Intrinsics.checkNotNull(appApplication2);
                appApplication2.bondTabPosition = 0;
                FragShareBondList.fetchTransactionsWithDefaults$default(fragShareBondList, 0, fragShareBondList.getFromDate(), fragShareBondList.getToDate(), fragShareBondList.getFixedSubAssetId(), fragShareBondList.getSelectedUser(), 32);
                return;
        }
    }
}
