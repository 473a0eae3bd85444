/*
 * Coroutine body that sends the CAS OTP authenticate request for CasOtpAuthenticateFragment. It
 * never suspends: it builds an ApiClient from whichever host activity the fragment has, picks the
 * broker or client endpoint from the session, and hands the request body to sendJsonRequest with
 * four callbacks for loading state, success, error and HTTP status. Results then arrive through
 * those callbacks, not through this coroutine.
 */
package peltaren;

import app.core.ApiConstants;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import network.ApiClient;

import org.json.JSONObject;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasOTPAuthenticate$setMfCentralData$1", f = "FragCasOTPAuthenticate.kt", l = {}, m = "invokeSuspend")
public final class MfCentralDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed through to the loading and success callbacks, which act differently for "verify".
    public final String action;
    public final CasOtpAuthenticateFragment fragment;
    public final JSONObject requestBody;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure handed in as the resume value before any work starts.
        ResultKt.throwOnFailure(result);
        BrokerActivity brokerActivity = fragment.brokerActivity;
        ApiClient apiClient;
        // The broker activity wins when present; with neither activity set, checkNotNull throws
        // NullPointerException outside the try block.
        if (brokerActivity != null) {
            Intrinsics.checkNotNull(brokerActivity);
            apiClient = new ApiClient(brokerActivity, this.fragment.getSession());
        } else {
            ClientActivity clientActivity = fragment.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            apiClient = new ApiClient(clientActivity, this.fragment.getSession());
        }
        try {
            StringBuilder builder;
            // Only a broker login whose client object is empty uses casOtpAuthenticate; every
            // other session uses clientCasOtpAuthenticate.
            if (Intrinsics.areEqual(this.fragment.getSession().getLoginType(), "broker")
                    && this.fragment.getSession().getClientObject().length() == 0) {
                String host = this.fragment.getSession().getBaseHost();
                String path = this.fragment.getSession().getBasePath();
                String endpoint = ApiConstants.casOtpAuthenticate;
                builder = new StringBuilder();
                // Pieces are joined with no separators added, so host, path and endpoint must
                // carry their own slashes.
                builder.append("https://");
                builder.append(host);
                builder.append(path);
                builder.append(endpoint);
            } else {
                String host = this.fragment.getSession().getBaseHost();
                String path = this.fragment.getSession().getBasePath();
                String endpoint = ApiConstants.clientCasOtpAuthenticate;
                builder = new StringBuilder();
                builder.append("https://");
                builder.append(host);
                builder.append(path);
                builder.append(endpoint);
            }
            String url = builder.toString();
            JSONObject body = this.requestBody;
            CasOtpAuthenticateFragment target = this.fragment;
            // Each callback gets the fragment; the loading and success ones also get the action so
            // they can tell a verify call apart.
            apiClient.sendJsonRequest(url, body, new LoadingToggleCallback(target, action),
                    new StepResponseCallback(target, action), new FetchErrorCallback(target),
                    new SessionExpiredCallback(target));
        } catch (Exception e) {
            // request setup failures are ignored
        }
        return Unit.INSTANCE;
    }

    public MfCentralDataCoroutine(CasOtpAuthenticateFragment casOtpAuthenticateFragment, JSONObject requestBody, String action, Continuation<? super MfCentralDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = casOtpAuthenticateFragment;
        this.requestBody = requestBody;
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A fresh instance per start keeps fragment, body and action while binding the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new MfCentralDataCoroutine(this.fragment, this.requestBody, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resume value; the scope argument is not used.
        return ((MfCentralDataCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
