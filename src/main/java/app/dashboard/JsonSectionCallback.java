/*
 * Receives a JSON reply string for HomeFragment. When status is 0, it refills the fragment's
 * schemeList from result.data, then hands sectionList to mSectionAdapter. The adapter refresh runs
 * on every path: after the try, in the Exception handler, and before any other Throwable is
 * rethrown. mSectionAdapter must therefore be set before the reply arrives, or an
 * UninitializedPropertyAccessException is raised.
 */
package app.dashboard;

import app.core.ResultListener;

import app.dashboard2.DashboardAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonSectionCallback
implements ResultListener {
    public final HomeFragment mFragment;

    public JsonSectionCallback(HomeFragment homeFragment) {
        this.mFragment = homeFragment;
    }

    @Override
    public final void onResult(String string) {
        HomeFragment homeFragment = this.mFragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        DashboardAdapter dashboardAdapter;
        try {
            JSONObject json = new JSONObject(string);
            // optInt gives 0 when "status" is missing, so a reply without it is handled like a
            // success.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    JSONArray data = result.optJSONArray("data");
                    // Clearing before appending replaces the old entries instead of adding to
                    // them; for a 3-item data array the list ends with exactly those 3 objects.
                    if (!homeFragment.schemeList.isEmpty()) {
                        homeFragment.schemeList.clear();
                    }
                    // A result without a "data" array fails here, after schemeList has already
                    // been cleared, and the Exception handler then refreshes the adapter.
                    Intrinsics.checkNotNull(data);
                    int count = data.length();
                    int i = 0;
                    while (i < count) {
                        // optJSONObject returns null for an entry that is not an object, so such
                        // an entry is added as null.
                        homeFragment.schemeList.add(data.optJSONObject(i));
                        ++i;
                    }
                }
            }
        }
        catch (Exception exception) {
            // Parse failures are swallowed: the adapter still receives sectionList and the method
            // returns normally.
            dashboardAdapter = homeFragment.mSectionAdapter;
            if (dashboardAdapter != null) {
                dashboardAdapter.setItems(homeFragment.sectionList);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
            throw null;
        }
        catch (Throwable throwable) {
            DashboardAdapter dashboardAdapter2 = homeFragment.mSectionAdapter;
            if (dashboardAdapter2 != null) {
                dashboardAdapter2.setItems(homeFragment.sectionList);
                // Errors that are not Exceptions propagate, but only after the adapter refresh.
                throw throwable;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
            throw null;
        }
        dashboardAdapter = homeFragment.mSectionAdapter;
        if (dashboardAdapter != null) {
            dashboardAdapter.setItems(homeFragment.sectionList);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
        throw null;
    }
}
