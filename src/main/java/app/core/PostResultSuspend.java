/*
 * Coroutine block with no suspension point that passes a stored message to the result listener's
 * onWarning. invoke builds a fresh copy through create, carrying the same listener, message and
 * code, and runs it at once.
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

/**
 * Suspend block that passes a message to the listener via helper.onWarning().
 */
@DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestSOA$5", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class PostResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultListener helper;
    public final String message;
    public final int code;

    public PostResultSuspend(ResultListener helper, String message, int code, Continuation<? super PostResultSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.helper = helper;
        this.message = message;
        this.code = code;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance bound to the continuation; the scope argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new PostResultSuspend(helper, message, code, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PostResultSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown here, and onWarning is then not
        // reached.
        ResultKt.throwOnFailure(result);
        ResultListener helper = this.helper;
        // The message is passed on as given, with no null or empty check.
        helper.onWarning(this.message);
        // Returning Unit instead of COROUTINE_SUSPENDED ends the block in one step.
        return Unit.INSTANCE;
    }
}
