/*
 * Follows the chain of activity starts from the launcher. Each intent the current screen starts is
 * turned into a built, set-up activity by loading its class by name. The chain stops when a screen
 * starts nothing or names a class that cannot be loaded. The last screen reached is then walked
 * for its visible texts and drawn into a bitmap of its decor view's laid-out size, which is
 * written out as a PNG.
 */
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import testsupport.AppTest;

/**
 * Starts the app as Android does (mvn -q test -Dtest=StartApp): the backend replacement on this
 * machine, the launcher activity from the manifest, then each screen it opens while that screen is
 * in the build. Prints the texts of the screen reached and saves it as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = startLauncher();
        // Only the first start is waited for, with a 20 000 limit. Each later pass asks the
        // current screen's shadow once, so a screen that starts nothing within the 3000 pause
        // yields null and ends the loop.
        for (Intent next = nextStarted(screen, 20_000); next != null; next = Shadows.shadowOf(screen).getNextStartedActivity()) {
            String name = next.getComponent().getClassName();
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println("The app opens " + name + ", which is not in the build yet.");
                break;
            }
            // asSubclass throws if the named class is not an Activity.
            screen = Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
            idleFor(3000);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out here.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Depth-first, in child order; an invisible or gone view hides its whole subtree from the
     * printout.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint; a field with empty text and no hint prints nothing.
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
