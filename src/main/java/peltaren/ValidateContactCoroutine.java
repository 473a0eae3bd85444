/*
 * Coroutine body that runs in one invoke, with no suspension point. The contact value comes from
 * the mobile or the email field according to the fragment's isMobileMode flag, and selectedUser is
 * added only for users whose type is not "broker". Unlike the other request builders here, it
 * sends no appid and ignores any exception, so a failure leaves onImportResponse uncalled.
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

/**
 * Sends the step-0 import request with the PAN and a single contact value, mobile or email, then
 * passes it to PeltaRenFragment.onImportResponse.
 */
@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$1", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;

    public ValidateContactCoroutine(PeltaRenFragment peltaRenFragment, Continuation<? super ValidateContactCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateContactCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ValidateContactCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            JSONObject request = new JSONObject();
            PeltaRenFragment peltaRenFragment = this.fragment;
            request.put("stepNo", 0);
            // Android's JSONObject.put removes the key for a null value, so a null panNumber
            // leaves "pan" out of the request.
            request.put("pan", peltaRenFragment.panNumber);
            // Exactly one of mobile and email is sent, never both.
            if (peltaRenFragment.isMobileMode) {
                request.put("mobile", String.valueOf(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etMobile.getText()));
            } else {
                request.put("email", String.valueOf(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etEmail.getText()));
            }
            // A null user type throws here and is caught by the catch below, so no request is
            // made.
            if (!peltaRenFragment.getMSession().getUserType().equals("broker")) {
                request.put("selectedUser", SessionUtils.getSelectedUser(peltaRenFragment.getMSession()));
            }
            this.fragment.onImportResponse(request);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
