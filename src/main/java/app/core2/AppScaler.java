/*
 * Computes a scale factor from the screen width against a 640-pixel reference, and converts a
 * fixed base value of 110 through it with half-up rounding. The constructor stores each new
 * instance in the static field that getInstance returns. updateScale must run before
 * getScaledValue, because scale starts at 0 and the scaled value is 0 until then.
 */
package app.core2;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.Display;

import app.callbacks2.SchedulingBaseActivity;

public final class AppScaler extends Application {

    public static AppScaler instance;

    public static AppScaler getInstance() {
        if (instance == null) {
            synchronized (AppScaler.class) {
                if (instance == null) {
                    new AppScaler();
                }
            }
        }
        return instance;
    }

    public AppScaler() {
        instance = this;
    }
    private static final int TARGET_WIDTH = 640;

    public float scale = 0;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // Scale factor relative to a 640px-wide reference layout.
    public void updateScale(SchedulingBaseActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        scale = width / (float) TARGET_WIDTH;

        int emptySpace = width - width;
        int padding = emptySpace / 2;
    }

    public int getScaledValue() {
        final int baseValue = 110;
        float scaledValue = baseValue * scale;
        int roundedValue = (int) scaledValue;
        // This rounds half up. A 1080-pixel screen gives a scale of 1.6875, and 110 × 1.6875 =
        // 185.625, which truncates to 185 and is then raised to 186.
        if (scaledValue - roundedValue >= 0.5) {
            roundedValue++;
        }
        return roundedValue;
    }
}
