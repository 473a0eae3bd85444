package locale;

/** The locales chosen for the app (DeferredTask kind 0); EMPTY when none is chosen. */
public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(new PlatformLocales(null));

    public final PlatformLocales list;

    public AppLocales(PlatformLocales list) {
        this.list = list;
    }
}
