/*
 * Checks the password-reset screen against the test server. A reset is first asked for through the
 * forgot-password test's helpers, and the token the server stored for the user's mail is read back
 * and put in the "token" extra, as the mailed link carries it. Each opened screen is waited on
 * until the shared progress dialog is gone, so the token check has answered before any tap. The
 * tests show that a first submit changes the stored password and leads to log in, while the same
 * token is refused for every later submit or open.
 */
package lorvabex.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.core.ProgressDialogHelper;
import testsupport.AppTest;

/** The mailed reset link opens the reset screen, which sets the new password once. */
public class ResetPasswordActivityTest extends AppTest {

    /** The mailed token of a reset asked for on the forgot-password screen. */
    private static String mailedToken() throws Exception {
        ForgotPasswordActivityTest.ask(ForgotPasswordActivityTest.forgotScreen(), "rahul");
        // Waits for the mailed confirmation, so the server has stored the token before it is read.
        ForgotPasswordActivityTest.mailedDialog();
        return server.store().lastResetToken("rahul@mail.example");
    }

    /** The reset screen as the mailed link opens it, once the link is checked (the spinner is gone). */
    private static ResetPasswordActivity linkOpened(String token) {
        Intent link = new Intent(context(), ResetPasswordActivity.class).putExtra("token", token);
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class, link).setup().get();
        // The progress dialog is a static field shared by all screens; null or hidden both mean
        // the link check has answered.
        idleUntil(() -> ProgressDialogHelper.dialog == null || !ProgressDialogHelper.dialog.isShowing(), 20_000);
        return screen;
    }

    private static void submit(ResetPasswordActivity screen, String password) {
        // Both fields get the same text, so the match check passes and only the server decides.
        screen.binding.primaryInput.setText(password);
        screen.binding.secondaryInput.setText(password);
        screen.findViewById(R.id.changePsw).performClick();
    }

    /** The status sheet the screen shows, once it shows. */
    private static Dialog statusSheet() {
        // A dialog counts only once it holds the status text view, so a progress dialog shown
        // meanwhile is not taken for the sheet.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_status) != null, 20_000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newPasswordIsSetAndLeadsBackToLogIn() throws Exception {
        ResetPasswordActivity screen = linkOpened(mailedToken());
        submit(screen, "Rahul@24680");
        Dialog sheet = statusSheet();

        assertEquals(screen.getString(R.string.your_password_has_been_successfully_changed), ((TextView) sheet.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("Rahul@24680", server.store().find("users", "username", "rahul").get("password"));
        sheet.findViewById(R.id.changePsw).performClick();
        assertEquals(LoginActivity.class.getName(), LoginActivityTest.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void usedLinkIsRefused() throws Exception {
        String token = mailedToken();
        ResetPasswordActivity first = linkOpened(token);
        ResetPasswordActivity second = linkOpened(token);
        // With empty fields the screen's own check fails before any request, so the token is still
        // unused here.
        second.findViewById(R.id.changePsw).performClick();
        assertEquals(second.getString(R.string.sign_up_error_password), String.valueOf(second.binding.primaryLayout.getError()));
        submit(first, "Rahul@24680");
        statusSheet();

        // This screen was opened before the first submit, so its link check had passed; only the
        // server refuses it now.
        submit(second, "Other@13579");
        idleUntil(() -> second.binding.secondaryInput.getError() != null, 20_000);
        assertEquals("This link is invalid or has expired", second.binding.secondaryInput.getError().toString());
        assertEquals("Rahul@24680", server.store().find("users", "username", "rahul").get("password"));

        // Opened after use, the link fails its check on open and shows the status sheet, whose
        // button leads to the domain screen rather than log in.
        ResetPasswordActivity third = linkOpened(token);
        Dialog sheet = statusSheet();
        assertEquals(third.getString(R.string.request_is_invalid_or_expired), ((TextView) sheet.findViewById(R.id.tv_status)).getText().toString());
        sheet.findViewById(R.id.changePsw).performClick();
        assertEquals(DomainActivity.class.getName(), LoginActivityTest.nextStarted(third).getComponent().getClassName());
    }
}
