/*
 * Tips screen with one banner ad. Its button and the back key both request an interstitial that
 * shows itself once loaded. The button then opens an Info screen picked by mode, while back opens
 * vscomputer and closes this screen.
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
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Tips screen. The image7 button returns to one of four Info screens, chosen by the static mode.
 */
public class Tipzz extends AppCompatActivity {


    AdView adView;
    /**
     * Separate from Result.mode and set on this class alone. It is 0 until assigned, and any value
     * outside 1 to 4 makes the click only request the ad.
     */
    static int mode;
    PublisherInterstitialAd interstitialAd;
    private ImageView im1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipzz);
        adview();
        im1 = findViewById(R.id.image7);
        im1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad request comes first and does not wait for a result, so loading does not
                // delay the screen change below.
                InterstitialAdmob();

                if(mode==1) {
                    Intent n = new Intent(Tipzz.this, Info.class);
                    startActivity(n);
                }
                else if(mode==2) {
                    Intent n = new Intent(Tipzz.this, Infotwo.class);
                    startActivity(n);
                }
                else if(mode==3) {
                    Intent n = new Intent(Tipzz.this, Infothree.class);
                    startActivity(n);
                }
                else if(mode==4) {
                    Intent n = new Intent(Tipzz.this, Infofour.class);
                    startActivity(n);
                }


            }
        });
    }
    @Override
    public void onBackPressed() {
        InterstitialAdmob();
        Intent i = new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
        // Called after startActivity here, the reverse of Result's back handling. Either order
        // works, because finish takes effect only after this callback returns.
        finish();

    }
    public void adview(){

        adView=findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Same helper as in Result: a fresh ad object on every call, shown from onAdLoaded when
     * loading completes.
     */
    public void InterstitialAdmob() {
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

        });

    }
}
