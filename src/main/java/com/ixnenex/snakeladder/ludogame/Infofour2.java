/*
 * Second four-player setup screen, where player two chooses a colour and a name. onCreate first
 * decodes the token bytes that Infofour put in the "picture" extra into the static previousToken.
 * It then PNG-encodes the four token drawables for its own outgoing intents. An accepted choice
 * sets Home4.player2DiceColour, chosenColour, Home.seemab, Infofour3's Taken flags and an intent
 * to Infofour3. Play requests an interstitial, starts that intent and saves Home4.player2Name.
 * Back also requests an interstitial before going to vscomputer.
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

/**
 * Second player's colour choice in the four-player flow. It refuses the colour the first player
 * took, per its Taken flags. The new choice is passed to Infofour3 the same way Infofour passed
 * its choice here.
 */
public class Infofour2 extends AppCompatActivity {
    AdView adView;
    /**
     * Same codes as the first screen: 0 none accepted, 1 green, 2 yellow, 3 blue, 4 red.
     */
    int chosenColour=0;
    private ImageView play;
    Intent intentgreen,intentyellow,intentblue,intentred;
    private RadioButton r1,r2 ,r3,r4;
    byte[] greenPicture,yellowPicture,bluePicture,redPicture;
    RadioButton red,blue,green,yellow;
    String text,selectedGot;
    private EditText ed1;
    PublisherInterstitialAd interstitialAd;
    private ImageView got1, got2, got3, got4;
    private ImageView dice1, dice2, dice3, dice4;
    // colour already chosen by the previous player (1 = taken)
    static int blueTaken=0,redTaken=0,greenTaken=0,yellowTaken=0;

    /**
     * Static within the package, so the previous player's token bitmap stays reachable after this
     * screen finishes. It is overwritten on every onCreate.
     */
    static Bitmap previousToken;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour2);
        ed1 = findViewById(R.id.editText2);
        play = findViewById(R.id.imageView114);
        adview();

        r1 = findViewById(R.id.radioButton);
        r2 = findViewById(R.id.radioButton2);
        r3 = findViewById(R.id.radioButton3);
        r4 = findViewById(R.id.radioButton4);

        // Precondition: the launching intent must carry a "picture" byte array, as Infofour's
        // intents do. Otherwise getExtras or the array is null and onCreate cannot finish.
        byte[] byteArray = this.getIntent().getExtras().getByteArray("picture");

        // Decodes the whole array, from offset 0 to its full length, back into the bitmap that
        // Infofour encoded as PNG.
        previousToken = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // This screen's own four encodings, made for the intents to Infofour3. PNG is lossless, so
        // quality 100 changes nothing.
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
                // A colour whose flag is 1 only gets a toast. chosenColour and the earlier intent stay as
                // they were, so Play still starts with the last accepted colour.
                if (checkedId == R.id.radioButton) {


                    // The flags are static and never reset here, so they hold whatever Infofour
                    // last wrote. Example: player one chose red, so redTaken is 1 and only the red
                    // branch refuses. Blue, green and yellow are accepted.
                    if(blueTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: Blue", Toast.LENGTH_SHORT).show();
                        // Home4.player2DiceColour uses the same numbering as Home4.player1DiceColour in Infofour: 0 red, 1
                        // blue, 2 green, 3 yellow.
                        Home4.player2DiceColour = 1;
                        chosenColour = 3;
                        Home.seemab = 1;

                        // Exactly one of Infofour3's Taken flags is set to 1 and the others are
                        // cleared, mirroring how Infofour sets the flags read on this screen.
                        Infofour3.blueTaken = 1;
                        Infofour3.redTaken = 0;
                        Infofour3.greenTaken = 0;
                        Infofour3.yellowTaken = 0;

                        // Infofour3 receives blue's bytes under the same "picture" key that this
                        // screen reads on creation.
                        intentblue = new Intent(Infofour2.this, Infofour3.class);
                        intentblue.putExtra("picture", bluePicture);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();

                    }

                }
                else if (checkedId == R.id.radioButton2) {
                    if(redTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: RED", Toast.LENGTH_SHORT).show();
                        Home4.player2DiceColour = 0;
                        chosenColour = 4;
                        // Red gives player2DiceColour 0, chosenColour 4 and Home.seemab 4. This
                        // matches the red branch on the first screen.
                        Home.seemab = 4;

                        Infofour3.blueTaken = 0;
                        Infofour3.redTaken = 1;
                        Infofour3.greenTaken = 0;
                        Infofour3.yellowTaken = 0;

                        intentred = new Intent(Infofour2.this, Infofour3.class);
                        intentred.putExtra("picture", redPicture);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();

                    }
                }
                else if (checkedId == R.id.radioButton3) {

                    if(greenTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: GREEN", Toast.LENGTH_SHORT).show();
                        Home4.player2DiceColour = 2;
                        chosenColour = 1;
                        Home.seemab = 2;
                        Infofour3.blueTaken = 0;
                        Infofour3.redTaken = 0;
                        Infofour3.greenTaken = 1;
                        Infofour3.yellowTaken = 0;


                        // Green is accepted here only when greenTaken is not 1. It then overwrites
                        // any previous acceptance, so switching between free colours keeps just
                        // one Infofour3 flag set.
                        intentgreen = new Intent(Infofour2.this, Infofour3.class);
                        intentgreen.putExtra("picture", greenPicture);


                    } else {
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();

                    }

                }
                else if (checkedId == R.id.radioButton4) {
                    if(yellowTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: YELLOW", Toast.LENGTH_SHORT).show();
                        Home4.player2DiceColour = 3;
                        chosenColour = 2;
                        Home.seemab = 3;
                        Infofour3.blueTaken = 0;
                        Infofour3.redTaken = 0;
                        Infofour3.greenTaken = 0;
                        Infofour3.yellowTaken = 1;


                        intentyellow = new Intent(Infofour2.this, Infofour3.class);
                        intentyellow.putExtra("picture", yellowPicture);


                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Example: player one took red and player two taps Green. chosenColour becomes 1, so Play
        // launches intentgreen to Infofour3 with green's bytes, and player2DiceColour is 2.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // chosenColour values match Infofour: 1 green, 2 yellow, 3 blue, 4 red. 0 means no colour
                // has been accepted yet, and Play is ignored.
                if (chosenColour==1) {
                    InterstitialAdmob();
                    startActivity(intentgreen);

                    // Stored after startActivity, which returns before Infofour3 is created. An
                    // empty field stores an empty string.
                    Home4.player2Name = ed1.getText().toString();

                }
                else if(chosenColour==2){
                    InterstitialAdmob();
                    startActivity(intentyellow);

                    Home4.player2Name = ed1.getText().toString();

                }
                else  if(chosenColour==3){
                    InterstitialAdmob();
                    startActivity(intentblue);

                    Home4.player2Name = ed1.getText().toString();

                }
                else if(chosenColour==4){
                    InterstitialAdmob();
                    startActivity(intentred);

                    Home4.player2Name = ed1.getText().toString();

                }




            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unlike the first screen, Back here also requests an interstitial, created with this
        // activity as its context, before finishing and opening vscomputer.
        InterstitialAdmob();
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);


    }

    public void adview() {
        // The banner is found by id in this screen's layout and given a default request.
        adView = findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    /**
     * Same routine as on the first screen: a new interstitial with the interstitial string
     * resource as its unit id, loaded at once and shown from onAdLoaded if isLoaded holds. Each
     * call replaces the interstitialAd field.
     */
    public void InterstitialAdmob(){
        interstitialAd = new PublisherInterstitialAd(Infofour2.this);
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
