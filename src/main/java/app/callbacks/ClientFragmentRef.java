package app.callbacks;

/** A list screen that is told which row was tapped (app.dashboard3's Indexed* click listeners). */
public interface ClientFragmentRef {
    void onPositionClicked(int position);
}
