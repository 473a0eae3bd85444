/*
 * Routes clicks from several screens through one View.OnClickListener, with the branch fixed by
 * the kind given at construction. The target is stored as a BaseFragment and cast to the concrete
 * screen only when a click arrives, so each kind must be paired with its matching fragment type or
 * the click fails with a ClassCastException. Each branch reads the fragment's binding, host
 * activities and child fragment manager at click time rather than capturing them, so it always
 * sees their current values.
 */
package app.fixeddeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.DebugLaunchFragment;

import kotlin.jvm.internal.Intrinsics;

import app.core.BindingFragment;
import app.core.DateUtilsKt;
import app.databinding.FragmentListBinding;
import app.databinding.SchemeFormBinding;
import app.transactions.filter.FdFilterFragment;

/** Shared click listener: kind 0 clears the investor error, 1 opens the create form, 2 opens the filter sheet, any other kind opens the debug screen. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 are named cases, and every other value falls
     * through to the debug-screen branch.
     */
    public final int kind;
    /**
     * The concrete type must match kind: AddTransactionFragment for 0, FragShareBondList for 1,
     * ShareBondsFragment for 2 and DebugLaunchFragment for anything else.
     */
    public final BaseFragment target;

    public ActionClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public void onClick(View view) {
        FdFilterFragment fdFilterFragment;
        int kind = this.kind;
        if (kind == 0) {
            BindingFragment fragment = (AddTransactionFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Clears any error currently shown on the investor input layout, such as one set by
            // form validation.
            TextInputLayout textInputLayout = ((SchemeFormBinding) fragment.getBinding()).tilSelectInvestor;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilSelectInvestor");
            DateUtilsKt.clearError(textInputLayout);
        } else if (kind == 1) {
            FragShareBondList fragShareBondList = (FragShareBondList) this.target;
            Intrinsics.checkNotNullParameter(fragShareBondList, "this$0");
            Bundle bundle = new Bundle();
            // forCreate is set to true in the bundle handed to whichever host opens the next
            // screen.
            bundle.putBoolean("forCreate", true);
            BrokerActivity brokerActivity = fragShareBondList.brokerActivity;
            // The broker host wins when present and opens screen 81. Otherwise the client host
            // must exist and opens screen 95. If both hosts are null, checkNotNull throws a
            // NullPointerException.
            if (brokerActivity != null) {
                brokerActivity.openFragment(81, bundle);
            } else {
                ClientActivity clientActivity = fragShareBondList.clientActivity;
                Intrinsics.checkNotNull(clientActivity);
                clientActivity.openFragment(95, bundle);
            }
        } else if (kind == 2) {
            ShareBondsFragment shareBondsFragment = (ShareBondsFragment) this.target;
            Intrinsics.checkNotNullParameter(shareBondsFragment, "this$0");
            // The filter button is disabled before the sheet is shown. The transaction home must
            // be non-null, or checkNotNull throws before action button 1 is hidden.
            shareBondsFragment.getBinding().btnFilter.setEnabled(false);
            TransactionHomeFragment transactionHomeFragment = shareBondsFragment.transactionHomeFragment;
            Intrinsics.checkNotNull(transactionHomeFragment);
            transactionHomeFragment.hideActionButton(1);
            // The sheet is found by tag, so repeated taps refresh the existing sheet instead of
            // adding a second one. This tag must match the one passed to show below.
            Fragment existing = shareBondsFragment.getChildFragmentManager().findFragmentByTag("BottomSheetTxnFilterSB");
            // A fragment stored under the tag but of another type is treated like no fragment, and
            // a new sheet is shown.
            if (existing instanceof FdFilterFragment) {
                fdFilterFragment = (FdFilterFragment) existing;
            } else {
                fdFilterFragment = null;
            }
            if (fdFilterFragment != null) {
                // shouldRefresh is set before refresh() so the existing sheet reloads its content.
                fdFilterFragment.shouldRefresh = true;
                fdFilterFragment.refresh();
            } else {
                Bundle bundle = new Bundle();
                // The new sheet receives currentFragmentPosition 1 in its arguments, and
                // shouldRefresh is set before show so it loads on first display.
                bundle.putInt("currentFragmentPosition", 1);
                FdFilterFragment newFilterFragment = new FdFilterFragment();
                newFilterFragment.setArguments(bundle);
                newFilterFragment.shouldRefresh = true;
                newFilterFragment.show(shareBondsFragment.getChildFragmentManager(), "BottomSheetTxnFilterSB");
            }
        } else {
            DebugLaunchFragment debugLaunchFragment = (DebugLaunchFragment) this.target;
            Intrinsics.checkNotNullParameter(debugLaunchFragment, "this$0");
            Intent intent;
            // The host activities are tried in a fixed order, and the first non-null one becomes
            // the Intent's context. For example, with both clientActivity and brokerActivity set,
            // clientActivity is used.
            if (debugLaunchFragment.clientActivity != null) {
                intent = new Intent(debugLaunchFragment.clientActivity, DebugActivity.class);
            } else if (debugLaunchFragment.brokerActivity != null) {
                intent = new Intent(debugLaunchFragment.brokerActivity, DebugActivity.class);
            } else if (debugLaunchFragment.brokerBseOnBoardingActivity != null) {
                intent = new Intent(debugLaunchFragment.brokerBseOnBoardingActivity, DebugActivity.class);
            } else if (debugLaunchFragment.velvoZoActivity != null) {
                intent = new Intent(debugLaunchFragment.velvoZoActivity, DebugActivity.class);
            } else if (debugLaunchFragment.factSheetActivity != null) {
                intent = new Intent(debugLaunchFragment.factSheetActivity, DebugActivity.class);
            } else if (debugLaunchFragment.docSubmitActivity != null) {
                intent = new Intent(debugLaunchFragment.docSubmitActivity, DebugActivity.class);
            } else if (debugLaunchFragment.onBoardingActivity != null) {
                intent = new Intent(debugLaunchFragment.onBoardingActivity, DebugActivity.class);
            } else if (debugLaunchFragment.bseMandateFormActivity != null) {
                intent = new Intent(debugLaunchFragment.bseMandateFormActivity, DebugActivity.class);
            } else if (debugLaunchFragment.bseMandateFormActivity != null) {
                intent = new Intent(debugLaunchFragment.bseMandateFormActivity, DebugActivity.class);
            } else if (debugLaunchFragment.signatureUploadActivity != null) {
                intent = new Intent(debugLaunchFragment.signatureUploadActivity, DebugActivity.class);
            } else if (debugLaunchFragment.chequeUploadActivity != null) {
                intent = new Intent(debugLaunchFragment.chequeUploadActivity, DebugActivity.class);
            } else if (debugLaunchFragment.signatureUploadActivity != null) {
                intent = new Intent(debugLaunchFragment.signatureUploadActivity, DebugActivity.class);
            } else if (debugLaunchFragment.bseProfileActivity != null) {
                intent = new Intent(debugLaunchFragment.bseProfileActivity, DebugActivity.class);
            } else if (debugLaunchFragment.nseProfileActivity != null) {
                intent = new Intent(debugLaunchFragment.nseProfileActivity, DebugActivity.class);
            } else if (debugLaunchFragment.nfoActivity != null) {
                intent = new Intent(debugLaunchFragment.nfoActivity, DebugActivity.class);
            } else if (debugLaunchFragment.bseTransactionActivity != null) {
                intent = new Intent(debugLaunchFragment.bseTransactionActivity, DebugActivity.class);
            } else if (debugLaunchFragment.nseTransactionActivity != null) {
                intent = new Intent(debugLaunchFragment.nseTransactionActivity, DebugActivity.class);
            } else {
                // When no host reference is set, nothing is started and the click has no effect.
                return;
            }
            // The activity is started through the fragment, so the fragment has to be attached to
            // a host at this point.
            debugLaunchFragment.startActivity(intent);
        }
    }
}
