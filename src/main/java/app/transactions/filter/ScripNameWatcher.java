/*
 * Text watcher for the scrip search field. Each edit empties schemeAdapter when it exists, logs
 * the new text, clears isScripSelected and resets scripId when the field is empty. It then cancels
 * the shared searchJob and, for non-empty text, launches a ScripSearchCoroutine and stores it in
 * searchJob. The steps run in that order, so the old job is always cancelled before a new one
 * replaces the reference.
 */
package app.transactions.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class ScripNameWatcher implements TextWatcher {

    public final FdFilterFragment owner;

    public ScripNameWatcher(FdFilterFragment fdFilterFragment) {
        this.owner = fdFilterFragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final ArrayAdapter mAdapter = owner.schemeAdapter;
        // A null schemeAdapter is skipped, so edits before the adapter exists do not throw.
        if (mAdapter != null) {
            mAdapter.clear();
        }
        final timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // The tag applies only to the next log call, the d call just below.
        logger.tag("JSON_DEBUG");
        logger.d("Added scrip Name text change: " + editable);
        owner.isScripSelected = false;
        boolean isEmpty;
        if (String.valueOf(editable).length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            // Clearing the field drops the chosen scrip id; a non-empty edit leaves scripId as it
            // was, with only isScripSelected marking it as stale.
            owner.scripId = "";
        }
        final Job searchJob = owner.searchJob;
        if (searchJob != null) {
            // This runs on every edit. With empty text no new job starts, and owner.searchJob keeps this
            // reference.
            searchJob.cancel((java.util.concurrent.CancellationException) null);
        }
        boolean hasText;
        if (String.valueOf(editable).length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }
        if (hasText) {
            final LifecycleCoroutineScopeImpl scope = androidx.activity.LifecycleScopes.lifecycleScope(owner.getViewLifecycleOwner());
            final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Same main-dispatcher launch in the view lifecycle scope as the scheme watcher;
            // storing it in searchJob lets the next edit in either field cancel this search.
            owner.searchJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScripSearchCoroutine(editable, owner, null));
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
