package lorvabex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.iw.jksecurities.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;
import testsupport.AppTest;

/** The MFU cart page: its items are placed as orders at checkout, and the app then goes home; a refusal comes back as a page of its message. */
public class MfuCartWebViewTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        logInAtServer();
    }

    private static String fetch(String url, String method, String cookies) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Cookie", cookies);
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private MfuCartWebView cart;
    private WebView web;

    /** Puts one item of the amount in uid 201's emptied cart, opens the cart screen and posts its Checkout as the page's form does; the page that comes back. */
    private String checkout(String amount) throws Exception {
        server.store().table("cart").removeIf(r -> "201".equals(r.get("cartUid")));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("cartUid", "201");
        item.put("cartId", server.store().newId());
        item.put("schid", "5001");
        item.put("schemeName", "Axiom Bluechip Equity Fund - Growth");
        item.put("amount", amount);
        item.put("exchange", "3");
        item.put("subType", "NRP");
        server.store().table("cart").add(item);

        Intent start = new Intent(context(), MfuCartWebView.class).putExtra("exchange", "3")
                .putExtra("url", MintUtils.getCartUrl(UserSession.getInstance(context()))).putExtra("comeFrom", "clientHome");
        cart = Robolectric.buildActivity(MfuCartWebView.class, start).setup().get();
        web = cart.findViewById(R.id.webView);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        assertEquals(start.getStringExtra("url"), page);
        // What the page does in a browser: it is fetched with the cookies the screen handed over, and Checkout posts its form.
        String cookies = CookieManager.getInstance().getCookie(page);
        String html = fetch(page, "GET", cookies);
        assertTrue(html, html.contains("Axiom Bluechip Equity Fund - Growth Rs. " + amount));
        String action = html.replaceAll("(?s).*action='([^']*)'.*", "$1");
        return fetch("https://localhost:" + server.port() + action, "POST", cookies);
    }

    @Test
    public void cartCheckoutPlacesTheCartItemsAndReturnsToTheClientHome() throws Exception {
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();
        String done = checkout("2500");
        assertEquals(before + 1, orders.size());
        assertEquals("2500", orders.get(before).get("amount"));
        assertTrue(server.store().table("cart").stream().noneMatch(r -> "201".equals(r.get("cartUid"))));

        String next = "https://localhost:" + server.port() + done.replaceAll("(?s).*url=([^']*)'.*", "$1");
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next));
        assertEquals("lorvabex.client.activity.ClientActivity", Shadows.shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cart.isFinishing());
    }

    @Test
    public void aCartItemUnderTheMinimumIsRefusedWithAPageOfTheMessage() throws Exception {
        int before = server.store().table("orders").size();
        String refused = checkout("100");
        assertTrue(refused, refused.startsWith("<html>") && refused.contains("Minimum amount for Axiom Bluechip Equity Fund - Growth is Rs. 500"));
        assertEquals(before, server.store().table("orders").size());
    }
}
