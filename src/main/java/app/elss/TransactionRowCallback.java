package app.elss;

import elss.ElssFragment;

/** The ELSS screen whose rows' view action (TransactionViewClickListener) opens screen 74. */
public final class TransactionRowCallback implements ScripErrorListener.TransactionRowListener {
    public final ElssFragment fragment;

    public TransactionRowCallback(ElssFragment fragment) {
        this.fragment = fragment;
    }
}
