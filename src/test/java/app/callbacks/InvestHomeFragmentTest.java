package app.callbacks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.UserSession;
import lorvabex.activity.LoginActivityTest;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.nfo.NfoActivity;
import testsupport.AppTest;

/** The client's invest tab shows the cards the firm offers and invests more in the portfolio held (screen 30). */
public class InvestHomeFragmentTest extends AppTest {

    @Test
    public void investTabShowsTheFirmsCardsAndOpensTheHeldPortfolio() throws Exception {
        UserSession.getInstance(context()).setScreenLock(true);
        Intent next = LoginActivityTest.logIn(LoginActivityTest.loginScreen(), "rahul", "Client@123");
        ClientActivity home = Robolectric.buildActivity(ClientActivity.class, next).setup().get();
        home.findViewById(R.id.invest_menu).performClick();
        idleUntil(() -> home.findViewById(R.id.cvExistingPortfolio) != null, 5_000);

        // The firm offers fund picks, NFOs and top schemes (with the fund search): each shows its card.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvFundPicks).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvFundOffer).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvTopPerformers).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvSearchFund).getVisibility());
        home.findViewById(R.id.cvFundOffer).performClick();
        assertEquals(NfoActivity.class.getName(), nextStarted(home, 5_000).getComponent().getClassName());

        home.findViewById(R.id.cvExistingPortfolio).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LoginFragment, 5_000);
    }
}
