/*
 * Result callback for LanvaRaFragment2 that chooses a fetch routine by the fragment's type and
 * runs it in a coroutine on the fragment's lifecycle scope, passing the response string. When
 * loading starts, it moves the binding to the shimmer placeholder.
 */
package lanvara;

import android.view.View;
import androidx.activity.LifecycleScopes;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.core.ResultListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class TypedResponseHandler implements ResultListener {
    public final LanvaRaFragment2 fragment;

    public TypedResponseHandler(LanvaRaFragment2 lanvaRaFragment2) {
        this.fragment = lanvaRaFragment2;
    }

    @Override
    public final void onResult(String response) {
        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl;
        Function2 function2;
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The comparison is exact. "MF" runs the primary routine, and any other value,
            // including "mf" or the text "null" set when no argument is given, runs the secondary
            // routine.
            if (Intrinsics.areEqual(this.fragment.type, "MF")) {
                lifecycleCoroutineScopeImpl = LifecycleScopes.lifecycleScope(this.fragment);
                function2 = (scope, continuation) -> MfAndShareBondBefore24FetchKt.mfAndShareBondBefore24Fetch(this.fragment, response, (Continuation) continuation);
            } else {
                lifecycleCoroutineScopeImpl = LifecycleScopes.lifecycleScope(this.fragment);
                function2 = (scope, continuation) -> MfAndShareBondBefore24SecondaryKt.mfAndShareBondBefore24Secondary(this.fragment, response, (Continuation) continuation);
            }
            // One launch for either branch, scheduled at once. Exceptions thrown inside the
            // coroutine are not caught by this try.
            BuildersKt.launch(lifecycleCoroutineScopeImpl, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function2);
        } catch (Exception e) {
            // Catches only failures from choosing the branch or launching, and logs just the
            // message.
            AppLogger.e("ErrorTag = Exception occurred: " + e.getMessage());
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Shows the placeholder and hides the lists. When isLoading is false, nothing here
        // changes.
        if (isLoading) {
            // Each line fetches the binding again through bindingOf.
            LanvaRaFragment2.bindingOf(this.fragment).loadingLayout.startShimmer();
            LanvaRaFragment2.bindingOf(this.fragment).loadingLayout.setVisibility(View.VISIBLE);
            LanvaRaFragment2.bindingOf(this.fragment).recyclerSecond.setVisibility(View.GONE);
            LanvaRaFragment2.bindingOf(this.fragment).recyclerFirst.setVisibility(View.GONE);
            LanvaRaFragment2.bindingOf(this.fragment).containerLayout.setVisibility(View.GONE);
        }
    }
}
