/*
 * Coroutine body that asks the server to delete one CAS upload for CasListFragment. It sends a
 * JSON request whose only field is the row's "casUploadid" to the delete endpoint on the session's
 * host and port. The outcome is left to four handlers: DeleteCasDataDone for the progress dialog,
 * DeleteCasDataResponse for the reply message, DeleteCasDataError for failures and
 * DeleteCasDataSessionExpired for a 401.
 */
package peltaren;

import androidx.activity.JoinAndInflateRoutines;

import app.core.ApiConstants;
import lorvabex.broker.activity.BrokerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import network.ApiClient;
import org.json.JSONObject;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$deleteCasData$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class DeleteCasDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CasListFragment fragment;
    public final JSONObject casObject;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            BrokerActivity brokerActivity = this.fragment.brokerActivity;
            // The broker activity is preferred as the client's context; without it requireContext
            // is used, which throws IllegalStateException when the fragment is not attached.
            ApiClient apiClient = new ApiClient(brokerActivity != null ? brokerActivity : this.fragment.requireContext(), this.fragment.getSession());
            JSONObject request = new JSONObject();
            // optString yields an empty string for a row without "casUploadid", so the request is
            // still sent rather than failing here.
            request.put("casUploadid", this.casObject.optString("casUploadid"));
            apiClient.sendJsonRequest(JoinAndInflateRoutines.concat("https://", this.fragment.getSession().getHost(), this.fragment.getSession().getPort(), ApiConstants.DELETE_CAS_UPLOAD), request, new DeleteCasDataDone(this.fragment), new DeleteCasDataResponse(this.fragment), new DeleteCasDataError(this.fragment), new DeleteCasDataSessionExpired(this.fragment));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeleteCasDataCoroutine(CasListFragment casListFragment, JSONObject casObject, Continuation<? super DeleteCasDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = casListFragment;
        this.casObject = casObject;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteCasDataCoroutine(this.fragment, this.casObject, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create and runs its body at once with Unit as
        // the result, which throwOnFailure lets through.
        return ((DeleteCasDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
