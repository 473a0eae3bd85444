/*
 * Tests that the app-security screen changes the lock saved in the session. Each test starts from
 * securityScreen, which first resets the session to screen lock on with lock type "nothing", then
 * logs the admin in and opens the screen from the settings tab. Choosing PIN starts
 * PinLockActivity in "change_pin" mode, and its result is passed back by hand. Choosing the device
 * lock asks for the device credential only once the shadow keyguard is secure. A saved choice
 * closes the screen, and a cancelled one leaves it open. The shown helper idles the main looper
 * before it checks the screen, so results passed back are handled first.
 */
package security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.common.lock.PinLockActivity;
import testsupport.AppTest;

/** The app-security screen changes the lock chosen after log in. */
public class ChangeSecurityFragmentTest extends AppTest {

    /** The admin's home with the app-security screen (AdminActivity's screen 2) opened from the settings tab. */
    private static AdminActivity securityScreen() throws Exception {
        UserSession session = UserSession.getInstance(context());
        session.setScreenLock(true);
        // The later assertions on "nothing" depend on this known starting lock type.
        session.setAppLockType("nothing");
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "admin", "Admin@789");
        assertEquals(AdminActivity.class.getName(), next.getComponent().getClassName());
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class, next).setup().get();
        admin.findViewById(R.id.settings_menu).performClick();
        // Idling lets the settings tab's screen come up before tv_security is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        admin.findViewById(R.id.tv_security).performClick();
        assertTrue(shown(admin));
        return admin;
    }

    private static boolean shown(AdminActivity admin) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return admin.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangeSecurityFragment;
    }

    /** The device-credential check the screen asked for, or null if it asked for none. */
    private static Intent credentialAsked(AdminActivity admin) {
        // Reads and discards queued for-result intents until a device-credential request turns up,
        // so a later call sees only requests made after this one; returns null once the queue is
        // empty.
        for (IntentForResult asked; (asked = Shadows.shadowOf(admin).getNextStartedActivityForResult()) != null; ) {
            if ("android.app.action.CONFIRM_DEVICE_CREDENTIAL".equals(asked.intent.getAction())) {
                return asked.intent;
            }
        }
        return null;
    }

    @Test
    public void pinChosenIsSetOnPinScreenAndSaved() throws Exception {
        AdminActivity admin = securityScreen();
        admin.findViewById(R.id.cl_radio_2).performClick();
        IntentForResult asked = Shadows.shadowOf(admin).getNextStartedActivityForResult();
        assertEquals(PinLockActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals("change_pin", asked.intent.getStringExtra("type"));

        PinLockActivity pin = Robolectric.buildActivity(PinLockActivity.class, asked.intent).setup().get();
        // Submits the same PIN twice on the PIN screen, which then sets the result code passed
        // back below.
        for (int i = 0; i < 2; i++) {
            ((EditText) pin.findViewById(R.id.et_pin)).setText("2468");
            pin.findViewById(R.id.btn_pin_submit).performClick();
        }
        // Only the result code matters here, so no data intent is passed back.
        Shadows.shadowOf(admin).receiveResult(asked.intent, Shadows.shadowOf(pin).getResultCode(), null);

        UserSession session = UserSession.getInstance(context());
        assertEquals("pin", session.getAppLockType());
        assertTrue(session.isLockEnabled());
        assertEquals("2468", session.getAppPin());
        assertFalse(shown(admin));
    }

    @Test
    public void deviceLockNeedsSecureScreenLockAndCancelKeepsSetting() throws Exception {
        AdminActivity admin = securityScreen();
        admin.findViewById(R.id.cl_radio_1).performClick();
        // The shadow keyguard starts out not secure, so this tap must start no credential request.
        assertNull(credentialAsked(admin));

        KeyguardManager keyguard = (KeyguardManager) context().getSystemService(Context.KEYGUARD_SERVICE);
        Shadows.shadowOf(keyguard).setIsKeyguardSecure(true);
        Shadows.shadowOf(keyguard).setIsDeviceSecure(true);
        admin.findViewById(R.id.cl_radio_1).performClick();
        Shadows.shadowOf(admin).receiveResult(credentialAsked(admin), Activity.RESULT_CANCELED, null);
        assertEquals("nothing", UserSession.getInstance(context()).getAppLockType());
        assertTrue(shown(admin));

        // The cancelled choice left the screen open, so the option is tapped again, and
        // credentialAsked returns this new request.
        admin.findViewById(R.id.cl_radio_1).performClick();
        Shadows.shadowOf(admin).receiveResult(credentialAsked(admin), Activity.RESULT_OK, null);
        assertEquals("default", UserSession.getInstance(context()).getAppLockType());
        assertTrue(UserSession.getInstance(context()).isLockEnabled());
        assertFalse(shown(admin));
    }
}
