/*
 * Declares hooks for start, stop and destroy events for implementers.
 */
package app.navigation;

public interface StateCallbacks {
    void onStartCallback();

    void onStopCallback();

    void onDestroyCallback();
}
