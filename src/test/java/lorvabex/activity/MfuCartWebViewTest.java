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

/** The MFU cart page: its items are placed as orders at checkout, and the app then goes home. */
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

    @Test
    public void cartCheckoutPlacesTheCartItemsAndReturnsToTheClientHome() throws Exception {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("cartUid", "201");
        item.put("cartId", server.store().newId());
        item.put("schid", "5001");
        item.put("schemeName", "Axiom Bluechip Equity Fund - Growth");
        item.put("amount", "2500");
        item.put("exchange", "3");
        item.put("subType", "NRP");
        server.store().table("cart").add(item);
        List<Map<String, Object>> orders = server.store().table("orders");
        int before = orders.size();

        Intent start = new Intent(context(), MfuCartWebView.class).putExtra("exchange", "3")
                .putExtra("url", MintUtils.getCartUrl(UserSession.getInstance(context()))).putExtra("comeFrom", "clientHome");
        MfuCartWebView cart = Robolectric.buildActivity(MfuCartWebView.class, start).setup().get();
        WebView web = cart.findViewById(R.id.webView);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        assertEquals(start.getStringExtra("url"), page);
        // What the page does in a browser: it is fetched with the cookies the screen handed over, and Checkout posts its form.
        String cookies = CookieManager.getInstance().getCookie(page);
        String html = fetch(page, "GET", cookies);
        assertTrue(html, html.contains("Axiom Bluechip Equity Fund - Growth Rs. 2500"));
        String action = html.replaceAll("(?s).*action='([^']*)'.*", "$1");
        String done = fetch("https://localhost:" + server.port() + action, "POST", cookies);
        assertEquals(before + 1, orders.size());
        assertEquals("2500", orders.get(before).get("amount"));
        assertTrue(server.store().table("cart").stream().noneMatch(r -> "201".equals(r.get("cartUid"))));

        String next = "https://localhost:" + server.port() + done.replaceAll("(?s).*url=([^']*)'.*", "$1");
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next));
        assertEquals("lorvabex.client.activity.ClientActivity", Shadows.shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cart.isFinishing());
    }
}
