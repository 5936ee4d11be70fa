/*
 * Shows one fixed web page in a WebView with JavaScript and DOM storage turned on, and reports
 * loading on a progress bar. The bar is shown when a page starts, filled by the chrome client's
 * progress callbacks, and hidden when the page finishes. Links tapped inside the page are loaded
 * into the same WebView instead of being handed to another app.
 */
package com.bralator.bralator.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bralator.bralator.R;

public class FacebookActivity extends AppCompatActivity {

    /**
     * Kept as a field so the page stays tied to this activity's view, which is set up once in
     * onCreate.
     */
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        webview = findViewById(R.id.webView);
        final ProgressBar progressBar = findViewById(R.id.progressbar);

        // The chrome client passes progress as 0 to 100, which goes straight into the bar.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });

        // The bar is hidden on finish and shown again on each new page start, so it shows for
        // every in-page navigation.
        webview.setWebViewClient(new FixedWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        webview.getSettings().setJavaScriptEnabled(true); // Configuration
        webview.getSettings().setDomStorageEnabled(true);
        webview.loadUrl("https://www.facebook.com/examplepage/");

    }

    /**
     * Returning true after loading the URL in the given view keeps every link navigation inside
     * this WebView.
     */
    private class FixedWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
