/*
 * Coroutine body that creates the LinearLayoutManager for a CasListFragment's list. The manager
 * uses the client activity as its context when one is set, and the broker activity otherwise. It
 * never suspends, so the manager is the direct result of invokeSuspend, which CasListSetUi
 * collects through runBlocking.
 */
package peltaren;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1$mLayoutManager$1", f = "FragCasList.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CasListLayoutManagerProvider extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LinearLayoutManager>, Object> {
    public final CasListFragment fragment;

    public CasListLayoutManagerProvider(CasListFragment casListFragment, Continuation<? super CasListLayoutManagerProvider> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super LinearLayoutManager> continuation) {
        // Makes a new instance for this continuation and runs its body straight away with Unit as
        // the resumed value.
        return ((CasListLayoutManagerProvider) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CasListLayoutManagerProvider(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any manager is created.
        ResultKt.throwOnFailure(result);
        // The client activity takes priority; the broker activity is read only when clientActivity
        // is null.
        return this.fragment.clientActivity != null ? new LinearLayoutManager(this.fragment.clientActivity) : new LinearLayoutManager(this.fragment.brokerActivity);
    }
}
