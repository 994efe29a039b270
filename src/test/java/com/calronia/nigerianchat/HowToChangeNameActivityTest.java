/*
 * Checks HowToChangeNameActivity as opened by the home screen's fifth card, using the intent that
 * card really starts. Every test goes through openFromHome, which idles past the 3000 ms
 * interstitial delay, sets the activity up and waits for the native ad's image. The tests then
 * check the title, the three pictures, the ads, the row tap callback and the home button.
 */
package com.calronia.nigerianchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HowToChangeNameActivityTest {
    /**
     * Opens the screen from its card, then lets Glide load the native ad's image on its own
     * threads. Glide outlives each test, so a load left running would hold up the next one.
     */
    private HowToChangeNameActivity openFromHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.item5).performClick();
        // 3 s covers the 3000 ms delay after the first tap shows the ready interstitial, so
        // getNextStartedActivity below is not null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        HowToChangeNameActivity activity = Robolectric.buildActivity(HowToChangeNameActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ImageView adImage = activity.findViewById(R.id.sub_image_iv);
        // At most 250 rounds of 20 ms, about 5 s, ending as soon as the image is set; if it never
        // is, the loop simply ends and only the first test's assertNotNull fails.
        for (int i = 0; i < 250 && adImage.getDrawable() == null; i++) {
            // The real sleep lets Glide's worker threads run; idling alone would only drain the
            // main looper, where Glide then delivers the result.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    @Test
    public void showsTitleThreePicturesInOrderBannerAndNativeAdWithItsImage() throws InterruptedException {
        HowToChangeNameActivity activity = openFromHome();
        assertEquals("HOW TO CHANGE NAME", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.imageList);
        int[] pictures = {R.drawable.i1, R.drawable.i2, R.drawable.i3};
        // getChildCount counts rows that are laid out, so this holds only while all three pictures
        // fit on the Robolectric screen.
        assertEquals(pictures.length, list.getChildCount());
        for (int i = 0; i < pictures.length; i++) {
            // getCreatedFromResId gives the resource id the drawable was made from, so this checks
            // order as well as content.
            assertEquals(pictures[i], shadowOf(((ImageView) list.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("Banner ad", ((TextView) activity.findViewById(R.id.adview_change_name)).getText().toString());
        assertEquals("Sample app", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.sub_image_iv)).getDrawable());
        assertEquals(activity.findViewById(R.id.description_text), ((NativeAppInstallAdView) ((ViewGroup) activity.findViewById(R.id.ads_unit_layout)).getChildAt(0)).getBodyView());
    }

    @Test
    public void rowTapReportsItsPosition() throws InterruptedException {
        HowToChangeNameActivity activity = openFromHome();
        List<Integer> taps = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.imageList);
        // Replacing the activity's adapter with one whose listener records positions makes this
        // test depend only on ImageListAdapter, not on what the activity does with a tap.
        list.setAdapter(new ImageListAdapter(new int[]{R.drawable.i1, R.drawable.i2, R.drawable.i3}, taps::add));
        // Lets the RecyclerView lay out the new adapter's rows before getChildAt reads them.
        ShadowLooper.idleMainLooper();
        list.getChildAt(2).performClick();
        // Tapping the third row must report position 2, exactly once.
        assertEquals(List.of(2), taps);
    }

    @Test
    public void homeButtonStartsFreshHomeAndFinishes() throws InterruptedException {
        HowToChangeNameActivity activity = openFromHome();
        activity.findViewById(R.id.home_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // isFinishing shows that finish() was called after the home screen was started.
        assertTrue(activity.isFinishing());
    }
}
