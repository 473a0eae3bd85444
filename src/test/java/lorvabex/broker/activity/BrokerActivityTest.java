package lorvabex.broker.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import testsupport.AppTest;

/** J18: a broker logs in to the broker home, which adds up the business over the broker's clients. */
public class BrokerActivityTest extends AppTest {

    @Test
    public void brokerHomeShowsFiguresOverItsClients() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "broker", "Broker@123");
        assertEquals(BrokerActivity.class.getName(), next.getComponent().getClassName());
        BrokerActivity home = Robolectric.buildActivity(BrokerActivity.class, next).setup().get();

        TextView clients = home.findViewById(R.id.tv_clients);
        idleUntil(() -> clients.getText().length() > 0, 20_000);
        assertEquals("Welcome, Anil Mehta", ((TextView) home.findViewById(R.id.tv_welcome)).getText().toString());
        assertEquals("2", clients.getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_sips)).getText().toString());
        assertEquals("233474", digits(home.findViewById(R.id.tv_aum)));
        assertEquals("219000", digits(home.findViewById(R.id.tv_invested)));
        assertEquals("14474", digits(home.findViewById(R.id.tv_gain)));
    }

    private static String digits(TextView view) {
        return view.getText().toString().replaceAll("[^0-9]", "");
    }
}
