package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.iw.jksecurities.R;

import org.junit.Test;
import org.robolectric.Shadows;

import app.core.UserSession;
import lorvabex.client.activity.ClientActivity;
import testsupport.AppTest;
import testsupport.ClientHome;

/** Contact us (screen 39) shows the firm's details that the server published; its rows dial and open the FAQ with the firm's answers. */
public class ContactFragmentTest extends AppTest {

    @Test
    public void contactShowsFirmDetailsDialsAndOpensFaq() throws Exception {
        ClientActivity home = ClientHome.logIn();
        // The firm's menu button opens its side drawer; contact us is the Portfolio tab's contact icon.
        home.findViewById(R.id.portfolio_menu).performClick();
        idleUntil(() -> home.findViewById(R.id.iv_contact_us) != null, 10_000);
        home.findViewById(R.id.iv_contact_us).performClick();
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

        // The client's FAQ lists the built-in answers with the firm's name from its settings.
        idleUntil(() -> !UserSession.getInstance(context()).getSettingsJson().isEmpty(), 10_000);
        home.findViewById(R.id.relFaq).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FaqFragment
                && home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView() != null, 5_000);
        FaqFragment faq = (FaqFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(View.VISIBLE, faq.binding.recyclerView.getVisibility());
        assertEquals(faq.getString(R.string.faq_Q5) + " JK Securities?", faq.faqAdapter.questions.get(4));
    }
}
