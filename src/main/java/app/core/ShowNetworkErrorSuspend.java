/*
 * Coroutine block with no suspension point that starts the network error screen from the stored
 * context. The intent carries type set to noResponseApi. invoke builds a fresh copy through create
 * and runs it at once.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lorvabex.activity.NetworkErrorActivity;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the network error screen for an API call that got no response.
 */
@DebugMetadata(c = "lorvabex.utils.KtorHelper$errorHandling$2", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class ShowNetworkErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public ShowNetworkErrorSuspend(Context context, Continuation<? super ShowNetworkErrorSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance holding the same context; the scope argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new ShowNetworkErrorSuspend(context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowNetworkErrorSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine resumed with is rethrown here, before any screen is started.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Intent intent2 = new Intent(context, NetworkErrorActivity.class);
        // NEW_TASK lets a context that is not an activity start the screen. Combined with it,
        // CLEAR_TASK clears the existing task so the error screen becomes its root. NO_ANIMATION
        // skips the transition.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent2.putExtra("type", "noResponseApi");
        context.startActivity(intent2);
        return Unit.INSTANCE;
    }
}
