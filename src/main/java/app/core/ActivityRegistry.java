package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The host activity a screen last registered, for the code that has no context of its own. */
public final class ActivityRegistry {
    private static WeakReference<Context> current = new WeakReference<>(null);

    private ActivityRegistry() {
    }

    public static void register(Context context) {
        current = new WeakReference<>(context);
    }
}
