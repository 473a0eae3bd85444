/*
 * Reaches the forgot-password screen through the log-in screen's link, types a username and taps
 * the send button. For a known user, a dialog reports the mailed link and the store holds a reset
 * token. An empty username and an unknown username are refused by toast. The helpers are
 * package-visible for use by other tests.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

/** A user who forgot the password asks for a reset link from the log-in screen. */
public class ForgotPasswordActivityTest extends AppTest {

    static ForgotPasswordActivity forgotScreen() throws Exception {
        LoginActivity login = LoginActivityTest.loginScreen();
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent next = LoginActivityTest.nextStarted(login);
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
    }

    /**
     * textView2 acts as the send button.
     */
    static void ask(ForgotPasswordActivity screen, String username) {
        screen.binding.textInput.setText(username);
        screen.binding.textView2.performClick();
    }

    /** The message of the dialog that tells the link was mailed, once it shows. */
    static String mailedDialog() {
        // The request is asynchronous, so the test polls until a dialog with a titleView is
        // showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.titleView) != null, 20_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.titleView)).getText().toString();
    }

    @Test
    public void resetLinkIsMailedToUsersEmail() throws Exception {
        ask(forgotScreen(), "rahul");

        assertEquals("A link to reset your password has been sent to your registered email address", mailedDialog());
        // The token last issued for the user's email must exist among the store's "reset" tokens.
        assertNotNull(server.store().token("reset", server.store().lastResetToken("rahul@mail.example")));
    }

    @Test
    public void emptyOrUnknownUsernameIsRefused() throws Exception {
        ForgotPasswordActivity screen = forgotScreen();
        ask(screen, "");
        // Read straight after the click, with no wait, so this toast is shown without a server
        // request.
        assertEquals(screen.getString(R.string.Please_enter_valid_username), ShadowToast.getTextOfLatestToast());

        ask(screen, "nobody");
        // An unknown username needs the server's reply, so the test waits for its message.
        idleUntil(() -> "No user found with this username".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // The latest dialog has no titleView, so the mailed-link dialog never appeared.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.titleView));
    }
}
