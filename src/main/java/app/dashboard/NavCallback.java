/*
 * Handles the reply to a dashboard request for the NAV update date on behalf of HomeFragment2. On
 * success the body is parsed as JSON: status 0 shows the nav bar's update text as "(as on
 * <date>)", and any other status hides it. On an error, the failure goes to
 * MintUtils.handleVolleyError with the fragment's session and activity, but only while the
 * fragment is attached. The fragment's binding must be set before a success reply arrives, or an
 * uninitialized-property exception is thrown.
 */
package app.dashboard;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.core.MintUtils;
import app.core.UserSession;

import app.databinding.DashboardBinding5;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavCallback implements Response.Listener, Response.ErrorListener {
    public final HomeFragment2 fragment;

    public NavCallback(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        HomeFragment2 homeFragment = this.fragment;
        // The request must deliver a String body, or this cast throws.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        try {
            JSONObject json = new JSONObject(it);
            // optInt yields 0 when "status" is absent, so a reply without it also takes the show
            // branch.
            if (json.optInt("status") == 0) {
                // A missing "result" makes getJSONObject throw, which lands in the empty catch and
                // leaves the text as it was.
                JSONObject result = json.getJSONObject("result");
                DashboardBinding5 dashboardBinding = homeFragment.binding;
                if (dashboardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dashboardBinding.navBar.navUpdatedText.setVisibility(View.VISIBLE);
                DashboardBinding5 dashboardBinding2 = homeFragment.binding;
                if (dashboardBinding2 != null) {
                    TextView textView = dashboardBinding2.navBar.navUpdatedText;
                    String optString = result.optString("navUpdatedUpTo");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    textView.setText("(as on " + MintUtils.formatDate(optString) + ")");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DashboardBinding5 dashboardBinding3 = homeFragment.binding;
            if (dashboardBinding3 != null) {
                dashboardBinding3.navBar.navUpdatedText.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (JSONException e) {
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError errorResponse) {
        HomeFragment2 homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // An error that arrives after the fragment is detached is ignored.
        if (homeFragment.isAdded()) {
            Intrinsics.checkNotNull(errorResponse);
            UserSession userSession = homeFragment.session;
            Intrinsics.checkNotNull(userSession);
            Activity activity = homeFragment.activity;
            Intrinsics.checkNotNull(activity);
            MintUtils.handleVolleyError(errorResponse, userSession, activity, "");
        }
    }
}
