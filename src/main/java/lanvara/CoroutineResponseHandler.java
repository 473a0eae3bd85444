/*
 * Result callback for LanvaRaFragment2. A response string starts one coroutine in the fragment's
 * lifecycle scope, which passes the string to mfAndShareBondAfter24Fetch. The start of loading
 * moves the fragment's binding to its shimmer placeholder.
 */
package lanvara;

import android.view.View;
import androidx.activity.LifecycleScopes;

import app.core.ResultListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

import app.logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineResponseHandler implements ResultListener {
    public final LanvaRaFragment2 fragment;

    public CoroutineResponseHandler(LanvaRaFragment2 lanvaRaFragment2) {
        this.fragment = lanvaRaFragment2;
    }

    @Override
    public final void onResult(String response) {
        // A null response throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // CoroutineStart.DEFAULT schedules the block at once, and the lifecycle scope cancels
            // it when the fragment's lifecycle is destroyed. This try only covers the launch call,
            // not exceptions thrown inside the coroutine.
            BuildersKt.launch(LifecycleScopes.lifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MfAndShareBondAfter24FetchKt.mfAndShareBondAfter24Fetch(this.fragment, response, (Continuation) continuation));
        } catch (Exception e) {
            // Only the exception message is logged, so a message-less exception logs "null".
            AppLogger.e("ErrorTag = Exception occurred: " + e.getMessage());
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Shows the loading placeholder and hides both lists and their container. When isLoading
        // is false, nothing here changes.
        if (isLoading) {
            LanvaRaFragment2.bindingOf(this.fragment).loadingLayout.startShimmer();
            LanvaRaFragment2.bindingOf(this.fragment).loadingLayout.setVisibility(View.VISIBLE);
            LanvaRaFragment2.bindingOf(this.fragment).recyclerSecond.setVisibility(View.GONE);
            LanvaRaFragment2.bindingOf(this.fragment).recyclerFirst.setVisibility(View.GONE);
            LanvaRaFragment2.bindingOf(this.fragment).containerLayout.setVisibility(View.GONE);
        }
    }
}
