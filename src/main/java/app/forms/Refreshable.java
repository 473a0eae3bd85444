package app.forms;

/**
 * Contract with one no-argument refresh() callback that returns nothing.
 */
public interface Refreshable {
    void refresh();
}
