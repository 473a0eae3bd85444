/*
 * Coroutine body that builds the CasListAdapter for a CasListFragment, using the fragment's client
 * activity and otherwise its broker activity. It finishes in one step without suspending, so
 * invokeSuspend returns the adapter itself as its result. CasListSetUi runs it through runBlocking
 * and stores the returned adapter on the fragment.
 */
package peltaren;

import app.adapter.CasListAdapter;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1$1", f = "FragCasList.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CasListAdapterProvider extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super CasListAdapter>, Object> {
    // Fragment the adapter is built for; it is handed on to every copy made by create.
    public final CasListFragment fragment;

    public CasListAdapterProvider(CasListFragment casListFragment, Continuation<? super CasListAdapterProvider> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = casListFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super CasListAdapter> continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once,
        // resuming it with Unit.
        return ((CasListAdapterProvider) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; each copy is bound to the same fragment.
        return (Continuation<Unit>) (Continuation) new CasListAdapterProvider(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any adapter is built.
        ResultKt.throwOnFailure(result);
        CasListFragment casListFragment = this.fragment;
        ClientActivity clientActivity = casListFragment.clientActivity;
        // When both activities are set, the client activity is used.
        if (clientActivity != null) {
            return new CasListAdapter(clientActivity, casListFragment);
        }
        BrokerActivity brokerActivity = casListFragment.brokerActivity;
        // Throws a NullPointerException when neither activity is set, because the broker activity
        // is the only fallback.
        Intrinsics.checkNotNull(brokerActivity);
        return new CasListAdapter(brokerActivity, this.fragment);
    }
}
