package app.downloads;

import androidx.fragment.app.Fragment;

import app.core.AppUtils;

/**
 * Runs a little after a picked date is written into a form: kind 0 closes the soft keyboard that
 * the field's focus may have opened, when the form is still attached.
 */
public final class DelayedCallback implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public DelayedCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && fragment.isAdded()) {
            AppUtils.hideKeyboard(fragment.requireActivity());
        }
    }
}
