/*
 * Shows that a client whose profile is not complete, investing from a fact sheet, is asked which
 * family member to onboard, and that the pick opens onboarding for that member. The server gets a
 * family member under Rahul, Rahul logs in, the client home loads its features, and the fact
 * sheet's Invest leads to the picker, whose rows are read after laying out the list.
 */
package lorvabex.common.onboarding;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import testsupport.AppTest;

/** A client whose profile is not complete invests from the fact sheet, picks which user to onboard, and onboarding opens for that user. */
public class SelectOnBoardingUserActivityTest extends AppTest {

    @Test
    public void factSheetInvestOfIncompleteProfileOpensUserPickerAndOnboardsTheChosenUser() throws Exception {
        // statusFlag "1" marks Rahul's profile as not complete.
        server.store().find("users", "uid", "201").put("statusFlag", "1");
        // Anita is a client under Rahul as family head, with her own appid and an incomplete
        // profile, so the picker lists her too.
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uid", "205");
        member.put("name", "Anita Sharma");
        member.put("pan", "AKLPS1234M");
        member.put("userType", "client");
        member.put("familyHead", "201");
        member.put("appid", "APP205");
        member.put("statusFlag", "1");
        server.store().insert("users", member);

        UserSession.getInstance(context()).setScreenLock(true);
        Intent home = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        // The login hands the server's status flag to the session.
        assertEquals("1", UserSession.getInstance(context()).getStatusFlag());
        Robolectric.buildActivity(ClientActivity.class, home).setup();
        // Features are loaded by the client home after login; the fact sheet is opened only once
        // they are there.
        idleUntil(() -> !UserSession.getInstance(context()).getFeatures().isEmpty(), 20_000);

        FactSheetActivity factSheet = Robolectric.buildActivity(FactSheetActivity.class,
                new Intent(context(), FactSheetActivity.class).putExtra("schemeId", "5001")).setup().get();
        // With the profile not complete, the fact sheet shows its create-profile button.
        assertEquals(View.VISIBLE, factSheet.binding.btnCreateProfile.getVisibility());
        factSheet.binding.btnInvest.performClick();
        Intent pick = nextStarted(factSheet, 20_000);
        assertEquals(SelectOnBoardingUserActivity.class.getName(), pick.getComponent().getClassName());

        SelectOnBoardingUserActivity picker = Robolectric.buildActivity(SelectOnBoardingUserActivity.class, pick).setup().get();
        RecyclerView list = picker.binding.recyclerView;
        // Lays the list out so its rows exist as child views.
        layOut(list);
        // Two rows: Rahul first, then Anita.
        assertEquals(2, list.getChildCount());
        assertEquals("Rahul Sharma", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("AKLPS1234M", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());

        // Tapping Anita's row hands her uid, appid and name to onboarding as the "result" JSON.
        list.getChildAt(1).performClick();
        Intent onboarding = nextStarted(picker, 5_000);
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        JSONObject chosen = new JSONObject(onboarding.getStringExtra("result"));
        assertEquals("205", chosen.getString("uid"));
        assertEquals("APP205", chosen.getString("appid"));
        assertEquals("Anita Sharma", chosen.getString("investorName"));
    }
}
