package app.dashboard;

/** A list host that is told which row index was picked (the nominee rows' host listeners). */
public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
