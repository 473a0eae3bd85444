/*
 * A Robolectric test that drives the app by simulated touch from the launcher through the domain
 * entry, the log in, the client home's tabs, a fund screen and the drawer, calling check on each.
 * check walks the view tree and collects every fault before failing once. It treats views with
 * click listeners, edit texts and non-empty text views as controls, and reports a control that has
 * zero size, lies off the screen outside a scrolling parent, or sits under another clickable view
 * at its middle. tap asserts the view is the one a touch at its middle reaches, then sends a down
 * and an up and idles the main looper.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.UserSession;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/**
 * Walks from the launcher by touch on a phone of 360 x 740 dp: the domain, the log in, the client's home and its tabs
 * and drawer. On each screen every control and text shown has a size and lies on the screen (or in a list or scroll
 * view that brings it there), and each tap reaches the control under the finger.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends AppTest {

    @Test
    public void everyControlOnTheWayFromTheStartHasARoomAndTakesATap() throws Exception {
        // Each screen is built from the intent its predecessor started, so the walk follows the
        // app's own navigation.
        DomainActivity domain = Robolectric.buildActivity(DomainActivity.class, nextStarted(startLauncher(), 20_000)).setup().get();
        check(domain);
        ((EditText) domain.findViewById(R.id.et_domain)).setText("jksecurities");
        tap(domain, domain.findViewById(R.id.btn_continue));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(domain, 20_000)).setup().get();
        check(login);
        login.etUsername.setText("rahul");
        login.etPassword.setText("Client@123");
        UserSession.getInstance(context()).setScreenLock(true);
        tap(login, login.findViewById(R.id.btn_login));
        Intent toHome = nextStarted(login, 20_000);
        // The log in must lead to ClientActivity before the home is built from that intent.
        assertEquals(ClientActivity.class.getName(), toHome.getComponent().getClassName());
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, toHome).setup().get();
        idleFor(1500);
        check(home);
        // home_menu comes last, so the home tab is showing when its funds list is read below.
        for (int tab : new int[] {R.id.invest_menu, R.id.portfolio_menu, R.id.settings_menu, R.id.home_menu}) {
            tap(home, home.findViewById(tab));
            idleFor(1500);
            check(home);
        }
        RecyclerView funds = home.findViewById(R.id.rv_popular_funds);
        // The funds list fills asynchronously; the test waits up to 20 seconds for a first row to
        // tap.
        idleUntil(() -> funds.getChildCount() > 0, 20_000);
        tap(home, funds.getChildAt(0));
        Intent toFund = nextStarted(home, 20_000);
        Activity fund = Robolectric.buildActivity(Class.forName(toFund.getComponent().getClassName()).asSubclass(Activity.class), toFund).setup().get();
        idleFor(1500);
        check(fund);
        tap(home, home.findViewById(R.id.iv_nav_drawer));
        // After the drawer opens, only the drawer's subtree is checked, not the whole window.
        ClientHome.slideOut(home.findViewById(R.id.navDrawer));
        check(home, home.findViewById(R.id.llDrawerView));
    }

    /** Touches the middle of the view with a finger; fails when the view has no room there or another view takes the touch. */
    private static void tap(Activity screen, View view) {
        View root = screen.getWindow().getDecorView();
        Rect place = place(view);
        // The middle point must lie within the decor view's bounds, which stand for the screen.
        assertTrue(name(view) + " is shown with a size on the screen", view.isShown() && !place.isEmpty()
                && new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place.centerX(), place.centerY()));
        View hit = hit(root, place.centerX(), place.centerY());
        // The hit may be the view itself or a child of it, for example the text inside a button.
        assertTrue(name(view) + " takes the tap, not " + name(hit), hit != null && within(hit, view));
        long now = SystemClock.uptimeMillis();
        // The down and the up share one time and point, which makes a plain click.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, place.centerX(), place.centerY(), 0);
            screen.dispatchTouchEvent(touch);
            touch.recycle();
        }
        // Idling lets the click handlers and any posted work run before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** Every control and text the screen shows: some room, inside the screen or a view that scrolls it there, and the top view under its middle. */
    private static void check(Activity screen) {
        check(screen, screen.getWindow().getDecorView());
    }

    private static void check(Activity screen, View part) {
        View root = screen.getWindow().getDecorView();
        StringBuilder faults = new StringBuilder();
        // The decor view's size is the screen rectangle every control is measured against.
        check(root, part, new Rect(0, 0, root.getWidth(), root.getHeight()), faults);
        if (faults.length() > 0) {
            fail(screen.getClass().getSimpleName() + ":" + faults);
        }
    }

    private static void check(View root, View view, Rect screen, StringBuilder faults) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        boolean control = view.hasOnClickListeners() || view instanceof EditText
                || (view instanceof TextView && ((TextView) view).getText().length() > 0);
        if (control) {
            Rect place = place(view);
            if (place.isEmpty()) {
                faults.append("\n  ").append(name(view)).append(" is 0 px");
            } else if (!scrolls(view) && !screen.contains(place)) {
                faults.append("\n  ").append(name(view)).append(" is off the screen at ").append(place);
            } else if (screen.contains(place.centerX(), place.centerY())) {
                View hit = hit(root, place.centerX(), place.centerY());
                // Overlap counts only when neither view contains the other, so a label inside a
                // clickable row passes.
                if (hit != null && !within(hit, view) && !within(view, hit)) {
                    faults.append("\n  ").append(name(view)).append(" is under ").append(name(hit));
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(root, ((ViewGroup) view).getChildAt(i), screen, faults);
            }
        }
    }

    /** The top clickable view under the point, as a touch finds it (children drawn later lie on top). */
    private static View hit(View view, int x, int y) {
        if (!view.isShown() || !place(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last first, because views drawn later lie on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = hit(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A group returns itself only when no child took the point. A non-clickable view returns
        // null, so the caller's loop moves on to earlier siblings.
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        // Starts at the view itself and climbs until getParent is no longer a View.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View view) {
        // Starts at the parent, so a scrolling view does not count as scrolling itself.
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // getLocationOnScreen gives the top left corner, and the size gives the rest.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String id = "";
        try {
            // A view with no id, or an id that is not the app's, throws NotFoundException, which
            // leaves the name without an id.
            id = " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // a view without an id of the app's
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
