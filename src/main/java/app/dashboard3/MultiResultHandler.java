/*
 * Serves as one result callback shared by several screens, where the kind chosen at construction
 * picks the branch and fixes the types the target and result are cast to. Kinds 1 and 3 show or
 * hide the shared progress dialog from a Boolean. Kind 0 dismisses a payment status fragment, kind
 * 2 parses a login response and opens its url in WhatsApp, and kind 4 passes a Volley error on.
 * Any other kind checks an Integer code for session expiry. Every branch returns null.
 */
package app.dashboard3;

import android.content.pm.PackageManager;
import android.widget.Toast;

import callbacks.ResultCallback;

import com.iw.jksecurities.R;

import app.core.MintUtils;

import app.dialogs.AlertDialogBuilder;

import lorvabex.activity.AppApplication;

import app.invest.ArnFragment;
import app.invest.FundDetailsFragment;

import app.callbacks.HomeFragment;
import app.callbacks.LoginFragment;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.payment.PaymentStatusFragment;

import app.util.AppUtils;
import app.core.ProgressDialogHelper;
import app.core.ShareHelper;

public final class MultiResultHandler implements ResultCallback {
    /**
     * Chooses the branch in onResult; a target or result whose type does not match that branch
     * fails with a ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public MultiResultHandler(int index, Object instance) {
        this.kind = index;
        this.target = instance;
    }

    @Override
    public final Object onResult(Object result) {
        switch (this.kind) {
            case 0: {
                PaymentStatusFragment fragment = (PaymentStatusFragment) this.target;
                fragment.dismiss();
                return null;
            }
            case 1: {
                ProfileController controller = (ProfileController) this.target;
                Boolean loading = (Boolean) result;
                // Unboxing means result must be a non-null Boolean here; true shows the dialog on
                // the controller's context and false hides it.
                if (loading) {
                    ProgressDialogHelper.showProgress(controller.context);
                } else {
                    ProgressDialogHelper.hideProgress();
                }
                return null;
            }
            case 2: {
                LoginFragment fragment = (LoginFragment) this.target;
                String response = (String) result;
                String url = "";
                try {
                    JSONObject object = new JSONObject(response);
                    // Any nonzero status counts as failure, so its message is toasted and nothing
                    // is opened; a missing status reads as 0 through optInt.
                    if (object.optInt("status") != 0) {
                        Toast.makeText(fragment.requireContext(), object.optString("message"), Toast.LENGTH_LONG).show();
                        return null;
                    }
                    JSONObject resultObject = object.optJSONObject("result");
                    if (resultObject != null) {
                        url = resultObject.optString("url");
                    }
                    // A missing result object or url leaves url empty, so nothing happens; for
                    // example {"status":0} returns here.
                    if (url.isEmpty()) {
                        return null;
                    }
                    PackageManager packageManager = fragment.requireActivity().getPackageManager();
                    // Either regular WhatsApp or WhatsApp Business can open the link
                    boolean whatsappInstalled = false;
                    // getPackageInfo throws NameNotFoundException for an absent package, so
                    // reaching the next line proves that package is installed.
                    try {
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        whatsappInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {}
                    boolean businessInstalled = false;
                    try {
                        packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                        businessInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {}
                    if (whatsappInstalled || businessInstalled) {
                        ShareHelper.openWithWhatsApp(fragment.requireActivity(), url);
                        return null;
                    }
                    // Reached only when neither package was found, offering an install prompt
                    // instead of opening the link.
                    new AlertDialogBuilder(fragment).show(fragment.requireContext(), "Alert", "Whatsapp not installed", "Install", "Cancel", true, true);
                } catch (Exception e) {}
                return null;
            }
            case 3: {
                HomeFragment fragment = (HomeFragment) this.target;
                Boolean loading = (Boolean) result;
                if (loading) {
                    ProgressDialogHelper.showProgress(fragment.requireContext());
                } else {
                    ProgressDialogHelper.hideProgress();
                }
                return null;
            }
            case 4: {
                ArnFragment fragment = (ArnFragment) this.target;
                // The result must be an VolleyError. It is passed on with an empty string as the
                // last argument.
                MintUtils.handleVolleyError((VolleyError) result, fragment.params, fragment.requireContext(), "");
                return null;
            }
            // Handles every kind other than 0 to 4; result must be a non-null Integer, and any
            // code other than 401 is ignored.
            default: {
                FundDetailsFragment fragment = (FundDetailsFragment) this.target;
                Integer code = (Integer) result;
                // 401 means the session has expired
                if (code.intValue() == 401) {
                    ((AppApplication) MintUtils.getApplication(fragment.requireContext()))
                            .showAlertDialog(fragment.requireContext(), fragment.getString(R.string.txt_session_expired),
                            fragment.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }
                return null;
            }
        }
    }
}
