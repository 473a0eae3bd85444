package app.dashboard3;

/** The menu rows' owner as their placeholder listener holds it. */
public final class MenuItemAdapter {
    private MenuItemAdapter() {
    }

    /** Told about a menu row tap; the placeholder rows only hold it. */
    public interface OnMenuItemClickListener {
    }
}
