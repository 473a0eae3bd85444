package app.model;

/** One row of the incomplete-profile list: its background and icon, and the step it asks for. */
public final class ProfileItem {
    public final int background;
    public final int icon;
    public final String title;

    public ProfileItem(int background, int icon, String title) {
        this.background = background;
        this.icon = icon;
        this.title = title;
    }
}
