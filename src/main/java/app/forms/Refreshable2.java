/*
 * Single-method callback type whose refresh2 takes no arguments and returns nothing.
 */
package app.forms;

public interface Refreshable2 {
    void refresh2();
}
