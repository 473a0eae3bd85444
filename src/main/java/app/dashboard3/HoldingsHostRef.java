package app.dashboard3;

/** The owner of a holdings list whose row taps come back to it (PositionClickListener, Indexed*). */
public interface HoldingsHostRef {
}
