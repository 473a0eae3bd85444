package app.dashboard3;

/** One quick-access tile: its icon, label and value text, and the position its listener acts on. */
public final class HoldingItemData {
    public final int iconRes;
    public final String label;
    public final String value;
    public final int position;

    public HoldingItemData(int iconRes, String label, String value, int position) {
        this.iconRes = iconRes;
        this.label = label;
        this.value = value;
        this.position = position;
    }
}
