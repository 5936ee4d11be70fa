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

/**
 * Shows the disclosure page in a WebView, with a progress bar that tracks the load.
 */
public class DisclosureActivity extends AppCompatActivity {

    private WebView webview;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);

        webview = findViewById(R.id.webView);

        final ProgressBar progressBar = findViewById(R.id.progressbar);

        // To check the progress of current loaded Web page
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // set the current status of the progress bar
                progressBar.setProgress(progress);

            }
        });

        // Show the progress bar while a page loads and hide it when done.
        webview.setWebViewClient(new FixedWebViewClient() {
            // start loading page
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // finished loading
            @Override
            public void onPageFinished(WebView view, String url){
                progressBar.setVisibility(View.GONE);
            }
        });

        // enable javascript
        webview.getSettings().setJavaScriptEnabled(true);
        // Lets the page use localStorage and sessionStorage.
        webview.getSettings().setDomStorageEnabled(true);

        webview.loadUrl("https://releases.example/app-disclosure");

    }

    /* Loads every clicked URL inside this WebView instead of an external browser. */
    private class FixedWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks the navigation as handled here, so without this loadUrl the
            // tapped link would not open.
            view.loadUrl(url);
            return true;
        }

    }
}
