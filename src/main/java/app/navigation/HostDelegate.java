package app.navigation;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import locale.AppLocales;

/**
 * The app-locale state of the hosts' AppCompat delegates that DeferredTask kind 0 syncs with the
 * framework: the live delegates, the locales asked for before Android 13, and whether the sync ran.
 */
public class HostDelegate {
    public static final List<WeakReference<HostDelegate>> activeDelegates = new ArrayList<>();
    public static AppLocales requestedLocales;
    public static boolean frameworkLocalesSynced;

    public final Context context;

    public HostDelegate(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The framework's LocaleManager (Android 13 and later), passed as the "locale" service. */
    public static final class LocaleServiceHelper {
        private LocaleServiceHelper() {
        }

        public static LocaleList getLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    public static final class LocaleListHelper {
        private LocaleListHelper() {
        }

        public static LocaleList fromTags(String languageTags) {
            return LocaleList.forLanguageTags(languageTags);
        }
    }
}
