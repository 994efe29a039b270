/*
 * Shows three fixed drawable images under a "HOW TO CHANGE NAME" title, together with a home
 * button, a banner ad and a native app-install ad. onCreate runs initViews, which sets up the
 * RecyclerView with ImageListAdapter, wires the home button and loads the banner. It then runs
 * loadAds, whose app-install callback fills adsUnitLayout. The home button returns to HomeActivity
 * and finishes this screen.
 */
package com.calronia.nigerianchat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;

public class HowToChangeNameActivity extends AppCompatActivity {
    TextView title;
    RecyclerView recyclerView;
    /**
     * Wraps the drawable ids, and its click callback is empty, so tapping an image does nothing.
     */
    ImageListAdapter imageListAdapter;
    ImageView homeButton;
    AdView adView;
    LinearLayout adsUnitLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_change_name);
        initViews();
        loadAds();
    }

    /**
     * Initialize activity views
     */
    private void initViews() {
        recyclerView = findViewById(R.id.imageList);
        // A default LinearLayoutManager stacks the images vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        title = findViewById(R.id.label);

        // Array order is the order in which the images are shown.
        int[] drawables = {R.drawable.i1, R.drawable.i2, R.drawable.i3};

        imageListAdapter = new ImageListAdapter(drawables, new RecyclerViewItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        title.setText("HOW TO CHANGE NAME");

        homeButton = findViewById(R.id.home_btn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh HomeActivity and then finishes this one, so Back does not return
                // here.
                Intent intent = new Intent(HowToChangeNameActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The adapter is attached after the layout manager is set.
        recyclerView.setAdapter(imageListAdapter);
        adView = findViewById(R.id.adview_change_name);
        adView.loadAd(new AdRequest.Builder().build());

        // Assigned before loadAds runs, because the app-install callback appends to it.
        adsUnitLayout = findViewById(R.id.ads_unit_layout);

    }

    private void loadAds() {

        // Asks for both app-install and content ads. Content ads arrive in an empty callback and
        // are never shown.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.advanced_ad_unit))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        displayAppInstallAd(adsUnitLayout, appInstallAd);
                    }
                }).forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd contentAd) {

                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        .build()).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /*
     * populate native adds view with data
     */
    private void displayAppInstallAd(LinearLayout linearLayout, NativeAppInstallAd appInstallAd) {
        // Inflated with no parent, and addView attaches it at the end.
        NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) ((LayoutInflater) linearLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_native_advanced_ad_view, null);
        AppCompatTextView titleTv = appInstallAdView.findViewById(R.id.title_tv);
        AppCompatImageView iconIv = appInstallAdView.findViewById(R.id.ad_icon);
        AppCompatTextView subTitleTv = appInstallAdView.findViewById(R.id.description_text);
        AppCompatImageView subImageIv = appInstallAdView.findViewById(R.id.sub_image_iv);

        titleTv.setText(appInstallAd.getHeadline());
        appInstallAdView.setHeadlineView(titleTv);

        Glide.with(this).load(appInstallAd.getIcon().getUri()).into(iconIv);

        subTitleTv.setText(appInstallAd.getBody());
        appInstallAdView.setBodyView(subTitleTv);

        // Unlike HomeActivity, this screen fills the sub-image view with index 0 of the ad's image
        // list.
        Glide.with(this).load(appInstallAd.getImages().get(0).getUri()).into(subImageIv);

        appInstallAdView.setNativeAd(appInstallAd);

        // Each app-install ad delivered appends another view.
        linearLayout.addView(appInstallAdView);

    }

}
