/*
 * Shows a home screen of six cards that open chat-site pages or a picture guide, surrounded by a
 * banner, an interstitial and a native app-install ad. onCreate runs initViews first, which finds
 * the views, starts the banner and interstitial loads and fills items. It then runs loadAds, whose
 * callback inflates a native ad template into adsUnitLayout. A card tap goes to onClick, which
 * turns the view id into a position from 0 to 5. handleOnClick uses that position to index items
 * and build an Intent, and shows the interstitial first if one is ready. items must be filled
 * before any tap, because positions index it directly.
 */
package com.calronia.nigerianchat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Six entries in card order, built in initViews. Index equals the position that onClick passes
     * to handleOnClick, and each entry's second value is sent as the "url" extra.
     */
    List<ListItem> items;
    /**
     * Created and first loaded in initViews. handleOnClick shows it when isLoaded is true and
     * otherwise asks it to load again.
     */
    private InterstitialAd interstitial;
    /**
     * Built once in initViews and reused for every interstitial reload that follows a tap when no
     * ad was ready.
     */
    AdRequest adRequest;
    /**
     * The cards item1 to item6, all sharing this activity as their click listener.
     */
    CardView title1, title2, title3, title4, title5, title6;
    AdView adView;
    /**
     * Container to which displayAppInstallAd appends native ad views. It is assigned in initViews,
     * before loadAds can deliver an ad.
     */
    LinearLayout adsUnitLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews, since every findViewById there reads this layout.
        setContentView(R.layout.activity_home);
        initViews();
        // Runs after initViews because the native ad callback reads adsUnitLayout.
        loadAds();
    }

    /**
     * HomeActivity views
     */
    private void initViews() {
        adRequest = new AdRequest.Builder().build();

        adView = findViewById(R.id.adview);
        // The banner gets its own fresh request rather than the shared adRequest.
        adView.loadAd(new AdRequest.Builder().build());

        title1 = findViewById(R.id.item1);
        title2 = findViewById(R.id.item2);
        title3 = findViewById(R.id.item3);
        title4 = findViewById(R.id.item4);
        title5 = findViewById(R.id.item5);
        title6 = findViewById(R.id.item6);

        // One shared listener means onClick has to tell the cards apart by view id.
        title1.setOnClickListener(this);
        title2.setOnClickListener(this);
        title3.setOnClickListener(this);
        title4.setOnClickListener(this);
        title5.setOnClickListener(this);
        title6.setOnClickListener(this);

        adsUnitLayout = findViewById(R.id.ads_unit_layout);

        // isLoaded stays false until this first load completes, so taps made earlier take the
        // reload-and-open-at-once path.
        interstitial = new InterstitialAd(HomeActivity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        interstitial.loadAd(new AdRequest.Builder().build());

        // Order matters: entry n is opened by the card that onClick maps to position n.
        items = new ArrayList<ListItem>();
        items.add(new ListItem("Nigerian Girls Chat", "http://chatsite.example/rooms/international"));
        items.add(new ListItem("START CHATTING", "http://chatsite.example/rooms/international"));
        items.add(new ListItem("CHAT ROOMS LIST", "http://chatsite.example/chatrooms"));
        items.add(new ListItem("THE BLOG", "http://chatsite.example/blog"));
        // This entry's second value goes as the "url" extra to HowToChangeNameActivity, not to
        // MainActivity.
        items.add(new ListItem("HOW TO CHANGE NAME", "This have pictures only no link i will give u pics"));
        items.add(new ListItem("REGISTER YOUR NAME", "http://chatsite.example"));
    }

    private void loadAds() {
        // Requests only app-install native ads, using the ad unit id from the advanced_ad_unit
        // string resource.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.advanced_ad_unit))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        // Each delivered ad appends one more view to adsUnitLayout.
                        displayAppInstallAd(adsUnitLayout, appInstallAd);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        .build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Takes a position 0 to 5 from onClick, and any other value matches no case and does nothing.
     * Each case builds an Intent with the item's value as "url", then shows the interstitial and
     * delays the start, or reloads and starts at once. For example, tapping item4 gives position
     * 3, which opens MainActivity with the blog URL plus a "blog" extra.
     */
    private void handleOnClick(int position) {

        switch (position) {
            case 0:
                // Positions 0, 1 and 2 differ only in which item they read, and items 0 and 1 hold
                // the same URL.
                final Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                intent.putExtra("url", items.get(position).getUrl());

                if (interstitial.isLoaded()) {

                    interstitial.show();

                    // The Handler uses the main looper because clicks arrive on the main thread.
                    // After 3000 ms the start runs whether or not the interstitial has been
                    // closed.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startActivity(intent);
                        }

                    }, 3000);

                } else {

                    if (interstitial != null) {
                        // interstitial is not ready, load a new ad request.
                        interstitial.loadAd(adRequest);
                        startActivity(intent);

                    }

                }
                break;

            case 1:
                final Intent intent2 = new Intent(HomeActivity.this, MainActivity.class);
                intent2.putExtra("url", items.get(position).getUrl());

                if (interstitial.isLoaded()) {

                    interstitial.show();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startActivity(intent2);
                        }

                    }, 3000);

                } else {

                    if (interstitial != null) {
                        // interstitial is not ready, load a new ad request.
                        interstitial.loadAd(adRequest);
                        startActivity(intent2);

                    }

                }
                break;
            case 2:
                final Intent intent3 = new Intent(HomeActivity.this, MainActivity.class);
                intent3.putExtra("url", items.get(position).getUrl());


                if (interstitial.isLoaded()) {

                    interstitial.show();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startActivity(intent3);
                        }

                    }, 3000);

                } else {

                    if (interstitial != null) {
                        // interstitial is not ready, load a new ad request.
                        interstitial.loadAd(adRequest);
                        startActivity(intent3);

                    }

                }
                break;

            case 3:
                final Intent intent4 = new Intent(HomeActivity.this, MainActivity.class);
                intent4.putExtra("url", items.get(position).getUrl());
                // The extra "blog" is the only difference from positions 0 to 2.
                intent4.putExtra("blog", "Blog");

                if (interstitial.isLoaded()) {

                    interstitial.show();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startActivity(intent4);
                        }

                    }, 3000);

                } else {

                    if (interstitial != null) {
                        // interstitial is not ready, load a new ad request.
                        interstitial.loadAd(adRequest);
                        startActivity(intent4);

                    }

                }
                break;

            case 4:

                // Only this position targets HowToChangeNameActivity.
                final Intent intent5 = new Intent(HomeActivity.this, HowToChangeNameActivity.class);
                intent5.putExtra("url", items.get(position).getUrl());

                if (interstitial.isLoaded()) {

                    interstitial.show();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startActivity(intent5);
                        }

                    }, 3000);

                } else {

                    if (interstitial != null) {
                        // interstitial is not ready, load a new ad request.
                        interstitial.loadAd(adRequest);
                        startActivity(intent5);

                    }

                }
                break;

            case 5:
                final Intent intent6 = new Intent(HomeActivity.this, MainActivity.class);
                intent6.putExtra("url", items.get(position).getUrl());
                // The "reg" extra is what separates this case from the plain URL cases.
                intent6.putExtra("reg", "reg");

                if (interstitial.isLoaded()) {

                    interstitial.show();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startActivity(intent6);
                        }

                    }, 3000);

                } else {

                    if (interstitial != null) {
                        // interstitial is not ready, load a new ad request.
                        interstitial.loadAd(adRequest);
                        startActivity(intent6);

                    }

                }


        }

    }

    /*
     * Populate the App Install Ad template with data
     */
    private void displayAppInstallAd(LinearLayout linearLayout, NativeAppInstallAd appInstallAd) {
        // Inflated with a null parent, so the view stays detached until addView attaches it.
        NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) ((LayoutInflater) linearLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_native_advanced_ad_view, null);
        AppCompatTextView titleTv = appInstallAdView.findViewById(R.id.title_tv);
        AppCompatImageView iconIv = appInstallAdView.findViewById(R.id.ad_icon);
        AppCompatTextView subTitleTv = appInstallAdView.findViewById(R.id.description_text);
        AppCompatImageView subImageIv = appInstallAdView.findViewById(R.id.sub_image_iv);

        titleTv.setText(appInstallAd.getHeadline());
        appInstallAdView.setHeadlineView(titleTv);

        // Glide loads the icon asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(appInstallAd.getIcon().getUri()).into(iconIv);

        subTitleTv.setText(appInstallAd.getBody());
        appInstallAdView.setBodyView(subTitleTv);

        // Only the headline, icon and body are shown here, so the image slot is hidden.
        subImageIv.setVisibility(View.GONE);

        // Called after the headline and body views are registered, so the ad view knows which
        // child views hold which assets.
        appInstallAdView.setNativeAd(appInstallAd);

        linearLayout.addView(appInstallAdView);

    }

    @Override
    public void onClick(View view) {

        // Maps item1 to item6 onto positions 0 to 5, and other ids fall through with no action.
        switch (view.getId()) {
            case R.id.item1:
                handleOnClick(0);
                break;

            case R.id.item2:

                handleOnClick(1);
                break;

            case R.id.item3:

                handleOnClick(2);
                break;

            case R.id.item4:

                handleOnClick(3);
                break;


            case R.id.item5:

                handleOnClick(4);
                break;


            case R.id.item6:

                handleOnClick(5);
                break;
        }

    }

    @Override
    protected void onResume() {
        // Looks up the banner again from the same layout before the superclass resumes.
        adView = findViewById(R.id.adview);
        super.onResume();
    }
}
