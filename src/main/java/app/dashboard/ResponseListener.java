/*
 * Routes a response to one of two fragments chosen by kind, casting the shared BaseFragment field
 * to match. Kind 0 stores the raw response in the static AppApplication.dashboardResponse and asks
 * the AppConstants screen to refresh. Any other kind parses JSON for the DashboardFragment: it
 * stores the result array as the objectives, or shows the server message over the main list.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import app.core.MintUtils;
import app.core.ResultListener;
import app.databinding.BaseHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

final class ResponseListener implements ResultListener {
    private final BaseFragment fragment;
    private final int kind;

    ResponseListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }



    @Override
    public void onResult(String response) {
        switch (kind) {
            case 0: {
                // The cast requires kind 0 to be paired with an AppConstants instance; any other
                // fragment throws ClassCastException here.
                AppConstants fragment = (AppConstants) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The raw string is stored before the refresh is requested, so anything that reads
                // the static field during refreshDashboard sees this response.
                AppApplication.dashboardResponse = response;
                fragment.refreshDashboard();
                break;

            }

            default: {
                DashboardFragment fragment2 = (DashboardFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                try {
                    JSONObject object2 = new JSONObject(response);
                    // A missing status reads as 0 through optInt and counts as success.
                    if (object2.optInt("status") == 0) {
                        JSONArray json =object2.optJSONArray("result");
                        // A success response without an array result throws here. The empty catch
                        // swallows it and objectivesJson keeps its previous value.
                        Intrinsics.checkNotNull(json);
                        fragment2.objectivesJson = json;
                    } else {
                        BaseHomeBinding baseHomeBinding = fragment2.binding;

                        if(baseHomeBinding !=null) {
                            RecyclerView view = baseHomeBinding.content.rvMainBody;
                            Intrinsics.checkNotNullExpressionValue(view, "rvMainBody");
                            String message = object2.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            MintUtils.showMessage(view, message, fragment2.requireActivity());

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (Exception e) {}


            }

        }

    }
}
