/*
 * Shows or hides ProgressDialogHelper's progress indicator from a Boolean: true shows it with the
 * fragment's context, and false dismisses it.
 */
package app.clicks;

import app.core.ProgressDialogHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SipPurchaseFragment2 fragment;

    @Override
    public final Unit invoke(Boolean bool) {
        // A null Boolean fails on unboxing, and a true value on a detached fragment fails in
        // requireContext.
        boolean booleanValue = bool.booleanValue();
        SipPurchaseFragment2 sipPurchaseFragment2 = this.fragment;
        if (booleanValue) {
            ProgressDialogHelper.showProgress(sipPurchaseFragment2.requireContext());
        } else {
            ProgressDialogHelper.dismissProgress();
        }
        return Unit.INSTANCE;
    }

    public ToggleHandler(SipPurchaseFragment2 sipPurchaseFragment2) {
        super(1);
        this.fragment = sipPurchaseFragment2;
    }
}
