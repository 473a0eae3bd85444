package app.dashboard3;

/** A screen hosting a list whose rows report their taps back to it. */
public final class FragmentHost {
    private FragmentHost() {
    }

    /** Told about a row tap; the rows so far only hold it. */
    public interface ClickCallback {
    }
}
