/*
 * Opens MainActivity with the intent that the blog card starts. Through ShadowWebView, it checks
 * that the blog page was loaded and that the WebViewClient leaves link clicks to the WebView.
 */
package com.calronia.nigerianchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void blogCardOpensItsPageAndLinksStayInside() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.item4).performClick();
        // Covers the 3000 ms wait after the ready interstitial is shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent intent = shadowOf(home).getNextStartedActivity();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(webView);
        assertEquals("http://chatsite.example/blog", page.getLastLoadedUrl());
        // false means the WebView loads the link itself instead of handing it to another app.
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(webView, "http://chatsite.example/chatrooms"));
    }
}
