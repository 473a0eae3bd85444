package testsupport;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import lorvabex.broker.activity.BrokerActivity;

/** The broker Anil Mehta (uid 101) logged in through the log-in screen, on the broker home. */
public final class BrokerHome {
    private BrokerHome() {
    }

    public static BrokerActivity logIn() throws Exception {
        UserSession.getInstance(AppTest.context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "broker", "Broker@123");
        return Robolectric.buildActivity(BrokerActivity.class, next).setup().get();
    }

    /** Shows a broker screen in the home's content frame, as the home's own screens are shown. */
    public static <T extends Fragment> T show(BrokerActivity home, T fragment) {
        home.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
        AppTest.idleUntil(fragment::isResumed, 10_000);
        return fragment;
    }
}
