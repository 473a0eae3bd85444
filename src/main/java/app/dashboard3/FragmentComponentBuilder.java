package app.dashboard3;

/** The holdings screens' row taps (DataClickListener). */
public final class FragmentComponentBuilder {
    private FragmentComponentBuilder() {
    }

    /** Receives a holdings row's tap. */
    public interface Listener {
    }
}
