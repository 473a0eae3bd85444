package app.dashboard3;

/** The nominee dialog's list: its rows report taps to the owner (IndexedClickListener and the like). */
public final class NomineeDialogFragment {
    private NomineeDialogFragment() {
    }

    /** The owner the rows report to. */
    public interface HoldingsHostRef extends app.dashboard3.HoldingsHostRef {
    }
}
