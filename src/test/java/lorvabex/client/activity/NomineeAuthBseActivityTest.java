/*
 * Follows an incomplete BSE profile, left after its bank step, into nominee authentication. The
 * second profile row starts NomineeAuthBseActivity, whose header shows the investor's name with
 * the UCC the server stored in the onboarding row of uid 201. Its account details load
 * asynchronously. Submitting asks the server for the authentication link, and the stored row is
 * then checked for the status and mode it recorded.
 */
package lorvabex.client.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;

import com.iw.jksecurities.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.IncompleteProfileDocumentsTest;
import testsupport.AppTest;

/** An incomplete BSE profile's nominee authentication: the UCC the server created is read back and its link requested. */
public class NomineeAuthBseActivityTest extends AppTest {

    @Test
    public void incompleteProfileOpensNomineeAuthOfTheNewUccAndRequestsItsLink() throws Exception {
        IncompleteProfileActivity incomplete = IncompleteProfileDocumentsTest.incompleteBseProfileAfterBankStep();
        // The bseid read from this row builds the expected header text, and the same row is
        // checked again after submit.
        Map<String, Object> row = server.store().find("onboarding", "uid", "201");
        incomplete.onItemClick(1, (app.model.ProfileItem) incomplete.profileList.get(1));
        Intent next = nextStarted(incomplete, 5_000);
        assertEquals(NomineeAuthBseActivity.class.getName(), next.getComponent().getClassName());

        NomineeAuthBseActivity auth = Robolectric.buildActivity(NomineeAuthBseActivity.class, next).setup().get();
        assertEquals("Rahul Sharma(UCC:" + row.get("bseid") + ")", auth.binding.investorNameText.getText().toString());
        idleUntil(() -> auth.accountDetails != null, 20_000);
        assertEquals("ARN-104321", auth.accountDetails.optString("arnNo"));

        auth.binding.submitButton.performClick();
        // The alert appears only once the server has answered, so the wait polls for any alert
        // before its message is read.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(true, Shadows.shadowOf(sent).getMessage().toString().contains("Nominee Authentication"));
        assertEquals("mailed", row.get("nomineeAuthStatus"));
        assertEquals("O", row.get("nominationAuthMode"));
    }
}
