// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callbacks that the
// app overrides. The stand-in never loads or shows an ad, so it never calls them.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
