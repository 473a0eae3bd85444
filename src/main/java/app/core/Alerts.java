package app.core;

import androidx.fragment.app.Fragment;

/** A message over a fragment's screen, as the kind-switch dispatchers show a server's message. */
public final class Alerts {
    private Alerts() {
    }

    public static void showMessage(Fragment fragment, String message) {
        if (fragment.getView() != null) {
            MintUtils.showMessage(fragment.getView(), message, fragment.requireContext());
        }
    }
}
