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

/**
 * Sends the step-0 request for the app-id path: PAN, the mobile field, the session's selected
 * user, and an app id.
 */
@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$4", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateAppIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment this$0;

    public ValidateAppIdCoroutine(PeltaRenFragment peltaRenFragment, Continuation<? super ValidateAppIdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = peltaRenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateAppIdCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateAppIdCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Failures propagate unchanged to whoever runs the coroutine.
        try {
            String appId = this.this$0.appId;
            // Broker users always send the fragment's appId. Other users switch to the session's
            // app id whenever the N0 check against "" passes.
            if (!Intrinsics.areEqual(this.this$0.getMSession().getUserType(), "broker") && kotlin.text.StringsKt.equals(this.this$0.appId, "", true)) {
                appId = this.this$0.getMSession().getAppId();
            }
            JSONObject jSONObject = new JSONObject();
            PeltaRenFragment peltaRenFragment = this.this$0;
            jSONObject.put("stepNo", 0);
            String str = peltaRenFragment.panNumber;
            // A null panNumber falls back to the stored "pan" preference, defaulting to "", so the
            // pan key is always present.
            jSONObject.put("pan", str == null ? peltaRenFragment.getMSession().prefs.getString("pan", "") : str);
            jSONObject.put("mobile", String.valueOf(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etMobile.getText()));
            jSONObject.put("selectedUser", SessionUtils.getSelectedUser(peltaRenFragment.getMSession()));
            jSONObject.put("appid", appId);
            this.this$0.onImportResponse(jSONObject);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
