/*
 * Handles two JSON responses, chosen by kind. Kind 0 refills the DashboardFragment's topSchemes
 * from result.data, then hands the fragment's sections to its section adapter in a finally block.
 * Any other kind stores the HomeFragment's objectives array, or shows the server message over its
 * main list. Both read status with optInt, so a missing status counts as success.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.BaseFragment;

import app.core.MintUtils;
import app.core.ResultListener;
import app.dashboard2.DashboardAdapter;
import app.databinding.BaseHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

final class SectionResponseListener implements ResultListener {
    private final BaseFragment fragment;

    private final int kind;

    SectionResponseListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public void onResult(String response) {


        switch (kind) {
            case 0:

                // The cast means kind 0 must be built with a DashboardFragment, just as the
                // default branch needs a HomeFragment.
                DashboardFragment fragment = (DashboardFragment) this.fragment;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    JSONObject object2 = new JSONObject(response);
                    if (object2.optInt("status") == 0) {
                        JSONObject json = object2.optJSONObject("result");
                        // A success response without a result object leaves topSchemes untouched
                        // instead of emptying it.
                        if (json != null) {
                            JSONArray json2 = json.optJSONArray("data");
                            if (!fragment.topSchemes.isEmpty()) {
                                fragment.topSchemes.clear();
                            }
                            // If result has no data array, the list has already been cleared by
                            // this point. The check then throws, the catch swallows it, and
                            // topSchemes stays empty.
                            Intrinsics.checkNotNull(json2);

                            int length = json2.length();
                            // For example, a data array of 3 items adds 3 entries; any item that
                            // is not an object is added as null, since optJSONObject returns null
                            // for it.
                            for (int index = 0; index < length; index++) {
                                fragment.topSchemes.add(json2.optJSONObject(index));
                            }

                        }
                    } else {
                        // A non-zero status leaves topSchemes as it was; only the finally block
                        // runs.
                        System.out.getClass();
                    }
                } catch (Exception e) {
                } finally {
                    // Runs after success, failure or a parse error alike, so the adapter always
                    // gets the current sections. An unset adapter throws out of onResult.
                    DashboardAdapter dashboardAdapter11 = fragment.mSectionAdapter;
                    if (dashboardAdapter11 != null) {
                        dashboardAdapter11.setItems(fragment.sections);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                        throw null;
                    }
                }

                break;


            default:

                HomeFragment fragment2 = (HomeFragment) this.fragment;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                try {
                    JSONObject object3 = new JSONObject(response);
                    if (object3.optInt("status") == 0) {
                        JSONArray json3 = object3.optJSONArray("result");
                        // A success response without an array result fails here and leaves
                        // objectivesJson unchanged.
                        Intrinsics.checkNotNull(json3);
                        fragment2.objectivesJson = json3;
                    } else {
                        // The binding is used without a null check; if getBinding returns null,
                        // the resulting exception is swallowed by the catch and no message is
                        // shown.
                        BaseHomeBinding baseHomeBinding = (BaseHomeBinding) fragment2.getBinding();
                        RecyclerView view = baseHomeBinding.content.rvMainBody;
                        Intrinsics.checkNotNullExpressionValue(view, "rvMainBody");
                        String message = object3.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        MintUtils.showMessage(view, message, fragment2.requireActivity());
                    }
                } catch (Exception e) {
                }

        }
    }
}
