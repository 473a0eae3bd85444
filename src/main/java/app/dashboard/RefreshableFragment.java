package app.dashboard;

/**
 * A home screen that reloads its data when the signed-in investor's profile or active account
 * changes.
 */
public interface RefreshableFragment {
    void refresh();

    default void refresh(boolean showProgress) {
        refresh();
    }
}
