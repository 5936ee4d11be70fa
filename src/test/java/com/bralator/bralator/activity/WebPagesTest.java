/*
 * Checks that DisclosureActivity and FacebookActivity each load their fixed page into the webView
 * and drive the progress bar from it. The test calls the WebView's client callbacks by hand:
 * progress goes straight to the bar, a link is loaded in the same WebView, and the bar shows from
 * page start until page finish.
 */
package com.bralator.bralator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bralator.bralator.Host;
import com.bralator.bralator.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class WebPagesTest extends AppTest {

    @Test
    public void eachPageLoadsInItsWebViewWithTheBarShownWhileLoading() {
        // Parallel lists: each screen and the address it must load first.
        List<Class<? extends Activity>> screens = Arrays.asList(DisclosureActivity.class, FacebookActivity.class);
        List<String> pages = Arrays.asList("https://releases.example/app-disclosure", "https://www.facebook.com/examplepage/");
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = Host.launch(screens.get(i), null);
            WebView webView = activity.findViewById(R.id.webView);
            ProgressBar bar = activity.findViewById(R.id.progressbar);
            assertEquals(pages.get(i), shadowOf(webView).getLastLoadedUrl());

            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
            assertEquals(40, bar.getProgress());

            // A link opens in the same WebView, with the bar shown until the page has finished.
            String link = pages.get(i) + "more";
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // A true result means the client handles the link itself, here by loading it in the
            // same WebView.
            assertTrue(client.shouldOverrideUrlLoading(webView, link));
            assertEquals(link, shadowOf(webView).getLastLoadedUrl());
            client.onPageStarted(webView, link, null);
            assertEquals(View.VISIBLE, bar.getVisibility());
            client.onPageFinished(webView, link);
            assertEquals(View.GONE, bar.getVisibility());
        }
    }
}
