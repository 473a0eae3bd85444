/*
 * Suspend lambda written out as a state machine. invoke makes a fresh copy bound to the caller's
 * continuation and starts it. invokeSuspend then calls the suspending scheme search once and
 * returns Unit when it ends, whether that happens at once or after a resume. The label field
 * records how far the run has got.
 */
package app.fixeddeposit;

import android.text.Editable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The search launched on each edit of the field: runs schemeSearchCoroutine (SchemeSearchCoroutine.kt) for the text typed. */
public final class SchemeSearchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Editable text;
    public final AddFixedDepositFragment owner;
    public int label;

    public SchemeSearchCoroutine(Editable text, AddFixedDepositFragment owner, Continuation<? super SchemeSearchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs on a new instance from create, so this instance's label stays 0.
        return ((SchemeSearchCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SchemeSearchCoroutine(this.text, this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first run and 1 is the resume after the search suspended; any other value
        // means resume came before invoke.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so that a resume after suspension lands in
                // case 1.
                this.label = 1;
                if (SchemeSearchCoroutineKt.schemeSearchCoroutine(this.owner, this.text, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Rethrows a failure that the search resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
