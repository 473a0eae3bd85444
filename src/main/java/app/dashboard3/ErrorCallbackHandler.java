/*
 * One Function1 callback whose behaviour is chosen by the action code stored with its target.
 * Action 0 and the default branch show or hide the shared progress dialog from a Boolean. Actions
 * 1 and 3 turn a VolleyError into a toast, and action 2 shows a session-expired dialog for HTTP
 * 401. invoke casts both target and argument without checks, so each action must be paired with
 * the matching types, or a ClassCastException follows; every branch returns null.
 */
package app.dashboard3;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.HomeFragment;
import app.callbacks.LoginFragment;
import app.core.ProgressDialogHelper;
import app.invest.FundDetailsFragment;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorCallbackHandler implements Function1 {
    // Selects which callback this instance handles
    public final int action;
    /**
     * Cast in invoke to SessionController, ProfileController, LoginFragment, HomeFragment or
     * FundDetailsFragment, according to action.
     */
    public final Object target;

    public ErrorCallbackHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value other than 0 to 3, including negative ones, falls to the default branch.
        switch (this.action) {
            case 0: {
                SessionController sessionController = (SessionController) this.target;
                Boolean isLoading = (Boolean) obj;
                // true shows the dialog and false dismisses it; a null argument throws
                // NullPointerException on unboxing.
                if (isLoading.booleanValue()) {
                    ProgressDialogHelper.showProgress(sessionController.context);
                    return null;
                }
                ProgressDialogHelper.dismissProgress();
                return null;
            }
            case 1: {
                ProfileController profileController = (ProfileController) this.target;
                VolleyError error = (VolleyError) obj;
                NetworkResponse networkResponse = error.networkResponse;
                // Without a response body, only a NetworkError gets the no-internet toast; for any
                // other error the localized message is read, but nothing is shown.
                if (networkResponse == null || networkResponse.data == null) {
                    if (error instanceof NetworkError) {
                        Context context = profileController.context;
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    } else {
                        error.getLocalizedMessage();
                    }
                } else {
                    // The body bytes are decoded with the platform charset and wrapped so that
                    // getMessage returns the text; a body of {"error":"Invalid PAN"} toasts
                    // Invalid PAN, while a non-JSON body is caught and shows nothing.
                    VolleyError bodyError = new VolleyError(new String(error.networkResponse.data));
                    try {
                        Toast.makeText(profileController.context, new JSONObject(bodyError.getMessage()).optString("error"), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                    }
                }
                return null;
            }
            case 2: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Integer statusCode = (Integer) obj;
                // Only a 401 on a fragment that is still attached raises the dialog, because
                // requireContext throws once the fragment is detached; other status codes are
                // ignored.
                if (statusCode.intValue() == 401 && loginFragment.isAdded()) {
                    loginFragment.dialogHandler.showAlertDialog(loginFragment.requireContext(),
                            loginFragment.requireContext().getString(R.string.txt_session_expired),
                            loginFragment.requireContext().getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }
                return null;
            }
            case 3: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Checks attachment first, because every later step calls requireContext, which
                // throws once the fragment is detached.
                if (!homeFragment.isAdded()) return null;
                VolleyError error = (VolleyError) obj;
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse == null || networkResponse.data == null) {
                    if (error instanceof NetworkError) {
                        Context context = homeFragment.requireContext();
                        Toast.makeText(context, homeFragment.requireContext().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    } else {
                        error.getLocalizedMessage();
                    }
                } else {
                    VolleyError bodyError = new VolleyError(new String(error.networkResponse.data));
                    try {
                        Toast.makeText(homeFragment.requireContext(), new JSONObject(bodyError.getMessage()).optString("error"), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                    }
                }
                return null;
            }
            // requireContext throws if the fragment is detached when true arrives.
            default: {
                FundDetailsFragment fundDetailsFragment = (FundDetailsFragment) this.target;
                Boolean isLoading = (Boolean) obj;
                if (isLoading.booleanValue()) {
                    ProgressDialogHelper.showProgress(fundDetailsFragment.requireContext());
                    return null;
                }
                ProgressDialogHelper.dismissProgress();
                return null;
            }
        }
    }
}
