package locale;

import android.os.Build;

/** Whether the framework keeps per-app locales itself (Android 13, API 33, and later). */
public final class LocaleSupport {
    private LocaleSupport() {
    }

    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
