/*
 * Handles the fixed-deposit submit response. It first hides the progress indicator and restores
 * the button label, which is add_transaction when forCreate is true and txt_Submit otherwise. On
 * status 0 it stores the fragment's position in transPos and pops the back stack. Any other status
 * toasts the server's message and keeps the form open.
 */
package app.fixeddeposit;

import android.view.View;
import android.widget.Toast;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

/**
 * Handles the submit response: restores the submit button and closes the screen on success.
 */
public final class SubmitResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment fragment;

    public SubmitResponseHandler(AddFixedDepositFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject json = (JSONObject) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "it");
        try {
            AddFixedDepositFragment.bindingOf(this.fragment).submitProgress.setVisibility(View.GONE);
            AddFixedDepositFragment.bindingOf(this.fragment).submitProgress.hide();
            AddFixedDepositFragment current = this.fragment;
            Boolean forCreate = current.forCreate;
            // forCreate must be set by now. A null throws here and is caught below, leaving the
            // indicator hidden but the button without text.
            kotlin.jvm.internal.Intrinsics.checkNotNull(forCreate);
            if (forCreate.booleanValue()) {
                AddFixedDepositFragment.bindingOf(this.fragment).submitButton.setText(R.string.add_transaction);
                AppApplication appApplication = this.fragment.app;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
                // In create mode, transPos is set whatever the status is.
                appApplication.transPos = this.fragment.position;
            } else {
                AddFixedDepositFragment.bindingOf(current).submitButton.setText(R.string.txt_Submit);
            }
            // optInt treats a missing status as 0, so such a response counts as success.
            if (json.optInt("status") == 0) {
                AppApplication appApplication = this.fragment.app;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appApplication);
                // This is the transPos that ShareBondResponseHandler scrolls to and then resets to
                // -1.
                appApplication.transPos = this.fragment.position;
                this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
            } else {
                Toast.makeText(this.fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
