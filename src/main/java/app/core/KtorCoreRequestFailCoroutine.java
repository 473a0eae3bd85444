/*
 * Coroutine body that turns a ResultListener's loading state off by calling
 * onLoadingChanged(false) and returning Unit without suspending. With the Nfo callbacks, false
 * dismisses the progress dialog. create builds a fresh instance with the same listener for each
 * continuation, and invoke runs that instance's body immediately.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequest$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class KtorCoreRequestFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListener callback;

    public KtorCoreRequestFailCoroutine(ResultListener resultListener, Continuation<? super KtorCoreRequestFailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = resultListener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KtorCoreRequestFailCoroutine(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope but is otherwise unused by the body.
        return ((KtorCoreRequestFailCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the listener is touched, so loading is not switched off
        // after an error.
        ResultKt.throwOnFailure(result);
        this.callback.onLoadingChanged(false);
        return Unit.INSTANCE;
    }
}
