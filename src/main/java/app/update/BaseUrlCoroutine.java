package app.update;

import kotlin.ResultKt;
import kotlin.Unit;

import c3.BaseUrlHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * The empty l list records that this body has no suspension points.
 */
@DebugMetadata(c = "lorvabex.di.AppModule$provideBaseUrl$baseUrl$1", f = "AppModule.kt", l = {}, m = "invokeSuspend")
public final class BaseUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public BaseUrlCoroutine(Continuation<? super BaseUrlCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Returns BaseUrlHolder.baseUrl directly, so this coroutine never suspends.
        return BaseUrlHolder.baseUrl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ignores the first argument and uses the second as the continuation.
        return new BaseUrlCoroutine((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BaseUrlCoroutine((Continuation) continuation);
    }
}
