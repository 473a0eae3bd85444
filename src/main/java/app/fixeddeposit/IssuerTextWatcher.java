/*
 * Restarts the FD issuer search on each edit of the issuer field. It also clears schemeFilled, so
 * no issuer counts as chosen while the user types. The new search runs as SchemeSearchCoroutine on
 * the view lifecycle scope, using the main dispatcher. Keeping only the latest job in searchTask
 * means results from older text are cancelled rather than applied.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.FormBinding;

public final class IssuerTextWatcher implements TextWatcher {
    public final AddFixedDepositFragment fragment;
    public IssuerTextWatcher(AddFixedDepositFragment fragment) { this.fragment = fragment; }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) { }
    /**
     * Each edit cancels the previous search (searchTask), clears the error, and stores a new
     * SchemeSearchCoroutine launch in searchTask.
     */
    @Override public final void afterTextChanged(Editable s) {
        if (fragment.getSearchTask() != null) fragment.getSearchTask().cancel((java.util.concurrent.CancellationException) null);
        // The typed text no longer matches any confirmed issuer. schemeFilled stays false until
        // something sets it again, such as IssuerCreatedHandler.
        fragment.schemeFilled = false;
        TextInputLayout til = ((FormBinding) fragment.getBinding()).tilFdIssuer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(til, "tilFdIssuer");
        DateUtilsKt.clearError(til);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The view lifecycle scope cancels the job when the fragment's view is destroyed. The main
        // dispatcher keeps binding updates on the UI thread.
        fragment.setSearchTask(kotlinx.coroutines.BuildersKt.launch(
                androidx.activity.LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()),
                kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SchemeSearchCoroutine(s, fragment, null)));
    }
}
