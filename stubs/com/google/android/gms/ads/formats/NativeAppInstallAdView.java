// Stand-in for Google Mobile Ads' NativeAppInstallAdView: a plain FrameLayout, since the stand-in
// ads track no impressions or clicks; it keeps the body view to be asked for.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
    private View bodyView;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view is dropped, while the real class keeps it for getHeadlineView.
     */
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setNativeAd(NativeAd ad) {
    }
}
