/*
 * Single Function1 that picks its behaviour from type and casts target and argument to match. 0
 * shows a toast for a failed client request, 2 stores a picked start date in a filter fragment,
 * and 1 or any other value shows the session-expired dialog on a 401 code, for a profile
 * controller or a home fragment. A target or argument of the wrong class for the type throws
 * ClassCastException, and every branch returns null.
 */
package app.clientsearch;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.HomeFragment;
import app.core.DateUtilsKt;
import app.dashboard3.ProfileController;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

import org.json.JSONException;
import org.json.JSONObject;

import ui.broker.FilterFragment;

public final class ErrorHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the HomeFragment
     * branch.
     */
    public final int type;
    public final Object target;

    public ErrorHandler(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ClientListAdapter clientListAdapter = (ClientListAdapter) this.target;
                com.android.volley.VolleyError error = (com.android.volley.VolleyError) obj;
                com.android.volley.NetworkResponse networkResponse = error.networkResponse;
                // A server body is read as JSON and its error field is toasted; a body that is not
                // JSON is dropped silently, and a missing error field gives an empty toast.
                if (networkResponse != null && networkResponse.data != null) {
                    // The body bytes are decoded with the platform default charset and carried as
                    // the error message.
                    Throwable wrapped = new com.android.volley.VolleyError(new String(error.networkResponse.data));
                    try {
                        JSONObject object = new JSONObject(wrapped.getMessage());
                        Toast.makeText(clientListAdapter.context, object.optString("error"), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                    }
                } else if (error instanceof com.android.volley.NetworkError) {
                    Context context = clientListAdapter.context;
                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG)
                            .show();
                } else {
                    error.getLocalizedMessage();
                }
                return null;
            }
            case 1: {
                ProfileController controller = (ProfileController) this.target;
                Integer code = (Integer) obj;
                // Only 401 reacts; any other code returns without UI.
                if (code.intValue() == 401) {
                    // The application is taken from the controller's context and cast to
                    // AppApplication.
                    AppApplication application = (AppApplication) controller.context.getApplicationContext();
                    Context context = controller.context;
                    application.showAlertDialog(context, context.getString(R.string.txt_session_expired),
                            controller.context.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }
                return null;
            }
            case 2: {
                FilterFragment fragment = (FilterFragment) this.target;
                String date = (String) obj;
                fragment.fromDateView.setText(date);
                // The view shows the text as passed, while fromDate gets what
                // DateUtilsKt.parseDmyToYmdOrNull returns for it.
                fragment.fromDate = DateUtilsKt.parseDmyToYmdOrNull(date);
                return null;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.target;
                Integer code = (Integer) obj;
                // isAdded guards requireContext, which throws once the fragment is detached, so a
                // 401 that arrives after leaving the screen shows nothing.
                if (code.intValue() == 401 && fragment.isAdded()) {
                    fragment.application.showAlertDialog(fragment.requireContext(), fragment.requireContext().getString(R.string.txt_session_expired),
                            fragment.requireContext().getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
                }
                return null;
            }
        }
    }
}
