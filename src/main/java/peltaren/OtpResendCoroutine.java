/*
 * Coroutine body that builds the request to resend a CAS OTP from the fragment's fields and passes
 * it to onOtpSubmitted with the action "resend". It sends stepNo 0, the PAN and one contact. It
 * also adds the session's selected user, unless the user is a broker with an empty client object.
 * It finishes without suspending. Any exception while building or submitting is swallowed, so a
 * failure ends the call quietly.
 */
package peltaren;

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

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasOTPAuthenticate$setListeners$3$1", f = "FragCasOTPAuthenticate.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class OtpResendCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CasOtpAuthenticateFragment fragment;

    public OtpResendCoroutine(CasOtpAuthenticateFragment fragment, Continuation<? super OtpResendCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OtpResendCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OtpResendCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            JSONObject request = new JSONObject();
            // Only one contact is sent: the mobile number when isMobile is set, otherwise the
            // email. Putting a null value removes the key, so a blank or null field is left out of
            // the payload.
            // Blank values are sent as null.
            if (this.fragment.isMobile) {
                String mobileKey = "mobile";
                String mobile = this.fragment.mobile;
                request.put(mobileKey, (mobile != null && !kotlin.text.StringsKt.isBlank(mobile)) ? mobile : null);
            } else {
                String emailKey = "email";
                String email = this.fragment.email;
                request.put(emailKey, (email != null && !kotlin.text.StringsKt.isBlank(email)) ? email : null);
            }
            String panKey = "pan";
            String pan = this.fragment.pan;
            // The PAN follows the same rule as the contact: a null or blank value leaves the key
            // out.
            request.put(panKey, (pan != null && !kotlin.text.StringsKt.isBlank(pan)) ? pan : null);
            // Resend sends stepNo 0, while OtpVerifyCoroutine sends 1 together with the typed OTP.
            request.put("stepNo", 0);
            // Example: user type "Broker" (case is ignored) with an empty client object skips
            // selectedUser. A broker with a non-empty client object, or any non-broker user type,
            // includes it.
            if ((kotlin.text.StringsKt.equals(this.fragment.getSession().getUserType(), "broker", true) && this.fragment.getSession().getClientObject().length() != 0) || !kotlin.text.StringsKt.equals(this.fragment.getSession().getUserType(), "broker", true)) {
                request.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            }
            this.fragment.onOtpSubmitted(request, "resend");
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
