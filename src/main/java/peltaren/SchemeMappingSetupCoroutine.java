/*
 * Coroutine body that sets up the scheme-mapping screen of a SchemeMappingFragment. It builds the
 * mapping adapter, sets the message text, attaches a vertical list to the scheme RecyclerView and
 * installs the Proceed and Back click handlers. It has no suspension point, so one invoke runs the
 * whole setup at once.
 */
package peltaren;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MappingAdapter;
import app.dialog.ClickHandler;
import app.listeners3.ViewClickDispatcher;

import com.iw.jksecurities.R;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "lorvabex.common.peltaren.FragSchemeMapping$setUi$1", f = "FragSchemeMapping.kt", l = {}, m = "invokeSuspend")
public final class SchemeMappingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SchemeMappingFragment fragment;

    public SchemeMappingSetupCoroutine(SchemeMappingFragment fragment, Continuation<? super SchemeMappingSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SchemeMappingSetupCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it immediately with Unit as
        // the resume value.
        return ((SchemeMappingSetupCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise setup proceeds.
        ResultKt.throwOnFailure(result);
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        // The adapter is built only when the fragment has a broker activity; otherwise
        // schemeAdapter is null and the list shows nothing.
        this.fragment.schemeAdapter = brokerActivity != null ? new MappingAdapter(brokerActivity, this.fragment) : null;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.brokerActivity);
        SchemeMappingFragment.bindingOf(this.fragment).tvMessage.setText(this.fragment.getString(R.string.map_all_schemes_to_proceed));
        RecyclerView recyclerView = SchemeMappingFragment.bindingOf(this.fragment).rvSchemes;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is read back from the fragment field, so the list and the fragment share the
        // same instance.
        recyclerView.setAdapter(this.fragment.schemeAdapter);
        View view = SchemeMappingFragment.bindingOf(this.fragment).btnProceed;
        // Both handlers receive the fragment, each with its own integer code.
        view.setOnClickListener(new ClickHandler(12, this.fragment));
        View viewA = SchemeMappingFragment.bindingOf(this.fragment).btnBack;
        viewA.setOnClickListener(new ViewClickDispatcher(6, this.fragment));
        return Unit.INSTANCE;
    }
}
