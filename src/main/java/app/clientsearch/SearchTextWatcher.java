/*
 * Watches the client search box and acts only after each edit. It trims the text and clears any
 * error on the input layout. Without largeIfa it debounces a search through a coroutine; with
 * largeIfa it only empties the list once the box is cleared. beforeTextChanged and onTextChanged
 * do nothing.
 */
package app.clientsearch;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import app.core.DateUtilsKt;
import app.databinding.FragClientSearchBinding;

import com.google.android.material.textfield.TextInputLayout;


public final class SearchTextWatcher implements TextWatcher {
    public final ClientSearchFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable becomes the string "null" through String.valueOf and is then validated
        // like any other query.
        String query = String.valueOf(editable != null ? kotlin.text.StringsKt.trim(editable) : null);
        TextInputLayout textInputLayout = ((FragClientSearchBinding) this.fragment.getBinding()).tilClientSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilClientSearch");
        DateUtilsKt.clearError(textInputLayout);

        // Without largeIfa, an empty or valid query cancels the running job and starts a new
        // debounceClientSearch coroutine, so only the latest text is searched. An invalid query
        // starts nothing and leaves the previous job running.
        if (!this.fragment.largeIfa) {
            // Length is checked after trimming, so a box holding only spaces counts as empty and
            // also starts a search.
            boolean isBlank = query.length() == 0;
            if (isBlank || this.fragment.validateQuery(query)) {
                ClientSearchFragment clientSearchFragment = this.fragment;
                kotlinx.coroutines.Job job = clientSearchFragment.job;
                if (job != null) {
                    // Cancelling before launching keeps at most one pending search; null means no
                    // specific cancellation cause.
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // Launched in the fragment's lifecycle scope, so it is also cancelled when that
                // lifecycle is destroyed.
                clientSearchFragment.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(clientSearchFragment),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> ClientSearchDebounceCoroutineKt.debounceClientSearch(clientSearchFragment, query, continuation));
                return;
            }
            return;
        }
        // With largeIfa, typing starts no search here; only a cleared box hides emptyText and
        // empties the adapter's items.
        if (query.length() == 0) {
            ClientSearchFragment clientSearchFragment2 = this.fragment;
            if (clientSearchFragment2.largeIfa) {
                ((FragClientSearchBinding) clientSearchFragment2.getBinding()).emptyText.setVisibility(View.GONE);
                ClientListAdapter clientListAdapter = clientSearchFragment2.adapter;
                if (clientListAdapter != null) {
                    clientListAdapter.items.clear();
                    // refresh runs after the clear, so the list reflects the emptied items.
                    clientListAdapter.refresh();
                }
            }
        }
    }

    public SearchTextWatcher(ClientSearchFragment clientSearchFragment) {
        this.fragment = clientSearchFragment;
    }
}
