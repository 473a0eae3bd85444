/*
 * Returns a new, empty Bundle when the saved-state registry asks this activity for state, after
 * fetching the activity's host delegate, which throws if it is null.
 */
package app.navigation;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ActivityStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final HostActivity activity;

    public ActivityStateProvider(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        Bundle outState = new Bundle();
        this.activity.getHostDelegate().getClass();
        return outState;
    }
}
