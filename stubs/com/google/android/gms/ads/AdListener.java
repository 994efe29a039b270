// Stand-in for Google Mobile Ads' AdListener: the stand-in ads never fail, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The real class also offers onAdLoaded and other callbacks.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
