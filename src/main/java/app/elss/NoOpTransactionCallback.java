package app.elss;

/**
 * A no-op transaction adapter listener.
 */
public final class NoOpTransactionCallback implements TransactionAdapter.TransactionAdapterListener {}
