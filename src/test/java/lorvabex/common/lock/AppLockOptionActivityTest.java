/*
 * Tests of the app lock choice made after log in and of its check at the next start. pinScreen
 * reads the PIN request an activity started for a result and keeps its intent in the shared field
 * asked. Results must then be handed back by hand with receiveResult, because Robolectric does not
 * return them between activities. The PIN case sets a code, restarts through the launcher and
 * verifies it. The other case covers the device-lock refusal and the no-lock path.
 */
package lorvabex.common.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import testsupport.AppTest;

/** The app lock chosen after log in, and asked again when the app starts. */
public class AppLockOptionActivityTest extends AppTest {

    /**
     * Holds the last PIN request read by pinScreen; each receiveResult must pass the request of
     * the same screen, so pinScreen is called before each one.
     */
    private Intent asked;

    /**
     * Fails unless the activity's next started-for-result intent targets the PIN screen, then
     * builds that screen from it.
     */
    private PinLockActivity pinScreen(Activity from) {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(from).getNextStartedActivityForResult();
        asked = request.intent;
        assertEquals(PinLockActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(PinLockActivity.class, asked).setup().get();
    }

    /**
     * Fills the PIN field and presses submit, one entry per call.
     */
    private static void enter(PinLockActivity pin, String code) {
        pin.etPin.setText(code);
        pin.findViewById(R.id.btn_pin_submit).performClick();
    }

    @Test
    public void pinSetAfterLogInIsAskedOnNextStart() throws Exception {
        Intent toLock = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        AppLockOptionActivity options = Robolectric.buildActivity(AppLockOptionActivity.class, toLock).setup().get();
        // The second option is the PIN lock.
        options.findViewById(R.id.cl_radio_2).performClick();
        options.findViewById(R.id.btnContinue).performClick();

        PinLockActivity setPin = pinScreen(options);
        // The first entry sets the code and the second must confirm it: 4321 then 1234 differ, so
        // the mismatch error shows.
        enter(setPin, "4321");
        enter(setPin, "1234");
        assertEquals(setPin.getString(R.string.error_pin_mismatch), ((TextView) setPin.findViewById(R.id.tv_pin_error)).getText().toString());
        // A matching pair, 1234 then 1234, completes the PIN and finishes the screen.
        enter(setPin, "1234");
        enter(setPin, "1234");
        assertTrue(setPin.isFinishing());
        // The PIN screen's result code is passed to the options screen by hand, using the request
        // kept in asked.
        Shadows.shadowOf(options).receiveResult(asked, Shadows.shadowOf(setPin).getResultCode(), null);
        UserSession session = UserSession.getInstance(context());
        assertEquals("pin", session.getAppLockType());
        assertTrue(session.isLockEnabled());
        assertEquals("lorvabex.client.activity.ClientActivity", LoginActivityTest.nextStarted(options).getComponent().getClassName());

        // Each call takes one recorded start off the queue, so the loop empties it before the
        // launcher's start is read.
        while (Shadows.shadowOf(options).getNextStartedActivity() != null) {
            // the PIN screen's intent of the first part is still recorded
        }
        Intent toVerify = LoginActivityTest.nextStarted(startLauncher());
        // At the next start the launcher opens the options screen with type "verify_lock" rather
        // than the choice.
        assertEquals("verify_lock", toVerify.getStringExtra("type"));
        AppLockOptionActivity verify = Robolectric.buildActivity(AppLockOptionActivity.class, toVerify).setup().get();
        // This overwrites asked with the verify screen's request, which the receiveResult below
        // relies on.
        PinLockActivity askPin = pinScreen(verify);
        // A wrong code shows the error and leaves the screen open; the right one sets RESULT_OK.
        enter(askPin, "9999");
        View error = askPin.findViewById(R.id.tv_pin_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        enter(askPin, "1234");
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(askPin).getResultCode());
        Shadows.shadowOf(verify).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("lorvabex.client.activity.ClientActivity", LoginActivityTest.nextStarted(verify).getComponent().getClassName());
    }

    @Test
    public void deviceLockNeedsSecureScreenLockAndNoLockOpensHome() throws Exception {
        Intent toLock = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "broker", "Broker@123");
        AppLockOptionActivity options = Robolectric.buildActivity(AppLockOptionActivity.class, toLock).setup().get();
        // Continue with no option chosen only shows a toast.
        options.findViewById(R.id.btnContinue).performClick();
        assertEquals(options.getString(R.string.error_select_lock), ShadowToast.getTextOfLatestToast());
        // The device lock is refused while the device reports no secure screen lock.
        options.findViewById(R.id.cl_radio_1).performClick();
        options.findViewById(R.id.btnContinue).performClick();
        assertEquals(options.getString(R.string.text_no_screen_lock), ShadowToast.getTextOfLatestToast());

        // The third option, no lock, goes straight to the broker home with lock type "nothing" and
        // lock disabled, though the screen lock flag is set.
        options.findViewById(R.id.cl_radio_3).performClick();
        options.findViewById(R.id.btnContinue).performClick();
        assertEquals("lorvabex.broker.activity.BrokerActivity", LoginActivityTest.nextStarted(options).getComponent().getClassName());
        UserSession session = UserSession.getInstance(context());
        assertEquals("nothing", session.getAppLockType());
        assertTrue(session.isScreenLockSet());
        assertTrue(!session.isLockEnabled());
    }
}
