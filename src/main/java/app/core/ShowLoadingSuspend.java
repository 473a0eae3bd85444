/*
 * Coroutine block with no suspension point that calls onLoadingChanged(true) on the result
 * listener to signal that a request has started. invoke builds a fresh copy through create and
 * runs it at once with Unit.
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
 * Suspend block that tells the listener that loading has started.
 */
@DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestSOA$2", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultListener helper;

    public ShowLoadingSuspend(ResultListener helper, Continuation<? super ShowLoadingSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance bound to the continuation; the scope argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new ShowLoadingSuspend(helper, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowLoadingSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and the listener is not
        // told.
        ResultKt.throwOnFailure(result);
        ResultListener helper = this.helper;
        helper.onLoadingChanged(true);
        // Returning Unit instead of COROUTINE_SUSPENDED means the block finishes in a single step.
        return Unit.INSTANCE;
    }
}
