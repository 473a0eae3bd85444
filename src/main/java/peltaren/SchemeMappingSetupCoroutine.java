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

/**
 * Sets up the scheme mapping screen: adapter, list layout, prompt text, and the proceed and
 * header-action click handlers.
 */
@DebugMetadata(c = "lorvabex.common.peltaren.FragSchemeMapping$setUi$1", f = "FragSchemeMapping.kt", l = {}, m = "invokeSuspend")
public final class SchemeMappingSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SchemeMappingFragment this$0;

    public SchemeMappingSetupCoroutine(SchemeMappingFragment schemeMappingFragment, Continuation<? super SchemeMappingSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = schemeMappingFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SchemeMappingSetupCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SchemeMappingSetupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SchemeMappingFragment schemeMappingFragment = this.this$0;
        BrokerActivity brokerActivity = schemeMappingFragment.brokerActivity;
        // Without an attached BrokerActivity the adapter is null, so the list is given no adapter
        // and shows nothing.
        schemeMappingFragment.schemeAdapter = brokerActivity != null ? new MappingAdapter(brokerActivity, schemeMappingFragment) : null;
        SchemeMappingFragment schemeMappingFragment2 = this.this$0;
        BrokerActivity brokerActivity2 = schemeMappingFragment2.brokerActivity;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(brokerActivity2);
        SchemeMappingFragment schemeMappingFragment3 = this.this$0;
        SchemeMappingFragment.bindingOf(schemeMappingFragment3).tvMessage.setText(schemeMappingFragment3.getString(R.string.map_all_schemes_to_proceed));
        RecyclerView recyclerView = SchemeMappingFragment.bindingOf(this.this$0).rvSchemes;
        SchemeMappingFragment schemeMappingFragment4 = this.this$0;
        // schemeAdapter must already be assigned above; setAdapter reads the field at this point,
        // so reordering would attach a stale or null adapter.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(schemeMappingFragment4.schemeAdapter);
        View view = SchemeMappingFragment.bindingOf(this.this$0).btnProceed;
        SchemeMappingFragment schemeMappingFragmentBindingOf = this.this$0;
        // Replaces any earlier click listener on the proceed button.
        view.setOnClickListener(new ClickHandler(12, schemeMappingFragmentBindingOf));
        View viewA = SchemeMappingFragment.bindingOf(this.this$0).btnBack;
        SchemeMappingFragment schemeMappingFragmentBindingOf2 = this.this$0;
        // Replaces any earlier click listener on the header action view.
        viewA.setOnClickListener(new ViewClickDispatcher(6, schemeMappingFragmentBindingOf2));
        return Unit.INSTANCE;
    }
}
