package dorlator;

import java.util.TimerTask;

/** The debounced task of restartDebounce: the calculator recomputes on the main thread. */
public final class ResponseListener extends TimerTask {
    public final DorlaTorFragment fragment;

    public ResponseListener(DorlaTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(fragment::recalculate);
        }
    }
}
