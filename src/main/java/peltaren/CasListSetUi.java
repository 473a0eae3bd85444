/*
 * Coroutine body that wires a CasListFragment's RecyclerView and pull-to-refresh. It runs
 * CasListAdapterProvider and then CasListLayoutManagerProvider with runBlocking and stores the
 * adapter on the fragment. It then attaches the manager and the adapter to binding.recyclerView.
 * Finally it registers a CallbackDispatcher, built with 6 and the fragment, as the swipe-refresh
 * listener. The fragment's binding must exist when this runs, because it is read after both
 * providers return.
 */
package peltaren;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.profile.CallbackDispatcher;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$setUi$1", f = "FragCasList.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CasListSetUi extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CasListFragment fragment;

    public CasListSetUi(CasListFragment fragment, Continuation<? super CasListSetUi> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CasListSetUi) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CasListSetUi(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LinearLayoutManager linearLayoutManager;
        try {
            // The adapter is kept in the fragment's field, so the recycler view below and any
            // later code use the same instance.
            this.fragment.adapter = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CasListAdapterProvider(this.fragment, null));
            linearLayoutManager = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CasListLayoutManagerProvider(this.fragment, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        RecyclerView recyclerView = this.fragment.getBinding().recyclerView;
        // The manager and adapter come from the two blocking calls above, so both are ready before
        // either is attached.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.fragment.adapter);
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.getBinding().swipeRefresh;
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(6, this.fragment));
        return Unit.INSTANCE;
    }
}
