package testsupport;

import android.content.Intent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.robolectric.Robolectric;

import app.core.UserSession;
import app.dashboard3.QuickAccessAdapter;
import lorvabex.activity.LoginActivityTest;
import lorvabex.broker.activity.BrokerActivity;

/** The broker Anil Mehta (uid 101) logged in through the log-in screen, on the broker home. */
public final class BrokerHome {
    private BrokerHome() {
    }

    public static BrokerActivity logIn() throws Exception {
        return logIn("broker", "Broker@123");
    }

    /** Another broker of the firm, e.g. the branch Sunita Desai (uid 102, level 2): "branch", "Branch@123". */
    public static BrokerActivity logIn(String username, String password) throws Exception {
        UserSession.getInstance(AppTest.context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), username, password);
        return Robolectric.buildActivity(BrokerActivity.class, next).setup().get();
    }

    /** Opens the home's drawer and taps its row label, as the broker does. */
    public static void tapMenuRow(BrokerActivity home, int label) {
        home.findViewById(R.id.iv_menu).performClick();
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        int row = 0;
        while (!home.getString(label).equals(((QuickAccessAdapter) menu.getAdapter()).items.get(row).label)) {
            row++;
        }
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1000, 20_000);
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Taps the drawer row label and returns the screen of type screen that it shows in the content frame. */
    public static <T extends Fragment> T open(BrokerActivity home, int label, Class<T> screen) {
        tapMenuRow(home, label);
        AppTest.idleUntil(() -> screen.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.content_frame))
                && home.getSupportFragmentManager().findFragmentById(R.id.content_frame).isResumed(), 10_000);
        return screen.cast(home.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    /** Shows a broker screen in the home's content frame, as the home's own screens are shown. */
    public static <T extends Fragment> T show(BrokerActivity home, T fragment) {
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
        AppTest.idleUntil(fragment::isResumed, 10_000);
        return fragment;
    }
}
