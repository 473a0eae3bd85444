package app.dashboard3;

/** A holdings row that hands its taps on (NoOpClickListener3 ignores them). */
public interface HoldingsHolderRef {
}
