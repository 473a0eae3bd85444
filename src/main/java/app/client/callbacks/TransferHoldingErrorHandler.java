/*
 * Kotlin one-argument error callback for the transfer holding screen: it casts the argument to
 * VolleyError, rejects null, and passes it to MintUtils.handleVolleyError with the activity's
 * mSession and the activity itself.
 */
package app.client.callbacks;

import app.core.MintUtils;

import com.android.volley.VolleyError;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferHoldingErrorHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public TransferHoldingErrorHandler(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError it = (VolleyError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        MintUtils.handleVolleyError(it, activity.mSession, activity, "");
        return Unit.INSTANCE;
    }
}
