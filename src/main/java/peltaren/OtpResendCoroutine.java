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

/**
 * Requests a new OTP as step 0 of the CAS OTP flow, sending the contact detail and the PAN.
 */
@DebugMetadata(c = "lorvabex.common.peltaren.FragCasOTPAuthenticate$setListeners$3$1", f = "FragCasOTPAuthenticate.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class OtpResendCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CasOtpAuthenticateFragment fragment;

    public OtpResendCoroutine(CasOtpAuthenticateFragment casOtpAuthenticateFragment, Continuation<? super OtpResendCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = casOtpAuthenticateFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OtpResendCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OtpResendCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception while building or submitting the request is dropped without a message. If
        // it happens before onOtpSubmitted, nothing is sent.
        try {
            JSONObject jSONObject = new JSONObject();
            CasOtpAuthenticateFragment casOtpAuthenticateFragment = this.fragment;
            // Only one contact is sent: the mobile number when isMobile is set, otherwise the
            // email. Putting a null value removes the key, so a blank or null field is left out of
            // the payload.
            String str = null;
            // Blank values are sent as null.
            if (casOtpAuthenticateFragment.isMobile) {
                String str2 = "mobile";
                String str3 = casOtpAuthenticateFragment.mobile;
                jSONObject.put(str2, (str3 != null && !kotlin.text.StringsKt.isBlank(str3)) ? str3 : str);
            } else {
                String str4 = "email";
                String str5 = casOtpAuthenticateFragment.email;
                jSONObject.put(str4, (str5 != null && !kotlin.text.StringsKt.isBlank(str5)) ? str5 : str);
            }
            String str6 = "pan";
            String str7 = casOtpAuthenticateFragment.pan;
            jSONObject.put(str6, (str7 != null && !kotlin.text.StringsKt.isBlank(str7)) ? str7 : str);
            // Step 0 marks a resend; verification uses step 1.
            jSONObject.put("stepNo", 0);
            // Same selected-user rule as the verify request: brokers include it only with a broker
            // code set, and other user types always do.
            if ((kotlin.text.StringsKt.equals(casOtpAuthenticateFragment.getSession().getUserType(), "broker", true) && casOtpAuthenticateFragment.getSession().getClientObject().length() != 0) || !kotlin.text.StringsKt.equals(casOtpAuthenticateFragment.getSession().getUserType(), "broker", true)) {
                jSONObject.put("selectedUser", SessionUtils.getSelectedUser(casOtpAuthenticateFragment.getSession()));
            }
            this.fragment.onOtpSubmitted(jSONObject, "resend");
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
