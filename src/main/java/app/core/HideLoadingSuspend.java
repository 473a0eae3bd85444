/*
 * Coroutine block with no suspension point that tells the result listener loading has finished by
 * calling onLoadingChanged(false). invoke builds a fresh copy through create and runs it straight
 * away.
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
 * Suspend block that hides the loading indicator via helper.onLoadingChanged(false).
 */
@DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestSOA$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultListener helper;

    public HideLoadingSuspend(ResultListener helper, Continuation<? super HideLoadingSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance bound to the given continuation; the scope argument is
        // not used.
        return (Continuation<Unit>) (Continuation) new HideLoadingSuspend(helper, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HideLoadingSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, and in that case the listener is
        // not called.
        ResultKt.throwOnFailure(result);
        ResultListener helper = this.helper;
        helper.onLoadingChanged(false);
        // Returning Unit rather than COROUTINE_SUSPENDED makes the block complete in a single
        // step.
        return Unit.INSTANCE;
    }
}
