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
        Job previousJob = this.fragment.searchJob;
        if (previousJob != null) {
            previousJob.g(null);
        }

        View cancelIcon = ((CancelSearchBinding) this.fragment.getBinding()).ivcancel;
        // The cancel icon is hidden only for empty text. A null Editable leaves it visible.
        cancelIcon.setVisibility(s != null && s.length() == 0 ? View.GONE : View.VISIBLE);

        CompletableJob job = l4.a_2.i();
        kotlin.coroutines.CoroutineContext context = job.plus(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher);
        kotlinx.coroutines.internal.ContextScope scope = new kotlinx.coroutines.internal.ContextScope(context);
        // Each change builds a new scope and runs the search on the io dispatcher. The job is
        // stored so the next change can cancel it.
        this.fragment.searchJob = bg.i_2.v(scope, this.fragment.getDispatcherProvider().io(), null,
                new TextChangedCoroutine(this.fragment, s, null), 2);
    }
}
