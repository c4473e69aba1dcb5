// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a publisher interstitial
// that, like InterstitialAd here, never loads, so isLoaded() stays false and onAdLoaded is never
// called.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class PublisherInterstitialAd extends InterstitialAd {

    public PublisherInterstitialAd(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK fetches an ad.
     */
    public void loadAd(PublisherAdRequest adRequest) {
    }
}
