package app.elss;

import elss.ElssFragment;

/** The ELSS screen whose rows' edit action (TransactionEditClickListener) opens screen 75. */
public final class TransactionDetailCallback implements ScripErrorHandler.TransactionDetailListener {
    public final ElssFragment fragment;

    public TransactionDetailCallback(ElssFragment fragment) {
        this.fragment = fragment;
    }
}
