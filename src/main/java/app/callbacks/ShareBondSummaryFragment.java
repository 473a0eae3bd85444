package app.callbacks;

/** Share &amp; Bonds tab for a family head: the same list for the family's selected user. */
public class ShareBondSummaryFragment extends ShareBondFragment {
}
