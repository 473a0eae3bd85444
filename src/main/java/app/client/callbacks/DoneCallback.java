/*
 * Declares a no-argument callback that fires when an operation finishes.
 */
package app.client.callbacks;

public interface DoneCallback {
    void onDone();
}
