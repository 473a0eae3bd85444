package app.dashboard;

/** A screen that reloads its data when the client it shows changed (full also reloads what it caches). */
public interface RefreshableFragment {
    void refresh(boolean full);

    default void refresh() {
        refresh(false);
    }
}
