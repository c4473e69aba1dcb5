/*
 * Lets the first player type a name and pick a piece colour, then opens Infotwoo, the next
 * player's picker. Every colour is accepted here. Each pick writes the shared static state:
 * Home2.player1DiceColour, Home.seemab and all four taken flags in Infotwoo, which Infotwoo checks
 * to refuse that colour. Play requests an interstitial ad, starts the intent prepared for the
 * chosen colour, which carries its PNG bytes as "picture", and stores the typed name in
 * Home2.player1Name.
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

public class Infotwo extends AppCompatActivity {
    private ImageView dice1,dice2,dice3,dice4,got1,got2,got3,got4,play;
    String label;
    private EditText ed1;
    private RadioButton r1,r2,r3,r4;
    RadioButton blue,red,yellow,green;
    String selectedGot;
    AdView adView;
    byte[] redPngBytes;
    byte[] bluePngBytes;
    byte[] yellowPngBytes;
    byte[] greenPngBytes;
    Intent intentred,intentblue,intentyellow,intentgreen;
    /**
     * 0 until a colour is picked; then 1 green, 2 yellow, 3 blue, 4 red, matched by the Play
     * listener's branches.
     */
    int chosenColour=0;
      /**
       * Replaced with a new ad object on every Play tap that starts an activity.
       */
      PublisherInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotwo);
        // Loads the banner first; the layout must hold the R.id.snake AdView.
        adview();
        ed1=findViewById(R.id.editText2);
        play=findViewById(R.id.imageView114);

        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);

        // The four piece drawables are re-encoded as PNG bytes so the chosen one can be passed as
        // a byte-array extra; PNG is lossless, so quality 100 is ignored.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gotgreen);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        greenPngBytes = baos.toByteArray();

        Bitmap bitmapp = BitmapFactory.decodeResource(getResources(), R.drawable.gotyellow);
        ByteArrayOutputStream baosy = new ByteArrayOutputStream();
        bitmapp.compress(Bitmap.CompressFormat.PNG, 100, baosy);
        yellowPngBytes = baosy.toByteArray();

        Bitmap bitmappp = BitmapFactory.decodeResource(getResources(), R.drawable.gotblu);
        ByteArrayOutputStream baosyy = new ByteArrayOutputStream();
        bitmappp.compress(Bitmap.CompressFormat.PNG, 100, baosyy);
        bluePngBytes = baosyy.toByteArray();

        Bitmap bitmapppp = BitmapFactory.decodeResource(getResources(), R.drawable.gotred);
        ByteArrayOutputStream baosyyy = new ByteArrayOutputStream();
        bitmapppp.compress(Bitmap.CompressFormat.PNG, 100, baosyyy);
        redPngBytes = baosyyy.toByteArray();

        RadioGroup radioGroup = findViewById(R.id.aam);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every pick writes all four Infotwoo flags, clearing the other three, so only the
                // latest colour is marked taken when the player switches several times. Home2.player1DiceColour
                // uses 1 blue, 0 red, 2 green, 3 yellow; Home.seemab uses 1 blue, 4 red, 2 green,
                // 3 yellow.
                if(checkedId == R.id.radioButton) {
                    Toast.makeText(getApplicationContext(), "choice: Blue", Toast.LENGTH_SHORT).show();
                    chosenColour=3;
                    Home2.player1DiceColour=1;
                    Home.seemab=1;
                    Infotwoo.redTaken=0;
                    Infotwoo.yellowTaken=0;
                    Infotwoo.greenTaken=0;
                    Infotwoo.blueTaken=1;
                    // Infotwoo reads this "picture" extra in its onCreate and decodes it as the
                    // previous player's token, so the extra must be present on every intent built
                    // here.
                    intentblue= new Intent(Infotwo.this,Infotwoo.class);
                    intentblue.putExtra("picture",bluePngBytes);
                }
                else if(checkedId == R.id.radioButton2) {
                    Infotwoo.redTaken=1;
                    Infotwoo.yellowTaken=0;
                    Infotwoo.greenTaken=0;
                    Infotwoo.blueTaken=0;

                    Toast.makeText(getApplicationContext(), "choice: RED", Toast.LENGTH_SHORT).show();
                    Infotwoo.blueTaken=0;
                    Home2.player1DiceColour=0;
                    chosenColour=4;
                    Home.seemab=4;
                    // Built anew on each pick, so the extra always holds the latest choice for
                    // that colour.
                    intentred= new Intent(Infotwo.this,Infotwoo.class);
                    intentred.putExtra("picture",redPngBytes);
                }
                else if(checkedId == R.id.radioButton3) {
                    Infotwoo.redTaken=0;
                    Infotwoo.yellowTaken=0;
                    Infotwoo.greenTaken=1;
                    Infotwoo.blueTaken=0;
                    Home2.player1DiceColour=2;
                    Toast.makeText(getApplicationContext(), "choice: GREEN", Toast.LENGTH_SHORT).show();
                    chosenColour=1;
                    Infotwoo.blueTaken=0;
                    Home.seemab=2;
                    intentgreen= new Intent(Infotwo.this,Infotwoo.class);
                    intentgreen.putExtra("picture",greenPngBytes);
                }
                else if(checkedId == R.id.radioButton4) {
                    Infotwoo.redTaken=0;
                    Infotwoo.yellowTaken=1;
                    Infotwoo.greenTaken=0;
                    Infotwoo.blueTaken=0;
                    Toast.makeText(getApplicationContext(), "choice: YELLOW", Toast.LENGTH_SHORT).show();
                    chosenColour=2;
                    Home2.player1DiceColour=3;
                    Infotwoo.blueTaken=0;
                    Home.seemab=3;
                    intentyellow= new Intent(Infotwo.this,Infotwoo.class);
                    intentyellow.putExtra("picture",yellowPngBytes);
                }

            }
        });

        // Play ignores taps until a colour is picked.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // chosenColour 0 matches no branch, so a tap before any pick does nothing and no
                // ad is requested.
                if(chosenColour==1){
                    // The ad is requested before the next screen starts; loading runs
                    // asynchronously and the ad is shown from its listener, so it can appear after
                    // Infotwoo has already opened.
                    InterstitialAdmob();
                    startActivity(intentgreen);
                    // The name is copied as typed at the tap; an empty field stores an empty
                    // string.
                    Home2.player1Name = ed1.getText().toString();
                }
                else if(chosenColour==2) {
                    InterstitialAdmob();
                    startActivity(intentyellow);
                    Home2.player1Name = ed1.getText().toString();
                }

                else if(chosenColour==3){
                    InterstitialAdmob();
                    startActivity(intentblue);
                    Home2.player1Name = ed1.getText().toString();
                }
                else if(chosenColour==4){
                    InterstitialAdmob();
                    startActivity(intentred);
                    Home2.player1Name = ed1.getText().toString();
                }

            }
        });
    }
    /**
     * Back closes this screen and opens vscomputer instead of returning to whatever launched it.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);

    }

    /**
     * Sends a default AdRequest to the R.id.snake banner, once per onCreate.
     */
    public void adview(){
        adView= findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Creates a new interstitial each call, sets its unit id from the string resource
     * R.string.interstitial and starts loading it. The ad is shown only through the listener, when
     * loading finishes.
     */
    public void InterstitialAdmob(){
        interstitialAd = new PublisherInterstitialAd(this);

        // Defining the Interstitial ad unit id
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));

        // Start loading ads
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Shows the ad only if it reports itself loaded, so a call to show() never happens
                // on an ad still loading.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

}
