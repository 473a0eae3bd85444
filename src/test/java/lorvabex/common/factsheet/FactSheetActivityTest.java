/*
 * Tests of the fund fact sheet. The first case reaches the sheet through the scheme search helper
 * and waits for the server's fund name before reading NAV, one-year return and category. The
 * second case opens the sheet by scheme id after a real log in with a changed user row. It then
 * checks that the create-profile spinner shows at once and later closes.
 */
package lorvabex.common.factsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import lorvabex.common.velvozo.SearchSchemeActivityTest;
import testsupport.AppTest;

/** The fact sheet opened from the scheme search shows the server's figures and returns. */
public class FactSheetActivityTest extends AppTest {

    @Test
    public void factSheetShowsTheSchemesNavAndReturns() throws Exception {
        // Robolectric starts no manifest provider by itself; Picasso.get() needs its own.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // searchAndPick returns the intent that the first result of a search for "blue" starts, so
        // the sheet opens exactly as it would from the search screen.
        FactSheetActivity screen = Robolectric.buildActivity(FactSheetActivity.class, SearchSchemeActivityTest.searchAndPick("blue", 0)).setup().get();
        // The fund name is the signal that the server's reply has been bound; the other fields are
        // read only after it.
        idleUntil(() -> screen.binding.tvFundName.getText().toString().equals("Axiom Bluechip Equity Fund - Growth"), 20_000);
        // The NAV text itself is the failure message, so a mismatch shows what was displayed.
        assertTrue(screen.binding.tvCurrentNav.getText().toString(), screen.binding.tvCurrentNav.getText().toString().contains("29.00"));
        // One year: 29.0019 against 24.2948 twelve months before.
        assertEquals("19.23", screen.binding.tv1YearValue.getText().toString());
        assertEquals("Equity: Large Cap", screen.binding.tvCategory.getText().toString());
    }

    @Test
    public void createProfileOfAnIncompleteBseProfileClearsItsSpinnerOnceAnswered() throws Exception {
        // The server's user row is changed before log in, so the log in below runs against this
        // statusFlag.
        server.store().find("users", "uid", "201").put("statusFlag", "1");
        UserSession.getInstance(context()).setScreenLock(true);
        LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        // The sheet is opened straight from a scheme id, with no search step.
        FactSheetActivity factSheet = Robolectric.buildActivity(FactSheetActivity.class,
                new Intent(context(), FactSheetActivity.class).putExtra("schemeId", "5001")).setup().get();
        factSheet.binding.btnCreateProfile.performClick();
        // The latest dialog right after the click is the spinner the click opened.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // The case holds only if the reply to create profile closes the spinner within 20 s.
        idleUntil(() -> !spinner.isShowing(), 20_000);
    }
}
