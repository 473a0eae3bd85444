/*
 * Text watcher for the search box that shows or hides the clear icon and restarts a debounced
 * search on each edit. Every change cancels the job kept in the fragment's failureHandler and
 * stores a new one, so only the search for the latest text keeps running.
 */
package app.kyc2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.CancelSearchBinding;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

public final class CancelIconTextWatcher implements TextWatcher {
    public final FragKycGenerate fragment;

    public CancelIconTextWatcher(FragKycGenerate fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Cancel the previous search before starting a new one
        Job previousJob = this.fragment.getFailureHandler();
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        View cancelIcon = this.fragment.getBinding().ivCancel;
        // Empty text hides the icon; a null Editable counts as non-empty and leaves the icon
        // visible.
        cancelIcon.setVisibility(s != null && s.length() == 0 ? View.GONE : View.VISIBLE);

        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // Each edit creates a new scope with its own SupervisorJob, with Main as its default
        // dispatcher.
        kotlin.coroutines.CoroutineContext context = job.plus(kotlinx.coroutines.Dispatchers.getMain());
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        FragKycGenerate owner = this.fragment;
        // The IO dispatcher passed here replaces Main for the launched block. The returned Job is
        // the one the next edit cancels.
        owner.setFailureHandler(kotlinx.coroutines.BuildersKt.launch(scope, owner.getDispatcherProvider().getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (launched, continuation) -> SearchDebounceCoroutineKt.searchDebounce(owner, s, continuation)));
    }
}
