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

/**
 * Sends the step-0 request for mobile entry: PAN, the mobile field, familyMemberJson as
 * selectedUser, and appId.
 */
@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$2", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateMobileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment this$0;

    public ValidateMobileCoroutine(PeltaRenFragment peltaRenFragment, Continuation<? super ValidateMobileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = peltaRenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ValidateMobileCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValidateMobileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work starts.
        ResultKt.throwOnFailure(obj);
        // Failures propagate unchanged to whoever runs the coroutine; nothing is swallowed here,
        // unlike the contact variant.
        try {
            JSONObject jSONObject = new JSONObject();
            PeltaRenFragment peltaRenFragment = this.this$0;
            jSONObject.put("stepNo", 0);
            jSONObject.put("pan", peltaRenFragment.panNumber);
            android.support.v4.media.JsonHelper.putText(((FragPeltaRenBinding) peltaRenFragment.getBinding()).etMobile, jSONObject, "mobile");
            // selectedUser comes from familyMemberJson for every user type, not from the session.
            jSONObject.put("selectedUser", peltaRenFragment.familyMemberJson);
            jSONObject.put("appid", peltaRenFragment.appId);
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
