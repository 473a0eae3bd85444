/*
 * Handles the submit reply for AddTransactionFragment and reverses the loading state set by
 * ShowLoaderAction. The progress view is hidden and the button text restored before the status is
 * read, so the button recovers on both success and failure. Any exception thrown in the handler is
 * swallowed.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** Restores the submit button and leaves the form when the transaction was saved. */
public final class SubmitResponseHandler2 extends Lambda implements Function1 {
    public final AddTransactionFragment fragment;

    public SubmitResponseHandler2(AddTransactionFragment addTransactionFragment) {
        super(1);
        this.fragment = addTransactionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            AddTransactionFragment.getBinding(this.fragment).progressView.setVisibility(View.GONE);
            Boolean bool = this.fragment.isCreate;
            Intrinsics.checkNotNull(bool);
            // The restored label follows isCreate: add_transaction for a new entry and txt_Submit
            // for an edit. isCreate must be non-null here.
            if (bool.booleanValue()) {
                AddTransactionFragment.getBinding(this.fragment).submitButton.setText(R.string.add_transaction);
            } else {
                AddTransactionFragment.getBinding(this.fragment).submitButton.setText(R.string.txt_Submit);
            }
            AddTransactionFragment.getBinding(this.fragment).progressView.hide();
            if (response.optInt("status") == 0) {
                AppApplication appApplication = this.fragment.appApplication;
                Intrinsics.checkNotNull(appApplication);
                AddTransactionFragment addTransactionFragment = this.fragment;
                // On success the fragment's position is stored in the application's
                // transPos before the form is left. On failure the form stays open with a
                // toast.
                appApplication.transPos = addTransactionFragment.position;
                addTransactionFragment.requireActivity().getSupportFragmentManager().popBackStack();
            } else {
                Toast.makeText(this.fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
