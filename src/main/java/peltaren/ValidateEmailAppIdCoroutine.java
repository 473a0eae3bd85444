/*
 * Coroutine body that builds a step-0 import request from the fragment's PAN, the email field's
 * text, the session's selected user and the fragment's appId, then passes it to onImportResponse.
 * It runs fully in one invoke and, unlike the contact variant, lets failures propagate instead of
 * ignoring them.
 */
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

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$5", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateEmailAppIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;

    public ValidateEmailAppIdCoroutine(PeltaRenFragment peltaRenFragment, Continuation<? super ValidateEmailAppIdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateEmailAppIdCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ValidateEmailAppIdCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            JSONObject request = new JSONObject();
            PeltaRenFragment peltaRenFragment = this.fragment;
            request.put("stepNo", 0);
            // No session fallback applies to pan or appid here; a null value drops that key from
            // the request.
            request.put("pan", peltaRenFragment.panNumber);
            request.put("email", String.valueOf(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etEmail.getText()));
            // selectedUser is sent for every user type, brokers included.
            request.put("selectedUser", SessionUtils.getSelectedUser(peltaRenFragment.getMSession()));
            request.put("appid", peltaRenFragment.appId);
            this.fragment.onImportResponse(request);
        } catch (Throwable e) {
            // A JSONException from put leaves unchanged through the helper below.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast throws the original throwable; the return type only lets call
        // sites use throw.
        throw (T) thrown;
    }
}
