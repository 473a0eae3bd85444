/*
 * Coroutine block that shows the ssl_certificate_error string as a toast through
 * KtorHelper.showToast, using the Context it captures. create makes a fresh copy bound to a new
 * continuation, and invoke builds that copy and runs its body at once; the body has no suspension
 * point, so it finishes in one call and returns Unit.
 */
package app.core;

import android.content.Context;

import com.iw.jksecurities.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.utils.KtorHelper$errorHandling$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class SslCertErrorMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public SslCertErrorMessage(Context context, Continuation<? super SslCertErrorMessage> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per start keeps each coroutine's state separate while sharing the
        // captured Context.
        return (Continuation<Unit>) (Continuation) new SslCertErrorMessage(this.$context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SslCertErrorMessage) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any toast is shown.
        ResultKt.throwOnFailure(result);
        KtorHelper ktorHelper = KtorHelper.INSTANCE;
        Context context = this.$context;
        // Reading the text from resources lets it follow the device locale.
        String string = context.getString(R.string.ssl_certificate_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ktorHelper.showToast(context, string);
        return Unit.INSTANCE;
    }
}
