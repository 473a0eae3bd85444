/*
 * Acts as a result callback whose behaviour is picked by the kind given at construction, which
 * also fixes the types of target and result. Kind 0 shows a session-expired alert when a
 * SessionController receives code 401. Kind 1 shows or hides the shared progress dialog for a
 * LoginFragment. Every other kind reads an add response for an ArnFragment, notifying it and
 * toasting either success or the server message. Each branch returns null.
 */
package app.dashboard3;

import android.content.Context;
import android.widget.Toast;

import callbacks.ResultCallback;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import app.invest.ArnFragment;

import app.callbacks.LoginFragment;

import org.json.JSONObject;

import app.core.ProgressDialogHelper;

public final class ResultHandler implements ResultCallback {
    public final int kind;
    public final Object target;

    public ResultHandler(int index, Object instance) {
        this.kind = index;
        this.target = instance;
    }

    @Override
    public final Object onResult(Object result) {
        switch (this.kind) {
            case 0: {
                SessionController controller = (SessionController) this.target;
                // Result must be a non-null Integer; only 401 leads to the alert, and every other
                // code is ignored.
                Integer code = (Integer) result;
                // 401 means the session has expired
                if (code.intValue() == 401) {
                    // The alert goes through a new AppApplication instance, with the controller's
                    // context supplying both the dialog and its string resources.
                    AppApplication application = new AppApplication();
                    Context context = controller.context;
                    application.showAlertDialog(context, context.getResources().getString(R.string.txt_session_expired),
                            controller.context.getResources()
                            .getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }
                return null;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) this.target;
                Boolean loading = (Boolean) result;
                if (loading) {
                    ProgressDialogHelper.showProgress(fragment.requireContext());
                } else {
                    ProgressDialogHelper.hideProgress();
                }
                return null;
            }
            default: {
                ArnFragment fragment = (ArnFragment) this.target;
                JSONObject response = (JSONObject) result;
                try {
                    Toast toast;
                    // Status 0, or a missing status since optInt defaults to 0, counts as success,
                    // and onItemAdded runs before the success toast is built.
                    if (response.optInt("status") == 0) {
                        fragment.onItemAdded();
                        toast = Toast.makeText(fragment.requireContext(), fragment.getString(R.string.added_successfully), Toast.LENGTH_LONG);
                    } else {
                        toast = Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_LONG);
                    }
                    toast.show();
                } catch (Exception e) {}
                return null;
            }
        }
    }
}
