package testsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.core.MintUtils;
import app.core.UserSession;
import backend.BackendServer;

/**
 * Base of the app's tests: the backend replacement runs on a free port for each test class, and the
 * "apiHost" preference points the app at it before a screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        context().getSharedPreferences(UserSession.PREFS, Context.MODE_PRIVATE).edit()
                .putString("apiHost", "localhost:" + server.port()).commit();
        // Android starts the providers the manifest declares with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, context().getPackageName() + ".com.squareup.picasso");
    }

    /**
     * The app's one request queue outlives the test's application, so requests still in flight are
     * cancelled: their replies would otherwise reach the next test's main looper.
     */
    @After
    public void cancelRequests() {
        MintUtils.getRequestQueue(context()).cancelAll(request -> true);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity that the manifest names, with the intent Android's launcher sends. */
    protected static Activity startLauncher() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        ResolveInfo info = context().getPackageManager().resolveActivity(main, 0);
        main.setClassName(context(), info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main).setup().get();
    }

    /** Runs the main looper until the activity starts another one; returns that intent. */
    protected static Intent nextStarted(Activity activity, long timeoutMs) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Runs the main looper until the condition holds; fails after timeoutMs. */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for the given time, as a screen settles after it starts or a tap. */
    protected static void idleFor(long ms) {
        long until = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > until, ms + 5000);
    }

    /** Logs the client Rahul (uid 201) in at the server and leaves the session in the app's preferences, as the log-in screen does. */
    /** Recreates an activity, as a rotation does, and returns the new one once it is resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        activity.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (T) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(a -> a.getClass() == activity.getClass() && a != activity).findFirst().get();
    }

    protected static void logInAtServer() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("https://localhost:" + server.port() + "/webapi/mint/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write("username=rahul&password=Client@123".getBytes(StandardCharsets.UTF_8));
        }
        UserSession session = UserSession.getInstance(context());
        for (String cookie : http.getHeaderFields().get("Set-Cookie")) {
            String value = cookie.substring(cookie.indexOf('=') + 1).split(";")[0];
            if (cookie.startsWith("connect.sid=")) {
                session.setConnectSid(value);
            } else if (cookie.startsWith("c_ux=")) {
                session.setCux(value);
            }
        }
        session.setUid("201");
        session.setLevelNo("4");
        session.setUserType("client");
        session.setLoggedIn(true);
    }

    /** A list on a page that the test's window leaves unmeasured (a pager's page, a grid): measured and laid out as a phone screen would. */
    protected static void layOut(android.view.View list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lays the spinner out (as the screen shows it) and picks the entry at position. */
    protected static void pick(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position, false);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 600, 100);
    }

    /** Picks the item at position of a dropdown field, as a tap on its list does. */
    protected static void pick(android.widget.AutoCompleteTextView field, int position) {
        android.widget.ListView list = new android.widget.ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.setText(String.valueOf(list.getItemAtPosition(position)), false);
        field.getOnItemClickListener().onItemClick(list, list.getAdapter().getView(position, null, list), position, position);
    }
}
