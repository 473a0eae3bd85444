package app.elss;

/** Holds the listener that an ELSS row's view action is built on. */
public final class ScripErrorListener {
    /** What an ELSS row's view action tells; TransactionRowCallback carries the screen. */
    public interface TransactionRowListener {
    }
}
