/*
 * Hosts a payment step in a WebView, driven by two Intent extras. The "type" extra decides whether
 * "raw_data" is loaded as a URL (payNow) or as inline HTML markup. PaymentWebViewClient keeps
 * every navigation inside the WebView and toggles the progress bar in payNow mode. It also checks
 * each finished page for the client dashboard route; reaching it ends the flow by opening the
 * broker or client home screen in a fresh task. onStart refreshes the session each time the screen
 * becomes visible.
 */
package lorvabex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks2.SchedulingBaseActivity;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

public class PaymentActivity extends SchedulingBaseActivity {

    public WebView webView;
    public String rawData, type = "";
    public ProgressBar progressBar;
    public UserSession session;
    public TextView heading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(com.iw.jksecurities.R.layout.activity_payment);

        heading = (TextView)findViewById(com.iw.jksecurities.R.id.heading);
        webView = (WebView)findViewById(com.iw.jksecurities.R.id.webview);
        progressBar = (ProgressBar)findViewById(com.iw.jksecurities.R.id.progressBar1);
        session = UserSession.from(this);

        heading.setText(getString(com.iw.jksecurities.R.string.txt_payment));

        rawData = getIntent().getStringExtra("raw_data");
        type = getIntent().getStringExtra("type");
        ImageView ivback = (ImageView)findViewById(com.iw.jksecurities.R.id.back_arrow);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing type extra, or a missing raw_data outside payNow mode, throws a
        // NullPointerException here. It is caught and nothing is loaded, leaving an empty page.
        try {
            if (type.equalsIgnoreCase("payNow")){
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new PaymentWebViewClient());
                webView.loadUrl(rawData);
            } else {
                loadRawHtml();
            }
        } catch (NullPointerException n){

        }
    }

    /**
     * Flattens the markup before loading. The first pass removes CR/LF line breaks and the second
     * removes tabs and stray CRs, so "<p>\r\n\tHi</p>" becomes "<p>\tHi</p>" and then "<p>Hi</p>".
     * A null base URL makes the WebView use about:blank as the base, so relative links in the
     * markup have nothing to resolve against.
     */
    public final void loadRawHtml() {
        rawData = rawData.replaceAll("\\r\\n|\\r|\\n", "");
        rawData = rawData.replaceAll("\\r\\t|\\r|\\t", "");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PaymentWebViewClient());
        webView.loadDataWithBaseURL(null, rawData, "text/html", "UTF-8", null );
    }

    public final class PaymentWebViewClient extends WebViewClient {

        /**
         * Reloads every requested URL in this same WebView and returns true, so links never open
         * in an external browser.
         */
        @Override
        public final boolean shouldOverrideUrlLoading (WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The spinner is shown only for payNow loads; inline HTML pages never show it.
            if (type.equalsIgnoreCase("payNow")) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // view.getUrl() gives the URL now shown, which can differ from the url argument after
            // redirects.
            String mUrl = view.getUrl();
            Intent intent;

            if (type.equalsIgnoreCase("payNow")) {
                progressBar.setVisibility(View.GONE);
            }

            // Landing on the client dashboard route marks the payment as done. A "broker" user
            // type is cleared before the broker home screen opens; any other type goes to the
            // client home screen.
            if(mUrl.contains("/app/#/client/dashboard")){
                if(session.getUserType().equals("broker")){
                    session.setUserType("");

                    Context context;
                    if(AppApplication.D){

                        context = getApplicationContext();

                    }else {
                        context = getApplicationContext();
                    }
                    intent = new Intent(context, BrokerActivity.class);
                } else {
                    intent = new Intent(getApplicationContext(),ClientActivity.class);
                }
                // These flags clear the existing task so the chosen home screen becomes its only
                // activity, and finish() then closes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every return to the foreground, not only the first start.
        MintUtils.refreshSession(PaymentActivity.this,session);
    }
}
