/*
 * Restarts the scrip search on AddTransactionFragment after each edit of the scrip text. Every
 * change clears isSchemeFilled and cancels the previous searchJob before launching a new
 * ScripSearchJob with the edited text, so only the search for the latest text is left uncancelled.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.Job;

/** Cancels the running scrip search and starts a new one for the edited text. */
public final class SearchTextWatcher implements TextWatcher {
    public final AddTransactionFragment fragment;

    public SearchTextWatcher(AddTransactionFragment addTransactionFragment) {
        this.fragment = addTransactionFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        AddTransactionFragment addTransactionFragment = this.fragment;
        addTransactionFragment.isSchemeFilled = false;
        Job job = addTransactionFragment.searchJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        AddTransactionFragment searchFragment = this.fragment;
        LifecycleCoroutineScopeImpl scope = androidx.activity.LifecycleScopes.lifecycleScope(searchFragment.getViewLifecycleOwner());
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The job runs in the view lifecycle scope on the main dispatcher, so it is cancelled when
        // the fragment's view is destroyed. getViewLifecycleOwner throws if called while no view
        // exists.
        searchFragment.searchJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScripSearchJob(this.fragment, editable, null));
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
