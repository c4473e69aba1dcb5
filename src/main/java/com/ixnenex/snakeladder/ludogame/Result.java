/*
 * Shows who won and plays a victory sound, with two banner ads. The home button, the restart
 * button and the back key each request an interstitial, stop the sound and start another screen.
 * Restart picks its target from mode, while home and back go to vscomputer. The MediaPlayer is
 * created in onCreate and released only in onDestroy, so the stop calls leave it allocated until
 * then.
 */
package com.ixnenex.snakeladder.ludogame;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * End-of-game screen. It depends on the static fields noor and mode being set before it starts.
 */
public class Result extends AppCompatActivity {

    AdView adView;
    MediaPlayer winSound;
    /**
     * Read once, in onCreate, so a later change does not update the text already shown.
     */
    static String noor;
    /**
     * Values 1 to 4 select Info, Infotwo, Infothree or Infofour on restart. Any other value makes
     * restart start nothing.
     */
    static int mode;
    PublisherInterstitialAd interstitialAd;
    private ImageView im1,im2;
    static TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        adview();
        adview1();

        // The win sound starts on open. Home, restart and back stop it.
        winSound = MediaPlayer.create(this, R.raw.winxx);
        winSound.start();

        name = findViewById(R.id.name);

            // For example, noor "Blue" shows "Blue won".
            name.setText((noor.toString())+" won");


        im1 =findViewById(R.id.home);
        im2 =findViewById(R.id.restart);
        im1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdmob();
                winSound.stop();
                Intent i = new Intent(Result.this,vscomputer.class);
                startActivity(i);
            }
        });

        im2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdmob();
                winSound.stop();
                // The interstitial request and the sound stop above run before this check, so they
                // happen even when mode is outside 1 to 4.
                if (mode==1){
                    Intent i = new Intent(Result.this,Info.class);
                    startActivity(i);
                }
                else if (mode==2){
                    Intent i = new Intent(Result.this,Infotwo.class);
                    startActivity(i);
                }
                else if (mode==3){
                    Intent i = new Intent(Result.this,Infothree.class);
                    startActivity(i);
                }
                else if (mode==4){
                    Intent i = new Intent(Result.this,Infofour.class);
                    startActivity(i);
                }

            }
        });

    }
    @Override
    public void onBackPressed() {
        InterstitialAdmob();
        winSound.stop();
        // finish() only schedules the close, so the startActivity call after it still runs from
        // this activity.
        finish();
        Intent i = new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }

    public void adview(){

        adView=findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Each call builds a new interstitial and replaces the field, using the ad unit id from the
     * interstitial string resource. The ad is shown from onAdLoaded, so it appears only once
     * loading completes, after the caller has already started the next screen.
     */
    public void InterstitialAdmob() {
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded is checked again before show, so show is called only on an ad that
                // reports itself ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

        });

    }
    public void adview1(){

        adView=findViewById(R.id.ma);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources, which stop() alone does not do. The player cannot be used
        // after this.
        winSound.release();
    }
}
