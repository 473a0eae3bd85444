package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Stand-in for MPAndroidChart's Utils (not served): dp to pixels. */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
