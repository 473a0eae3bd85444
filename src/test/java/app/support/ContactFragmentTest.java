package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;

/** J21: contact us (screen 39) shows the firm's details that the server published; its rows dial and open the FAQ. */
public class ContactFragmentTest extends AppTest {

    @Test
    public void contactShowsFirmDetailsDialsAndOpensFaq() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, next).setup().get();
        home.openFragment(39, null);
        idleUntil(() -> home.findViewById(R.id.tvEmailManagerDesc) != null, 5_000);
        assertEquals("support@jksecurities.example", ((TextView) home.findViewById(R.id.tvEmailManagerDesc)).getText().toString());
        assertEquals("www.jksecurities.example", ((TextView) home.findViewById(R.id.tvWebManagerDesc)).getText().toString());
        TextView call = home.findViewById(R.id.tvCall1);
        assertEquals(View.VISIBLE, call.getVisibility());
        assertTrue(call.getText().toString().contains("02222000001"));

        call.performClick();
        Intent dial = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + call.getText(), dial.getDataString());

        home.findViewById(R.id.relFaq).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FaqFragment, 5_000);
    }
}
