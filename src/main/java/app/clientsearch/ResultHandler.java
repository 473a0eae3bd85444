/*
 * Function1 whose branch comes from type. 0 shows or hides the progress dialog in the adapter's
 * context, 1 turns a login Volley error into a toast, 2 reads a link from a reply and opens it
 * with WhatsApp or offers to install it, and any other value shows the session-expired dialog for
 * an ArnFragment on a 401 code. Target and argument are cast per branch, and every branch returns
 * null.
 */
package app.clientsearch;

import android.content.pm.PackageManager;
import android.widget.Toast;

import app.callbacks.HomeFragment;
import app.callbacks.LoginFragment;
import app.core.ProgressDialogHelper;
import app.core.ShareHelper;
import app.invest.ArnFragment;
import app.util.AppUtils;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public ResultHandler(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // show or hide the progress dialog
                ClientListAdapter clientListAdapter = (ClientListAdapter) this.target;
                Boolean show = (Boolean) obj;
                // Only showing needs the adapter's context, since dismiss takes none; a null
                // Boolean throws on unboxing.
                if (show) {
                    ProgressDialogHelper.showProgress(clientListAdapter.context);
                } else {
                    ProgressDialogHelper.dismiss();
                }
                return null;
            }
            case 1: {
                LoginFragment fragment = (LoginFragment) this.target;
                // A detached fragment has no context for requireContext, so nothing is shown.
                if (!fragment.isAdded()) return null;
                com.android.volley.VolleyError error = (com.android.volley.VolleyError) obj;
                com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                // The server body is parsed as JSON and its error field toasted; a non-JSON body
                // is ignored.
                if (networkResponse != null && networkResponse.data != null) {
                    Throwable wrapped = new com.android.volley.VolleyError(new String(error.networkResponse.data));
                    try {
                        JSONObject object = new JSONObject(wrapped.getMessage());
                        Toast.makeText(fragment.requireContext(), object.optString("error"), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                    }
                } else if (error instanceof com.android.volley.NetworkError) {
                    Toast.makeText(fragment.requireContext(),
                            fragment.requireContext().getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                } else {
                    error.getLocalizedMessage();
                }
                return null;
            }
            case 2: {
                // open the returned link in WhatsApp if either WhatsApp app is installed
                HomeFragment fragment = (HomeFragment) this.target;
                String response = (String) obj;
                String url;
                PackageManager packageManager;
                boolean whatsAppInstalled = false;
                try {
                    JSONObject object = new JSONObject(response);
                    // A non-zero status shows the server message and stops.
                    if (object.optInt("status") != 0) {
                        Toast.makeText(fragment.requireContext(), object.optString("message"), Toast.LENGTH_LONG).show();
                        return null;
                    }
                    JSONObject result = object.optJSONObject("result");
                    if (result != null) {
                        url = result.optString("url");
                    } else {
                        url = "";
                    }
                    // An empty or missing url ends here with no feedback.
                    if (url.isEmpty()) {
                        return null;
                    }
                    packageManager = fragment.requireActivity().getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent;
                        // the flag 1 is PackageManager.GET_ACTIVITIES.
                        packageManager.getPackageInfo("com.whatsapp", 1);
                        whatsAppInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                } catch (Exception e) {
                    // A JSON error, or requireContext or requireActivity failing, ends the branch
                    // with nothing shown.
                    return null;
                }
                boolean businessInstalled = false;
                try {
                    try {
                        // Checked separately, so the business app alone is enough.
                        packageManager.getPackageInfo("com.whatsapp.w4b", 1);
                        businessInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (whatsAppInstalled || businessInstalled) {
                        // When either app is installed, the url goes to
                        // ShareHelper.openWithWhatsApp.
                        ShareHelper.openWithWhatsApp(fragment.requireActivity(), url);
                    } else {
                        new app.dialogs.AlertDialogBuilder(button -> { if (button.getId() == R.id.btDone) fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.whatsapp"))); })
                                .showDialog(fragment.requireContext(), "Alert", "Whatsapp not installed", "Install", "Cancel", true, true);
                    }
                } catch (Exception e) {
                }
                return null;
            }
            default: {
                ArnFragment fragment = (ArnFragment) this.target;
                Integer code = (Integer) obj;
                // Any code other than 401 is ignored.
                if (code.intValue() == 401) {
                    ((AppApplication) fragment.requireContext().getApplicationContext())
                            .showAlertDialog(fragment.requireContext(), fragment.getString(R.string.txt_session_expired),
                                    fragment.getString(R.string.txt_please_login_again_for_continue),
                                    "sessionExpired");
                }
                return null;
            }
        }
    }
}
