// Stand-in for Google Mobile Ads' AdLoader: each load hands one plain app-install ad, with a
// headline, a body, an icon and one image, to the app-install listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.Collections;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored and the listener runs before loadAd returns, unlike the real loader,
     * which fetches the ad over the network and reports it later.
     */
    public void loadAd(AdRequest adRequest) {
        // The system's default app icon serves as the icon and the image. The app's own resources
        // hold the system's too, so the address names the app's package.
        NativeAd.Image image = new NativeAd.Image(Uri.parse("android.resource://" + builder.context.getPackageName() + "/" + android.R.drawable.sym_def_app_icon));
        builder.appInstallAdListener.onAppInstallAdLoaded(new NativeAppInstallAd("Sample app", "An ad from the stand-in ad service", image, Collections.singletonList(image)));
    }

    public static class Builder {
        private final Context context;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallAdListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
