package locale;

import android.os.LocaleList;

/** A framework locale list as AppLocales holds it; a missing list counts as empty. */
public final class PlatformLocales {
    public final LocaleList localeList;

    public PlatformLocales(LocaleList localeList) {
        this.localeList = localeList;
    }

    public boolean isEmpty() {
        return localeList == null || localeList.isEmpty();
    }
}
