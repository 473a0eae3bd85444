/*
 * Tests sign-up on RegisterActivity, reached from the log-in screen or, for guests, from the
 * domain screen. Typing a PAN makes the screen look up its KYC record and fill the name. The form
 * is then checked one field at a time, and the password rules colour five hint lines and switch
 * the sign-up button on or off. A good sign-up stores the user on the fake server, texts a code
 * and opens MobileVerificationActivity. The static helpers type, snackbar, registerScreen,
 * fillForm and signUp are shared with the code-entry tests, which start where signUp ends.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Map;

import testsupport.AppTest;

/** A new user signs up from the log-in screen; the PAN is looked up and the password rules are checked. */
public class RegisterActivityTest extends AppTest {
    /**
     * Casting to TextView lets this one helper set text on the EditText fields and any other text
     * view alike.
     */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The text of the snackbar the screen shows, after it has shown one. */
    public static String snackbar(Activity screen) {
        // The snackbar's text view appears in the decor view only some time after the click, so it
        // is searched for until found, up to 20_000.
        TextView[] shown = new TextView[1];
        idleUntil(() -> (shown[0] = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text)) != null, 20_000);
        return shown[0].getText().toString();
    }

    static RegisterActivity registerScreen() throws Exception {
        LoginActivity login = LoginActivityTest.loginScreen();
        // Sign-up opens from the log-in screen's link.
        login.findViewById(R.id.tv_sign_up).performClick();
        Intent next = LoginActivityTest.nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /** Signs Kiran Patel (a PAN with a KYC record) up with the given email and mobile, as a user fills the form. */
    static void fillForm(RegisterActivity screen, String email, String phone) {
        type(screen, R.id.et_user_PAN, "EFGPK2468M");
        // The rest of the form is filled only after the KYC lookup has put the name in.
        idleUntil(() -> "Kiran Patel".equals(((TextView) screen.findViewById(R.id.et_user_name)).getText().toString()), 20_000);
        type(screen, R.id.et_email, email);
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_password, "Kiran@2468x");
        type(screen, R.id.et_confirm_password, "Kiran@2468x");
        // The button is on only when the password meets every rule and matches its confirmation,
        // as passwordRulesKeepSignUpOff shows.
        assertTrue(screen.findViewById(R.id.btn_sign_up).isEnabled());
        screen.findViewById(R.id.btn_sign_up).performClick();
    }

    /** The code-entry screen's intent after a new user has signed up with the given email and mobile. */
    static Intent signUp(String email, String phone) throws Exception {
        RegisterActivity screen = registerScreen();
        fillForm(screen, email, phone);
        // Returns the next intent; signUpStoresUserAndTextsMobileCode checks that it opens the
        // code screen.
        return LoginActivityTest.nextStarted(screen);
    }

    @Test
    public void signUpStoresUserAndTextsMobileCode() throws Exception {
        Intent next = signUp("kiran@mail.example", "9988776655");

        assertEquals(MobileVerificationActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> user = server.store().find("users", "email", "kiran@mail.example");
        assertEquals("Kiran Patel", user.get("name"));
        assertEquals("Kiran@2468x", user.get("password"));
        // A new user starts with an unverified mobile.
        assertEquals("0", user.get("mobileVerified"));
        assertNotNull(server.store().lastOtp("9988776655"));
        // The token handed to the code screen must match a "signup" token the server stored.
        assertNotNull(server.store().token("signup", next.getStringExtra("token")));
    }

    @Test
    public void guestSignUpGoesThroughDomainScreenToRegister() throws Exception {
        // The extra marks the guest route, so Continue leads to RegisterActivity instead of the
        // log-in screen.
        Intent fromGuestHome = new Intent(context(), DomainActivity.class).putExtra("login_come_from", "Register");
        DomainActivity domain = Robolectric.buildActivity(DomainActivity.class, fromGuestHome).setup().get();
        type(domain, R.id.et_domain, "jksecurities");
        domain.findViewById(R.id.btn_continue).performClick();
        Intent next = LoginActivityTest.nextStarted(domain);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        type(screen, R.id.et_user_PAN, "BQRPS4321K");
        idleUntil(() -> "Rahul Sharma".equals(((TextView) screen.findViewById(R.id.et_user_name)).getText().toString()), 20_000);
        // Once the lookup has filled the name, the name field can no longer be edited.
        assertFalse(screen.findViewById(R.id.et_user_name).isEnabled());
    }

    @Test
    public void takenEmailIsRefused() throws Exception {
        RegisterActivity screen = registerScreen();
        // The email already belongs to a stored user, so the server refuses and no user with the
        // new phone is stored.
        fillForm(screen, "rahul@mail.example", "9988776600");

        assertEquals(screen.getString(R.string.error_already_taken), snackbar(screen));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertNull(server.store().find("users", "phone", "9988776600"));
    }

    @Test
    public void formChecksStopAtFirstBadField() throws Exception {
        RegisterActivity screen = registerScreen();
        TextView panError = screen.findViewById(R.id.tv_error_pan);
        type(screen, R.id.et_user_PAN, "ZZZPZ9999Z");
        // An unknown PAN shows the server's message and leaves the name field editable, so the
        // name can be typed in as below.
        idleUntil(() -> "KYC is not registered for this PAN".equals(panError.getText().toString()), 20_000);
        assertTrue(screen.findViewById(R.id.et_user_name).isEnabled());

        // With 7 of the 10 characters typed, the hint asks for more; tapping Sign up then replaces
        // it with the invalid-PAN error.
        type(screen, R.id.et_user_PAN, "ZZZPZ99");
        assertEquals(screen.getString(R.string.enter_next_4_digits_of_pan), panError.getText().toString());
        screen.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(screen.getString(R.string.person_details_error_pan_invalid), panError.getText().toString());

        // From here each tap fixes one field and fails on the next, which shows the checks run in
        // order: name length ("Al", two letters), then email ("alok@"), then mobile ("99887", five
        // digits).
        type(screen, R.id.et_user_PAN, "ZZZPZ9999Z");
        type(screen, R.id.et_user_name, "Al");
        screen.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(screen.getString(R.string.sign_up_error_full_name_length), error(screen, R.id.til_user_name));
        type(screen, R.id.et_user_name, "Alok Verma");
        type(screen, R.id.et_email, "alok@");
        screen.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(screen.getString(R.string.sign_up_error_email_valid), error(screen, R.id.til_user_mail));
        type(screen, R.id.et_email, "alok@mail.example");
        type(screen, R.id.et_phone, "99887");
        screen.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(screen.getString(R.string.sign_up_error_mobile_no_length), error(screen, R.id.til_user_phone));
        // No user was stored for any of the refused attempts.
        assertNull(server.store().find("users", "email", "alok@mail.example"));
    }

    @Test
    public void passwordRulesKeepSignUpOff() throws Exception {
        RegisterActivity screen = registerScreen();
        // "kiran2468" has lower case and digits but no special character or upper case, and at 9
        // characters the length rule also shows red, so the minimum is above 9.
        type(screen, R.id.et_password, "kiran2468");
        assertFalse(screen.findViewById(R.id.btn_sign_up).isEnabled());
        int red = ContextCompat.getColor(screen, R.color.errorColor);
        int green = ContextCompat.getColor(screen, R.color.marketGreen);
        assertEquals(red, ((TextView) screen.findViewById(R.id.tvRule1LengthMin)).getCurrentTextColor());
        assertEquals(red, ((TextView) screen.findViewById(R.id.tvRule2SpecialChar)).getCurrentTextColor());
        assertEquals(green, ((TextView) screen.findViewById(R.id.tvRule3LowerCase)).getCurrentTextColor());
        assertEquals(red, ((TextView) screen.findViewById(R.id.tvRule4UpperCase)).getCurrentTextColor());
        assertEquals(green, ((TextView) screen.findViewById(R.id.tvRule5Number)).getCurrentTextColor());

        // "Kiran@2468x" (11 characters) meets all five rules, so the button turns on even before
        // the confirmation is typed.
        type(screen, R.id.et_password, "Kiran@2468x");
        assertTrue(screen.findViewById(R.id.btn_sign_up).isEnabled());
        // A confirmation differing only in its last character shows the mismatch error and turns
        // the button off again.
        type(screen, R.id.et_confirm_password, "Kiran@2468y");
        assertEquals(screen.getString(R.string.passwords_do_not_match), error(screen, R.id.til_confirm_password));
        assertFalse(screen.findViewById(R.id.btn_sign_up).isEnabled());
    }

    private static String error(Activity screen, int layout) {
        // String.valueOf turns a missing error into "null", so the equality check fails instead of
        // throwing.
        return String.valueOf(((TextInputLayout) screen.findViewById(layout)).getError());
    }
}
