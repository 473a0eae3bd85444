/*
 * Coroutine body that builds the step-0 import request for the email path and passes it to the
 * fragment's onImportResponse, finishing in one invoke. Unlike the session-based variants, it
 * takes selectedUser from the fragment's familyMemberJson field and writes the email through
 * JsonHelper.putText instead of put.
 */
package peltaren;

import app.databinding.FragPeltaRenBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$3", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;

    public ValidateEmailCoroutine(PeltaRenFragment peltaRenFragment, Continuation<? super ValidateEmailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateEmailCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ValidateEmailCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            JSONObject request = new JSONObject();
            PeltaRenFragment peltaRenFragment = this.fragment;
            request.put("stepNo", 0);
            request.put("pan", peltaRenFragment.panNumber);
            // The email field, the request and the key "email" are handed to JsonHelper.putText
            // together.
            android.support.v4.media.JsonHelper.putText(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etEmail, request, "email");
            // When familyMemberJson is null, put drops the selectedUser key.
            request.put("selectedUser", peltaRenFragment.familyMemberJson);
            request.put("appid", peltaRenFragment.appId);
            this.fragment.onImportResponse(request);
        } catch (Throwable e) {
            // Failures, including a JSONException from put, propagate unchanged.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable itself is thrown.
        throw (T) thrown;
    }
}
