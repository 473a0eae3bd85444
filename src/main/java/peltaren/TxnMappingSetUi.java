/*
 * Coroutine body that sets up the transaction-type mapping screen of a SchemeMappingFragment2. It
 * stores a MappingAdapter on the fragment when a broker activity is attached and sets the title.
 * It attaches a LinearLayoutManager and the adapter to the recycler view. It then wires the submit
 * button and the back icon to click dispatchers built with the fragment. It never suspends, and it
 * reads the fragment's binding several times, so the binding must exist when it runs.
 */
package peltaren;

import app.adapter.MappingAdapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickRouter;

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

import app.listeners3.ViewClickDispatcher;

@DebugMetadata(c = "lorvabex.common.peltaren.FragTxnMapping$setUi$1", f = "FragTxnMapping.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class TxnMappingSetUi extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SchemeMappingFragment2 fragment;

    public TxnMappingSetUi(SchemeMappingFragment2 fragment, Continuation<? super TxnMappingSetUi> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TxnMappingSetUi) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TxnMappingSetUi(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        // Without a broker activity the adapter field is set to null, and the recycler view below
        // is given that null adapter.
        this.fragment.adapter = brokerActivity != null ? new MappingAdapter(brokerActivity, this.fragment) : null;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.fragment.brokerActivity);
        // The title is set from a string resource each time this runs.
        SchemeMappingFragment2.binding(this.fragment).title.setText(this.fragment.getString(R.string.txt_transaction_type_mapping));
        RecyclerView recyclerView = SchemeMappingFragment2.binding(this.fragment).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.fragment.adapter);
        View submitButton = SchemeMappingFragment2.binding(this.fragment).submitButton;
        // The submit button gets a ViewClickDispatcher and the back icon a ClickRouter, each built
        // with its own code and this fragment.
        submitButton.setOnClickListener(new ViewClickDispatcher(7, this.fragment));
        View toolbarRoot = SchemeMappingFragment2.binding(this.fragment).ivBack;
        toolbarRoot.setOnClickListener(new ClickRouter(4, this.fragment));
        return Unit.INSTANCE;
    }
}
