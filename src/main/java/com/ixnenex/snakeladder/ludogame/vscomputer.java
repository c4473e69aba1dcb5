/*
 * Runs a menu screen with four choice buttons and a bottom banner ad, and loads one interstitial
 * ad when it is created. Each button writes a value into the static Tipzz.mode field and then
 * opens Tipzz. It opens Tipzz at once when no interstitial is ready, or shows the ad and opens
 * Tipzz when the ad closes. The back key works the same way but leads to MarketActivity and
 * finishes this screen. All five handlers share the one interstitial object, and each replaces its
 * listener, so the most recent handler decides where closing the ad leads.
 */
package com.ixnenex.snakeladder.ludogame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class vscomputer extends AppCompatActivity {
    /**
     * Built and requested once in onCreate and never reloaded here, so after it has been shown,
     * later clicks take the immediate-navigation branch.
     */
    InterstitialAd mInterstitialAd;
    /**
     * comp, player2, player3 and player4 map to Tipzz.mode values 1, 2, 3 and 4; adView is the
     * banner with id sn.
     */
    private ImageView comp,player2,player3,player4;AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vscomputer);
        // Must follow setContentView, because adview() looks the banner up by id in the inflated
        // layout.
        adview();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        try {
            // On a freshly constructed ad both checks are false, so the request is sent; the guard
            // only skips a duplicate request while one is pending or already loaded.
            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        } catch (Exception ex) {

            // A failed request is only logged; isLoaded() then stays false, so every button still
            // navigates through its else branch.
            ex.printStackTrace();
        }

        comp=findViewById(R.id.comp);
        player2=findViewById(R.id.players2);
        player3=findViewById(R.id.players3);
        player4=findViewById(R.id.players4);
        comp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button stores its own Tipzz.mode value (1 to 4) before either navigation
                // path runs.
                Tipzz.mode=1;
                // Only a fully loaded ad is shown, so a click never waits on the ad network before
                // leaving this screen.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    Intent n = new Intent(vscomputer.this, Tipzz.class);
                    startActivity(n);
                }
                // setAdListener replaces any earlier listener, so repeated clicks do not stack
                // navigations; the one set by the latest handler runs when the ad is dismissed.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent n = new Intent(vscomputer.this, Tipzz.class);
                        startActivity(n);
                    }
                });
            }
        });
        player2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tipzz.mode=2;
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    Intent n = new Intent(vscomputer.this, Tipzz.class);
                    startActivity(n);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent n = new Intent(vscomputer.this, Tipzz.class);
                        startActivity(n);
                    }
                });
            }
        });
        player3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tipzz.mode=3;
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    Intent n = new Intent(vscomputer.this, Tipzz.class);
                    startActivity(n);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent n = new Intent(vscomputer.this, Tipzz.class);
                        startActivity(n);
                    }
                });
            }
        });
        player4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tipzz.mode=4;
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    Intent n = new Intent(vscomputer.this, Tipzz.class);
                    startActivity(n);
                }

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent n = new Intent(vscomputer.this, Tipzz.class);
                        startActivity(n);
                    }
                });
            }
        });
    }
    @Override
    public void onBackPressed() {



        // Back press also goes through the interstitial, so the first exit after an ad has loaded
        // shows it.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {

            startActivity(new Intent(vscomputer.this, MarketActivity.class));
            // finish() drops this screen from the back stack, so backing out of MarketActivity
            // does not return here.
            finish();        }



        // This overwrites any listener a button set earlier, so closing the ad after a back press
        // opens MarketActivity instead of Tipzz.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(vscomputer.this, MarketActivity.class));
                finish();
            }
        });



    }
    /**
     * Requests one banner ad for the view with id sn; the view is only found after the layout has
     * been set.
     */
    public void adview() {
        adView = findViewById(R.id.sn);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    public void doNothing(){


    }
}
