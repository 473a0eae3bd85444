/*
 * Text watcher for the scheme search field that restarts the search on each edit. It empties
 * fdAdapter, clears the tilSearchScheme error and marks no scheme as selected. It then cancels the
 * fragment's current searchJob and, when the text is not empty, launches a SchemeSearchCoroutine
 * with the new text and stores it as searchJob. Because the cancel comes before the launch, the
 * previous search from either watcher stops before the next one begins.
 */
package app.transactions.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.FormContentBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class SchemeNameWatcher implements TextWatcher {

    public final FdFilterFragment owner;

    public SchemeNameWatcher(FdFilterFragment fdFilterFragment) {
        this.owner = fdFilterFragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final ArrayAdapter mAdapter = owner.fdAdapter;
        // Throws NullPointerException if fdAdapter is still unset at the first edit, unlike
        // ScripNameWatcher, which skips a null adapter.
        kotlin.jvm.internal.Intrinsics.checkNotNull(mAdapter);
        mAdapter.clear();
        final FormContentBinding binding = owner.binding;
        final TextInputLayout tilSearchScheme = binding.tilSearchScheme;
        DateUtilsKt.clearError(tilSearchScheme);
        // Any edit, including one from setText, voids an earlier pick, so a scheme must be chosen
        // again after the text changes.
        owner.isSchemeSelected = false;
        timber.log.Timber.Forest.d("Added Scheme Name text change: " + editable);
        // owner.searchJob is shared with ScripNameWatcher, so an edit here also cancels the scrip
        // search job.
        final Job searchJob = owner.searchJob;
        if (searchJob != null) {
            searchJob.cancel((java.util.concurrent.CancellationException) null);
        }
        boolean hasText;
        // String.valueOf turns a null Editable into "null", four characters, so this test treats
        // it as text.
        if (String.valueOf(editable).length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }
        if (hasText) {
            final LifecycleCoroutineScopeImpl scope = androidx.activity.LifecycleScopes.lifecycleScope(owner.getViewLifecycleOwner());
            final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The job runs on the main dispatcher in the view lifecycle scope, so it is also
            // cancelled when the fragment's view is destroyed.
            owner.searchJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SchemeSearchCoroutine(editable, owner, null));
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
