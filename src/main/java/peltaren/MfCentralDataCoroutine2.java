/*
 * Coroutine body that sends MF Central request parameters to the server and hands the outcome to
 * the fragment's callbacks. invoke builds a fresh copy bound to the caller's continuation, then
 * runs invokeSuspend on it. invokeSuspend picks the broker activity if present, else the client
 * activity, to build an ApiClient. It then builds the URL and sends params with loading, success,
 * error and session-expiry handlers. Nothing suspends, so each run finishes at once and returns
 * Unit.
 */
package peltaren;

import app.core.ApiConstants;
import app.core.MintUtils;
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
import kotlinx.coroutines.CoroutineScope;
import network.ApiClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$checkMfCentralData$1", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class MfCentralDataCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PeltaRenFragment fragment;
	public final JSONObject params;

	public MfCentralDataCoroutine2(PeltaRenFragment fragment, JSONObject params, Continuation<? super MfCentralDataCoroutine2> completion) {
		super(2, (Continuation) completion);
		this.fragment = fragment;
		this.params = params;
	}

	@NotNull
	@Override
	public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
		// Each launch gets its own instance carrying the same fragment and params.
		return (Continuation<Unit>) (Continuation) (new MfCentralDataCoroutine2(fragment, params, (Continuation) completion));
	}

	@Nullable
	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((MfCentralDataCoroutine2) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Nullable
	@Override
	public final Object invokeSuspend(@NotNull Object result) {
		CoroutineSingletons label = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure.
		ResultKt.throwOnFailure(result);
		ApiClient apiClient;
		// The broker activity wins when both are set; if neither is set, checkNotNull throws
		// before any request.
		if (fragment.brokerActivity != null) {
			BrokerActivity activity = fragment.brokerActivity;
			Intrinsics.checkNotNull(activity);
			apiClient = new ApiClient(activity, fragment.getMSession());
		} else {
			ClientActivity clientactivity = fragment.clientActivity;
			Intrinsics.checkNotNull(clientactivity);
			apiClient = new ApiClient(clientactivity, fragment.getMSession());
		}

		try {
			String url;
			if (Intrinsics.areEqual(fragment.getMSession().getUserType(), "broker") && MintUtils
					.getBrokerCode(fragment.getMSession()).length() == 0) {
				url = fragment.getMSession().getHost();
				String basePath = fragment.getMSession().getBasePath();
				String endpoint = ApiConstants.MF_CENTRAL_BROKER_PATH;
				StringBuilder builder = new StringBuilder();
				builder.append("https://");
				builder.append(url);
				builder.append(basePath);
				builder.append(endpoint);
				url = builder.toString();
			} else {
				url = fragment.getMSession().getHost();
				String basePath = fragment.getMSession().getBasePath();
				String endpoint = ApiConstants.MF_CENTRAL_PATH;
				StringBuilder builder = new StringBuilder();
				builder.append("https://");
				builder.append(url);
				builder.append(basePath);
				builder.append(endpoint);
				url = builder.toString();
			}

			// The request is only sent here; its results arrive later through the four callbacks,
			// not through this method's return value.
			apiClient.sendJsonRequest(url, params, new LoadingStateCallback(fragment),
					new CasResponseHandler(fragment), new ErrorToastHandler(fragment),
					new SessionExpiredHandler(fragment));
		} catch (Exception e) {
		}

		return Unit.INSTANCE;
	}
}
