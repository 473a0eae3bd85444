package app.core;

/**
 * Only onError must be implemented; the loading and warning callbacks do nothing by default.
 */
public interface ResultListener {
    void onError(String error);

    default void onLoadingChanged(boolean loading) {
    }

    default void onWarning(String msg) {
    }
}
