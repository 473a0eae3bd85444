package app.core;

import bf.ResultKt;
import bf.Unit;
import ff.Continuation;
import gf.CoroutineSingletons;
import hf.DebugMetadata;
import hf.SuspendLambda;
import mf.Function2;
import wf.CoroutineScope;

/**
 * Suspend block that hides the loading indicator via helper.onLoadingChanged(false).
 */
@DebugMetadata(c = "lorvabex.utils.KtorHelper$coreRequestSOA$6", f = "KtorHelper.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingSuspend extends SuspendLambda implements Function2 {

    public final ResultListener helper;

    public HideLoadingSuspend(ResultListener helper, Continuation<? super HideLoadingSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.helper = helper;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HideLoadingSuspend(helper, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HideLoadingSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        ResultListener helper = this.helper;
        helper.onLoadingChanged(false);
        return Unit.a;
    }
}
