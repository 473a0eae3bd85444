/*
 * Click handler for the nominee screen. Mode 0 shows or hides the bottom bar and nominee list to
 * match the switch, and any other mode sends the fragment's arguments to the host activity as an
 * edit request.
 */
package app.listeners2;

import android.os.BaseBundle;
import android.view.View;

import app.core.ActivityResultCallback;

public final class NomineeToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final NomineeFragment fragment;

    public NomineeToggleClickListener(NomineeFragment nomineeFragment, int mode) {
        this.mode = mode;
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                if (fragment.binding.switchToggle.isChecked()) {
                    fragment.binding.llBottom.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerViewNominees.setVisibility(View.VISIBLE);
                    // Each time the switch is turned on, the nominee count is reset to 1.
                    fragment.setNomineeCount(1);
                } else {
                    // INVISIBLE keeps the bottom bar's space, while GONE collapses the list.
                    fragment.binding.llBottom.setVisibility(View.INVISIBLE);
                    fragment.binding.recyclerViewNominees.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                BaseBundle bundle = fragment.getArgsBundle();
                if (bundle != null) {
                    bundle.putString("actionType", "editStep2");
                }
                androidx.appcompat.app.AppCompatActivity listener = fragment.getListener();
                // The listener must implement ActivityResultCallback or the cast throws; when the
                // bundle is null, onResult receives null.
                if (listener != null) {
                    ((ActivityResultCallback) listener).onResult(1, fragment.getArgsBundle());
                }
                return;
            }
        }
    }
}
