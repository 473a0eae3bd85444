package app.dashboard3;

/** Receives a tap on a quick-access tile with the tile's position. */
public interface QuickAccessListener {
    void onMenuItem(HoldingItemData item, int position);
}
