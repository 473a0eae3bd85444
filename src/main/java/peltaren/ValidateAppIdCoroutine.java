/*
 * Coroutine body that builds the step-0 import request for a PeltaRenFragment and hands it to
 * onImportResponse. It fills pan, mobile, selectedUser and appid, using session values where the
 * fragment's own are missing. It completes in one invoke because it has no suspension point, and
 * any failure, including a JSONException from put, reaches the caller unchanged.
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
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$4", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateAppIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;

    public ValidateAppIdCoroutine(PeltaRenFragment peltaRenFragment, Continuation<? super ValidateAppIdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateAppIdCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ValidateAppIdCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            String appId = this.fragment.appId;
            // For a non-broker user with an empty fragment appId (the comparison ignores case),
            // the session's appId is used; a broker always sends the fragment's value.
            if (!Intrinsics.areEqual(this.fragment.getMSession().getUserType(), "broker") && kotlin.text.StringsKt.equals(this.fragment.appId, "", true)) {
                appId = this.fragment.getMSession().getAppId();
            }
            JSONObject request = new JSONObject();
            PeltaRenFragment peltaRenFragment = this.fragment;
            request.put("stepNo", 0);
            String pan = peltaRenFragment.panNumber;
            // A null panNumber falls back to the "pan" preference, or to an empty string when that
            // preference is absent.
            request.put("pan", pan == null ? peltaRenFragment.getMSession().prefs.getString("pan", "") : pan);
            request.put("mobile", String.valueOf(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etMobile.getText()));
            request.put("selectedUser", SessionUtils.getSelectedUser(peltaRenFragment.getMSession()));
            request.put("appid", appId);
            this.fragment.onImportResponse(request);
        } catch (Throwable e) {
            // JSONObject.put declares JSONException; rethrowing through the generic helper lets it
            // leave invokeSuspend as itself rather than wrapped.
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
