package peltaren;

import app.databinding.FragPeltaRenBinding;

import session.SessionUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Sends the step-0 import request with the PAN and a single contact value, mobile or email, then
 * passes it to PeltaRenFragment.onImportResponse.
 */
@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$1", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment this$0;

    public ValidateContactCoroutine(PeltaRenFragment peltaRenFragment, Continuation<? super ValidateContactCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = peltaRenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateContactCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once; the scope argument
        // is only cast, never read.
        return ((ValidateContactCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; a successful argument is ignored.
        ResultKt.throwOnFailure(obj);
        // Any exception while building or passing the request is swallowed, and the coroutine
        // still completes with Unit.
        try {
            JSONObject jSONObject = new JSONObject();
            PeltaRenFragment peltaRenFragment = this.this$0;
            jSONObject.put("stepNo", 0);
            jSONObject.put("pan", peltaRenFragment.panNumber);
            // Exactly one contact key is sent. String.valueOf turns null field text into the
            // string "null".
            if (peltaRenFragment.isMobileMode) {
                jSONObject.put("mobile", String.valueOf(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etMobile.getText()));
            } else {
                jSONObject.put("email", String.valueOf(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etEmail.getText()));
            }
            // Broker sessions send no selectedUser. A null user type throws here and ends in the
            // silent catch.
            if (!peltaRenFragment.getMSession().getUserType().equals("broker")) {
                jSONObject.put("selectedUser", SessionUtils.getSelectedUser(peltaRenFragment.getMSession()));
            }
            this.this$0.onImportResponse(jSONObject);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
