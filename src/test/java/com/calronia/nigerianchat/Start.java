/*
 * Runs the app under Robolectric as a console program. Each screen's visible text, pictures and
 * web pages are printed depth first. The intent started by a tap is taken either at once or after
 * 3 s of main-looper time. The screen that intent names becomes the one the next tap is made on.
 * The run stops at the first id that the current screen lacks.
 */
package com.calronia.nigerianchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start, not a test: launches the app's launcher activity as a phone's launcher would and
 * prints what its screen shows. -Dtap=id,id,... taps the views with those ids in turn, each on
 * the screen open at the time, and prints each screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // With no tap property the empty default splits into one empty id, which is skipped, so
        // only the launch screen is printed; empty ids from doubled commas are skipped the same
        // way.
        for (String id : System.getProperty("tap", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            System.out.println("\ntap " + id);
            // getIdentifier gives 0 for a name that is not an id in the app; when no view matches,
            // the null check below ends the run.
            View view = activity.findViewById(context.getResources().getIdentifier(id, "id", context.getPackageName()));
            if (view == null) {
                System.out.println("no " + id + " on this screen");
                break;
            }
            view.performClick();
            // Checks for an immediate start first and idles 3 s only if there is none, so a start
            // delayed by the interstitial is still caught and labelled.
            String when = "at once";
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
                when = "3000 ms later";
            }
            // A screen can both finish and start another, as the home button does, so both lines
            // may print for one tap.
            if (activity.isFinishing()) {
                System.out.println(activity.getClass().getSimpleName() + " finished");
            }
            if (next == null) {
                System.out.println("no screen opened");
            } else {
                System.out.println("opens " + next.getComponent().getShortClassName() + " " + when + " with " + next.getExtras());
                // The old activity is dropped; later taps go to the newly opened screen.
                activity = open(next);
            }
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Glide loads the ad's pictures on its own threads and hands them back to the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        System.out.println("== " + type.getSimpleName());
        // android.R.id.content is the container that holds the activity's own layout.
        print(activity.findViewById(android.R.id.content));
        return activity;
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children, such as the home
        // screen's GONE sub_image_iv.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // A positive id is read only for drawables made from a resource; any other drawable
            // prints as plain [picture].
            int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
            System.out.println(drawable == null ? "[no picture]" : id > 0 ? "[picture " + view.getResources().getResourceEntryName(id) + "]" : "[picture]");
        } else if (view instanceof WebView) {
            System.out.println("[web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        }
        // TextView and ImageView are not containers, so only ViewGroups recurse, and children
        // print in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
