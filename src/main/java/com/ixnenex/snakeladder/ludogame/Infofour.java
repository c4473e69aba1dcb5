/*
 * First of the four-player setup screens, where player one picks a token colour and types a name.
 * As in the single-player screen, the four token drawables are PNG-encoded up front, and each
 * radio choice sets chosenColour, Home.seemab and an intent that carries that colour's bytes. Here
 * each choice also records Home4.player1DiceColour and marks the colour taken in Infofour2's
 * static flags, and the intent targets Infofour2. Play requests an interstitial ad, opens
 * Infofour2 and stores the name in Home4.player1Name. Back goes to vscomputer.
 */
package com.ixnenex.snakeladder.ludogame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.ByteArrayOutputStream;

public class Infofour extends AppCompatActivity {
    AdView adView;
    /**
     * 0 until a colour is picked, then 1 green, 2 yellow, 3 blue or 4 red. The click handler maps
     * it to the intent to launch.
     */
    int chosenColour=0;
    private ImageView play;
    Intent intentgreen,intentyellow,intentblue,intentred;
    private RadioButton r1,r2 ,r3,r4;
    /**
     * PNG bytes of each token, sent to Infofour2 as the "picture" extra.
     */
    byte[] greenPicture,yellowPicture,bluePicture,redPicture;
    RadioButton red,blue,green,yellow;
    String text,selectedGot;
    private EditText ed1;
    /**
     * A new instance replaces this on every InterstitialAdmob call. The load listener reads this
     * field when it decides whether to show.
     */
    PublisherInterstitialAd interstitialAd;
    private ImageView got1, got2, got3, got4;
    private ImageView dice1, dice2, dice3, dice4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour);
        ed1 = findViewById(R.id.editText2);
        play = findViewById(R.id.imageView114);
        // Placed after setContentView, since adview finds its banner in the inflated layout.
        adview();

        r1 = findViewById(R.id.radioButton);
        r2 = findViewById(R.id.radioButton2);
        r3 = findViewById(R.id.radioButton3);
        r4 = findViewById(R.id.radioButton4);

        // Decode then re-encode as PNG, which is lossless, so quality 100 has no effect. This
        // yields bytes that fit in an Intent extra. All four colours are encoded before any choice
        // is made.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gotgreen);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        greenPicture = baos.toByteArray();



        Bitmap bitmapp = BitmapFactory.decodeResource(getResources(), R.drawable.gotyellow);
        ByteArrayOutputStream baosy = new ByteArrayOutputStream();
        bitmapp.compress(Bitmap.CompressFormat.PNG, 100, baosy);
        yellowPicture = baosy.toByteArray();

        Bitmap bitmappp = BitmapFactory.decodeResource(getResources(), R.drawable.gotblu);
        ByteArrayOutputStream baosyy = new ByteArrayOutputStream();
        bitmappp.compress(Bitmap.CompressFormat.PNG, 100, baosyy);
        bluePicture = baosyy.toByteArray();

        Bitmap bitmapppp = BitmapFactory.decodeResource(getResources(), R.drawable.gotred);
        ByteArrayOutputStream baosyyy = new ByteArrayOutputStream();
        bitmapppp.compress(Bitmap.CompressFormat.PNG, 100, baosyyy);
        redPicture = baosyyy.toByteArray();



        RadioGroup aam = findViewById(R.id.aam);
        aam.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Besides chosenColour and Home.seemab, each branch writes a third numbering, Home4.player1DiceColour:
                // 0 red, 1 blue, 2 green, 3 yellow.
                if (checkedId == R.id.radioButton) {
                    // Worked example: Blue sets player1DiceColour 1, chosenColour 3, Home.seemab 1
                    // and blueTaken 1. Red gives 0, 4, 4 and redTaken 1. Green gives 2, 1, 2 and
                    // greenTaken 1. Yellow gives 3, 2, 3 and yellowTaken 1.
                    Toast.makeText(getApplicationContext(),"choice: Blue",Toast.LENGTH_SHORT).show();
                    Home4.player1DiceColour = 1;
                    chosenColour=3;
                    Home.seemab = 1;

                    // Exactly one of Infofour2's Taken flags is set to 1 and the others are
                    // cleared. Switching colour here never leaves two marked as taken on the next
                    // screen.
                    Infofour2.blueTaken =1;
                    Infofour2.redTaken=0;
                    Infofour2.greenTaken=0;
                    Infofour2.yellowTaken=0;

                    // Infofour2 decodes the "picture" extra in its onCreate, so every intent built
                    // here carries one.
                    intentblue = new Intent(Infofour.this, Infofour2.class);
                    intentblue.putExtra("picture", bluePicture);

                }
                else if (checkedId == R.id.radioButton2) {
                    Toast.makeText(getApplicationContext(),"choice: RED",Toast.LENGTH_SHORT).show();
                    Home4.player1DiceColour = 0;

                    chosenColour=4;
                    // Home.seemab is shared with the single-player screen and uses the same values
                    // there.
                    Home.seemab = 4;
                    Infofour2.blueTaken =0;
                    Infofour2.redTaken=1;
                    Infofour2.greenTaken=0;
                    Infofour2.yellowTaken=0;
                    intentred = new Intent(Infofour.this, Infofour2.class);
                    intentred.putExtra("picture", redPicture);


                }
                else if (checkedId == R.id.radioButton3) {
                    Toast.makeText(getApplicationContext(),"choice: GREEN",Toast.LENGTH_SHORT).show();
                    Home4.player1DiceColour = 2;
                    chosenColour=1;
                    Home.seemab = 2;
                    Infofour2.blueTaken =0;
                    Infofour2.redTaken=0;
                    Infofour2.greenTaken=1;
                    Infofour2.yellowTaken=0;



                    intentgreen = new Intent(Infofour.this, Infofour2.class);
                    intentgreen.putExtra("picture", greenPicture);







                }
                else if (checkedId == R.id.radioButton4) {
                    Toast.makeText(getApplicationContext(),"choice: YELLOW",Toast.LENGTH_SHORT).show();
                    Home4.player1DiceColour = 3;
                    chosenColour=2;
                    Home.seemab = 3;
                    Infofour2.blueTaken =0;
                    Infofour2.redTaken=0;
                    Infofour2.greenTaken=0;
                    Infofour2.yellowTaken=1;
                    intentyellow = new Intent(Infofour.this, Infofour2.class);
                    intentyellow.putExtra("picture", yellowPicture);




                }
            }
        });


        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With chosenColour still 0, no colour was picked and Play does nothing. Otherwise the
                // intent for that chosenColour was built in the same branch, so it is non-null.
                if (chosenColour==1) {
                    // This only requests the ad. It is shown later from its own load callback,
                    // apart from the screen change below.
                    InterstitialAdmob();
                    startActivity(intentgreen);

                    // startActivity returns before Infofour2 is created, so the name is stored
                    // before the next screen starts. An empty field stores an empty string.
                    Home4.player1Name = ed1.getText().toString();

                }
                else if(chosenColour==2){
                    InterstitialAdmob();
                    startActivity(intentyellow);

                    Home4.player1Name = ed1.getText().toString();

                }
                else  if(chosenColour==3){
                    InterstitialAdmob();
                    startActivity(intentblue);

                    Home4.player1Name = ed1.getText().toString();

                }
                else if(chosenColour==4){
                    InterstitialAdmob();
                    startActivity(intentred);

                    Home4.player1Name = ed1.getText().toString();

                }




            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back skips the default behaviour: this screen finishes and vscomputer starts. The Taken
        // flags already written to Infofour2 keep their values.
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);


    }

    public void adview() {
        // The banner is looked up by id in this screen's layout.
        adView = findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Builds a fresh interstitial on each call, reads its unit id from the interstitial string
     * resource, and starts loading it. The listener shows the ad when onAdLoaded fires, after
     * checking isLoaded once more. Each call replaces the interstitialAd field.
     */
    public void InterstitialAdmob(){
        interstitialAd = new PublisherInterstitialAd(Infofour.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });



    }

}
