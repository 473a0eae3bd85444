/*
 * Coroutine block that shows an exception's localized message as a toast through
 * KtorHelper.showToast, keeping the exception and the Context it needs. create copies the block
 * for a new coroutine with the same captured values, and invoke runs that copy straight to
 * completion because the body never suspends.
 */
package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.utils.KtorHelper$errorHandling$7", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class ShowExceptionMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Exception exception;

    public ShowExceptionMessage(Exception exc, Context context, Continuation<? super ShowExceptionMessage> continuation) {
        super(2, (Continuation) continuation);
        this.exception = exc;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each coroutine start gets its own instance.
        return (Continuation<Unit>) (Continuation) new ShowExceptionMessage(this.exception, this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowExceptionMessage) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure rather than a value.
        ResultKt.throwOnFailure(result);
        String localizedMessage = this.exception.getLocalizedMessage();
        // With no localized message nothing is shown, and the block returns null instead of Unit.
        if (localizedMessage != null) {
            KtorHelper.INSTANCE.showToast(this.$context, localizedMessage);
            return Unit.INSTANCE;
        }
        return null;
    }
}
