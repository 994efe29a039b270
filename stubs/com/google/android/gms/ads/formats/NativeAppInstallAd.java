// Stand-in for Google Mobile Ads' NativeAppInstallAd: the assets that the stand-in AdLoader gives.
package com.google.android.gms.ads.formats;

import java.util.List;

/**
 * Unlike the real abstract class, this one is built directly and carries only four assets.
 */
public class NativeAppInstallAd extends NativeAd {
    private final CharSequence headline;
    private final CharSequence body;
    private final Image icon;
    private final List<Image> images;

    public NativeAppInstallAd(CharSequence headline, CharSequence body, Image icon, List<Image> images) {
        this.headline = headline;
        this.body = body;
        this.icon = icon;
        this.images = images;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public Image getIcon() {
        return icon;
    }

    public List<Image> getImages() {
        return images;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd);
    }
}
