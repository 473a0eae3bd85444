package app.client.callbacks;

import android.view.View;

import lorvabex.client.activity.NomineeAuthBseActivity;

/**
 * Click listener whose clicks have no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public final int mode;

    public NoOpClickListener(final int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 and every other mode return at once, so neither branch changes any state.
     */
    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    /** The listener of a view whose taps do nothing (mode 1). */
    public NoOpClickListener() {
        this(1);
    }
}
