/*
 * Adds a dismiss action to the bar's accessibility node and handles that action by calling the
 * bar's a(), so accessibility services can act on it; every other action goes to the default
 * handling.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Offers a dismiss action on the bar to accessibility services.
 */
public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfoCompat info) {
        // The base delegate fills the framework node first, then the dismiss action and flag are
        // added on top.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
        info.setDismissable(true);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
            // ACTION_DISMISS is consumed here and reported as handled, without calling super.
            bar.a();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
