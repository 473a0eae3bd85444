/*
 * Routes a Volley error from a transfer call to MintUtils.handleErrorResponse. It uses the
 * activity's session, the activity itself as context and an empty tag, then returns Unit.
 */
package app.client.callbacks;

import app.core.MintUtils;

import com.android.volley.VolleyError;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferErrorHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public TransferErrorHandler(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError errorResponse = (VolleyError) error;
        // A null error fails this Kotlin check, throwing before MintUtils is reached.
        Intrinsics.checkNotNullParameter(errorResponse, "it");
        // The activity is passed as the context, not the application context, so any UI the
        // handler shows is tied to this screen.
        MintUtils.handleErrorResponse(errorResponse, this.activity.mSession, this.activity, "");
        return Unit.INSTANCE;
    }
}
