/*
 * Coroutine body run when an OTP is submitted. It first hides the keyboard. It then builds a
 * request with stepNo 1 and the text of the fragment's otp field, and adds the selected user under
 * the same session rule as the resend path. The request goes to onOtpSubmitted with the action
 * "verify". It never suspends, and exceptions while building or submitting are swallowed, so a
 * failure ends the call quietly.
 */
package peltaren;

import app.databinding.FragCasOtpBinding;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import session.SessionUtils;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasOTPAuthenticate$setListeners$2$1", f = "FragCasOTPAuthenticate.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class OtpVerifyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CasOtpAuthenticateFragment fragment;

    public OtpVerifyCoroutine(CasOtpAuthenticateFragment fragment, Continuation<? super OtpVerifyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OtpVerifyCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OtpVerifyCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the keyboard or the request is touched.
        ResultKt.throwOnFailure(result);
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        // The keyboard is hidden before the request is built. The broker activity is used when
        // present, otherwise the client activity.
        if (brokerActivity != null) {
            SessionUtils.hideKeyboard(brokerActivity);
        } else {
            SessionUtils.hideKeyboard(this.fragment.clientActivity);
        }
        try {
            JSONObject request = new JSONObject();
            request.put("stepNo", 1);
            // The OTP is sent exactly as typed; there is no trimming or length check here.
            request.put("otp", ((FragCasOtpBinding) this.fragment.getBinding()).otp.getText().toString());
            // Brokers send the selected user only when a broker code is set; other users always send it.
            if ((kotlin.text.StringsKt.equals(this.fragment.getSession().getUserType(), "broker", true) && this.fragment.getSession().getClientObject().length() != 0) || !kotlin.text.StringsKt.equals(this.fragment.getSession().getUserType(), "broker", true)) {
                request.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            }
            // The action string tells onOtpSubmitted this is a verify step rather than a resend.
            this.fragment.onOtpSubmitted(request, "verify");
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
