/*
 * Coroutine body that passes a warning text to a ResultListener. It stores the listener, the text
 * and an int code, and when run calls onWarning with the text and returns Unit without suspending.
 * create copies all three fields into a fresh instance bound to the given continuation, and invoke
 * chains create with invokeSuspend(Unit), so each launch runs the body once.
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

@DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequest$5", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class KtorCoreRequestErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListener callback;
    public final int code;
    public final String value;

    public KtorCoreRequestErrorCoroutine(ResultListener resultListener, String value, int i, Continuation<? super KtorCoreRequestErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = resultListener;
        this.value = value;
        this.code = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per launch keeps each run's continuation separate while sharing the same
        // listener and values.
        return (Continuation<Unit>) (Continuation) new KtorCoreRequestErrorCoroutine(this.callback, this.value, this.code, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, so passing anything else fails with
        // ClassCastException before the body runs.
        return ((KtorCoreRequestErrorCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result holds a failure, so the listener is not called after an
        // error.
        ResultKt.throwOnFailure(result);
        this.callback.onWarning(this.value);
        return Unit.INSTANCE;
    }
}
