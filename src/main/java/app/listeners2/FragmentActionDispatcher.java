package app.listeners2;

/** The nominee step's action holder (kind 2), which the screen keeps as its fragmentCallback. */
public final class FragmentActionDispatcher {
    public final Object target;
    public final int kind;

    public FragmentActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
