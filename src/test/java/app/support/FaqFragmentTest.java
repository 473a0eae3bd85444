/*
 * Opens the FAQ from the broker's drawer after login and checks both ways the screen can show it.
 * With default settings it lists built-in questions, and the firm's name and support e-mail are
 * added to the fifth question and answer. When the settings carry an FAQ page address, a web view
 * loads that page instead. A simulated load failure then makes the screen show a no-internet
 * toast.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.dashboard.menu.BrokerSipFragmentTest;
import lorvabex.broker.activity.BrokerActivity;
import testsupport.AppTest;
import testsupport.BrokerHome;

/** The FAQ opened from the broker's drawer lists the built-in answers with the firm's name and address, or the firm's own FAQ page, which says so when it cannot load offline. */
public class FaqFragmentTest extends AppTest {

    @Test
    public void faqNamesTheFirmAndShowsAnAnswerOnTap() throws Exception {
        // The FAQ is opened only after the broker's config has loaded, which the logIn helper
        // waits for.
        FaqFragment faq = openFaq(logIn());
        assertEquals(View.VISIBLE, faq.binding.includedBinding.toolbarContainer.getVisibility());
        assertEquals("FAQ", faq.binding.includedBinding.titleText.getText().toString());
        RecyclerView list = faq.binding.recyclerView;
        // Scrolling brings position 4, the fifth question, into view so its holder is bound.
        list.scrollToPosition(4);
        idleUntil(() -> list.findViewHolderForAdapterPosition(4) != null, 5_000);
        View contact = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(faq.getString(R.string.faq_Q5) + " JK Securities?", ((TextView) contact.findViewById(R.id.tv_ques)).getText().toString());
        // Tapping a question expands its answer.
        contact.performClick();
        TextView answer = contact.findViewById(R.id.tv_ans);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(faq.getString(R.string.faq_A5) + " support@jksecurities.example", answer.getText().toString());
    }

    @Test
    public void firmsOwnFaqPageOpensInsteadOfTheList() throws Exception {
        BrokerActivity home = logIn();
        UserSession session = UserSession.getInstance(context());
        // The FAQ address is added to the stored settings before the screen opens, so the screen
        // reads it when it builds.
        session.setSettingsJson(new JSONObject(session.getSettingsJson()).put("faq", "https://www.jksecurities.example/faq").toString());
        FaqFragment faq = openFaq(home);
        assertEquals(View.VISIBLE, faq.binding.refreshLayout.getVisibility());
        // The web view is shown in place of the list, and its last loaded address is the
        // configured page.
        assertEquals("https://www.jksecurities.example/faq", Shadows.shadowOf(faq.binding.webView).getLastLoadedUrl());
        // Offline, the page's load fails and the screen says there is no internet connection.
        Shadows.shadowOf(faq.binding.webView).getWebViewClient().onReceivedError(faq.binding.webView, WebViewClient.ERROR_HOST_LOOKUP,
                "net::ERR_INTERNET_DISCONNECTED", "https://www.jksecurities.example/faq");
        // A host lookup error on the page turns into the no-internet toast.
        assertEquals(faq.getString(R.string.txt_no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    private static BrokerActivity logIn() throws Exception {
        BrokerActivity home = BrokerHome.logIn();
        // The FAQ entry and the firm's details depend on the config, so login waits until it is
        // non-empty.
        idleUntil(() -> home.configJson.length() > 0, 10_000);
        return home;
    }

    private static FaqFragment openFaq(BrokerActivity home) {
        ((RecyclerView) home.findViewById(R.id.rv_menu)).scrollToPosition(6);
        idleUntil(() -> BrokerSipFragmentTest.row(home, R.id.rv_menu, "FAQ") != null, 5_000);
        BrokerSipFragmentTest.row(home, R.id.rv_menu, "FAQ").performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FaqFragment, 5_000);
        Fragment faq = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The fragment is returned only once its view exists, because the tests read its bindings
        // straight away.
        idleUntil(() -> faq.getView() != null, 5_000);
        return (FaqFragment) faq;
    }
}
