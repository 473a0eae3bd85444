package app.core;

/**
 * Only onResult must be implemented; the loading and warning callbacks do nothing by default.
 */
public interface ResultListener {
    void onResult(String response);

    default void onLoadingChanged(boolean loading) {
    }

    default void onWarning(String msg) {
    }
}
