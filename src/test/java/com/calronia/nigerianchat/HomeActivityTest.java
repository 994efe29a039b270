/*
 * Checks HomeActivity with the ad classes on the test classpath. It checks that the launcher
 * intent resolves to it and that its six cards, banner and native ad show the expected text. It
 * also checks how a card tap starts the next screen. The InterstitialAd in use is ready as soon as
 * it is loaded, and show() uses it up, so the first tap on a card takes the delayed path and the
 * second tap the immediate one. ShadowLooper.idleMainLooper advances the paused main looper's
 * clock, which lets the tests time posted delays to the millisecond.
 */
package com.calronia.nigerianchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Card view ids in screen order; the expected titles and urls below use the same index, so
     * reordering cards means changing all three arrays.
     */
    private static final int[] CARDS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};

    @Test
    public void launcherOpensHomeWithCardsBannerAndNativeAd() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        String[] titles = {"Nigerian Girls Chat", "START CHATTING", "CHAT ROOMS LIST", "THE BLOG", "HOW TO CHANGE NAME", "REGISTER YOUR NAME"};
        for (int i = 0; i < CARDS.length; i++) {
            // Each card's title must be its first child; a layout that puts another view first
            // fails here with a ClassCastException or a wrong text.
            assertEquals(titles[i], ((TextView) ((ViewGroup) activity.findViewById(CARDS[i])).getChildAt(0)).getText().toString());
        }
        assertEquals("Banner ad", ((TextView) activity.findViewById(R.id.adview)).getText().toString());
        ViewGroup ads = activity.findViewById(R.id.ads_unit_layout);
        // Exactly one child, the inflated NativeAppInstallAdView, so adding the ad view twice
        // would fail this.
        assertEquals(1, ads.getChildCount());
        assertEquals("Sample app", ((TextView) ads.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("An ad from the stand-in ad service", ((TextView) ads.findViewById(R.id.description_text)).getText().toString());
        // The body view must have been registered on the ad view, since getBodyView returns
        // whatever setBodyView was given.
        assertEquals(ads.findViewById(R.id.description_text), ((NativeAppInstallAdView) ads.getChildAt(0)).getBodyView());
        // The ad carries one image, yet the home screen keeps sub_image_iv hidden.
        assertEquals(View.GONE, ads.findViewById(R.id.sub_image_iv).getVisibility());
    }

    @Test
    public void eachCardOpensItsPageAfterAReadyInterstitialOrAtOnce() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Indexes 0 and 1 open the same page, and index 4 carries a plain text instead of a url
        // because that card opens HowToChangeNameActivity rather than a web page.
        String[] urls = {"http://chatsite.example/rooms/international", "http://chatsite.example/rooms/international",
                "http://chatsite.example/chatrooms", "http://chatsite.example/blog",
                "This have pictures only no link i will give u pics", "http://chatsite.example"};
        for (int i = 0; i < CARDS.length; i++) {
            // The interstitial is ready: it is shown and the page opens 3000 ms later.
            activity.findViewById(CARDS[i]).performClick();
            // Nothing has started at 2999 ms and one more millisecond starts it, which pins the
            // delay at exactly 3000 ms.
            ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
            assertNull(shadowOf(activity).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            Intent delayed = shadowOf(activity).getNextStartedActivity();

            // That one is used up: a new one is requested and the page opens at once.
            activity.findViewById(CARDS[i]).performClick();
            // No idling here: the intent must already be recorded when performClick returns.
            Intent direct = shadowOf(activity).getNextStartedActivity();

            for (Intent intent : new Intent[]{delayed, direct}) {
                assertEquals(i == 4 ? HowToChangeNameActivity.class.getName() : MainActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(urls[i], intent.getStringExtra("url"));
                // Only index 3 (the blog card) sets "blog" and only index 5 sets "reg"; every
                // other card must leave both extras absent, so they read as null.
                assertEquals(i == 3 ? "Blog" : null, intent.getStringExtra("blog"));
                assertEquals(i == 5 ? "reg" : null, intent.getStringExtra("reg"));
            }
        }
    }

    @Test
    public void clickFromAnyOtherViewIsIgnored() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner is not a card; idling 3 s covers the 3000 ms delay, so a late start would
        // also be caught.
        activity.onClick(activity.findViewById(R.id.adview));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
