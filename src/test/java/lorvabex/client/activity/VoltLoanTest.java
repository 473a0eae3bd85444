package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import com.voltmoney.voltsdk.VoltWebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.client.callbacks.VoltAuthListener;
import app.core.UserSession;
import testsupport.AppTest;

/** J74: the Volt Money sign-in reply runs the app's code up to the loan screen of the Volt stand-in. */
public class VoltLoanTest extends AppTest {

    private static ProgressDialog signingIn(ClientActivity home) {
        UserSession.getInstance(context()).setVoltPartnerCode("JKVOLT");
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Drops what the home started on its own.
        }
        ProgressDialog progress = new ProgressDialog(home);
        progress.show();
        return progress;
    }

    @Test
    public void theTokenIsKeptAndOpensTheLoanScreenWithThePartnerCode() throws Exception {
        ClientActivity home = ClientActivityTest.logInAsRahul();
        ProgressDialog progress = signingIn(home);
        new VoltAuthListener(home, progress).onResponse(new JSONObject().put("auth_token", "volt-token-1"));
        Intent next = nextStarted(home, 5_000);
        assertEquals(VoltWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("volt-token-1", next.getStringExtra("platformAuthToken"));
        assertEquals("JKVOLT", next.getStringExtra("voltPlatformCode"));
        assertFalse(progress.isShowing());
    }

    @Test
    public void aRefusedSignInShowsVoltsMessageAndOpensNothing() throws Exception {
        ClientActivity home = ClientActivityTest.logInAsRahul();
        ProgressDialog progress = signingIn(home);
        new VoltAuthListener(home, progress).onResponse(new JSONObject().put("statusCode", "400").put("message", "Partner not active").put("auth_token", "x"));
        assertEquals("Partner not active", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("", UserSession.getInstance(context()).prefs.getString("voltAuthToken", ""));
    }
}
