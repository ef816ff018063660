/*
 * Robolectric test of the web page screen: it loads the URL passed in EXTRA_URL and shows a later
 * page's title in title bar rq. A back press goes back in the page history while there is one and
 * otherwise finishes the screen.
 */
package com.ixleria.clean.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.clean.superclean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Sends back as a down and up pair through dispatchKeyEvent, the way the key would arrive.
     */
    private void pressBack(WebViewActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsTheUrlShowsPageTitlesAndBackGoesBackFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, "https://example.org/privacy");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.td);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals("https://example.org/privacy", shadowWebView.getLastLoadedUrl());

        // following a link: the page's title reaches the title bar while the screen is shown
        shadowWebView.performSuccessfulPageLoadClientCallbacks();
        // With client callbacks enabled, this load runs the page callbacks; idling delivers the
        // posted title, which here equals the URL.
        webView.loadUrl("https://example.org/terms");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/terms", ((TextView) activity.findViewById(R.id.rq)).getText().toString());

        shadowWebView.setCanGoBack(true);
        // goBack is called once and the screen stays open while history remains.
        pressBack(activity);
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowWebView.setCanGoBack(false);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
