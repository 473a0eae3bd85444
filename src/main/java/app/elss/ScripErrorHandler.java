package app.elss;

/** Holds the listener that an ELSS row's edit action is built on. */
public final class ScripErrorHandler {
    /** What an ELSS row's edit action tells; TransactionDetailCallback carries the screen. */
    public interface TransactionDetailListener {
    }
}
