/*
 * Shows a web page inside the app. The toolbar fragment displays the "title" extra, and the
 * WebView loads the "url" extra with JavaScript enabled. A plain WebViewClient keeps tapped links
 * in this WebView instead of passing them to another app.
 */
package lorvabex.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.iw.jksecurities.R;

import lorvabex.client.fragments.others.ToolbarFragment;

/**
 * The in-app browser: opens the "url" extra under a title bar showing the "title" extra; links
 * stay inside.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // The cast requires frag_toolBar in activity_web to hold a ToolbarFragment.
        ToolbarFragment toolbar = (ToolbarFragment) getSupportFragmentManager().findFragmentById(R.id.frag_toolBar);
        toolbar.setUpToolBar(getIntent().getStringExtra("title"), true, false, false, false);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
