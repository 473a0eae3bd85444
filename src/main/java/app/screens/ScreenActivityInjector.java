package app.screens;

/**
 * Member injection of the home, detail and list screens' Hilt activities; the activity component
 * implements it (none of these screens has a field to fill).
 */
public interface ScreenActivityInjector {
    void injectHomeActivity();

    void injectDetailActivity();

    void injectListActivity();
}
