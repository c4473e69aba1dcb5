/*
 * Lets the second player pick a colour the first player has not taken, then opens Infothree3 with
 * that token. onCreate decodes the picture extra sent by Infothree into the static previousToken
 * and encodes the four token drawables as PNG bytes. The radio-group listener reads the static
 * Taken flags that Infothree wrote. For an allowed colour it writes Home3.player2DiceColour,
 * Home.seemab, chosenColour and Infothree3's Taken flags, then builds the intent. The play handler
 * launches the intent that chosenColour selects and stores the typed name, and both ad helpers
 * work as in Infothree.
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
 * Second colour-choice screen. It follows the same flow as Infothree, but it refuses a colour
 * already marked in its Taken flags, and an accepted choice leads to Infothree3.
 */
public class Infothree2 extends AppCompatActivity {

    private ImageView play;
    private ImageView dice1,dice2,dice3,dice4,got1,got2,got3,got4;
    private EditText ed1;
    Intent intentgreen,intentred,intentyellow,intentblue;
    String caption;
    /**
     * Token bitmap sent by the previous screen. It is static, so it outlives this activity
     * instance, and each onCreate replaces it.
     */
    static Bitmap previousToken;
    // colours already taken by the previous player (blue, red, green, yellow)
    static int blueTaken=0,redTaken=0,greenTaken=0,yellowTaken=0;
    byte[] greenPicture,yellowPicture,bluePicture,redPicture;
    RadioButton blue,red,green,yellow;
    String selectedGot;
    private RadioButton r1,r2,r3,r4;
    PublisherInterstitialAd interstitialAd;
    /**
     * Uses the same pick codes as Infothree: 0 none, 1 green, 2 yellow, 3 blue, 4 red. It changes
     * only when a pick is accepted.
     */
    int chosenColour=0;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infothree2);
        ed1=findViewById(R.id.editText2);
        play=findViewById(R.id.imageView114);
        adview();

        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);

        // Precondition: the launching intent carries the picture byte array, as every intent built
        // in Infothree does. Without extras, the getByteArray call throws NullPointerException.
        Bundle extras = getIntent().getExtras();
        byte[] byteArray = extras.getByteArray("picture");
        // Decoding the whole array, from offset 0 through its length, rebuilds the PNG that
        // Infothree compressed.
        previousToken  = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // Uses the same PNG encoding as Infothree, and these bytes go on to Infothree3 as its
        // picture extra.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gotgreen);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        greenPicture = stream.toByteArray();

        Bitmap bitmapY = BitmapFactory.decodeResource(this.getResources(), R.drawable.gotyellow);
        ByteArrayOutputStream streamY = new ByteArrayOutputStream();
        bitmapY.compress(Bitmap.CompressFormat.PNG, 100, streamY);
        yellowPicture = streamY.toByteArray();

        Bitmap bitmapB = BitmapFactory.decodeResource(this.getResources(), R.drawable.gotblu);
        ByteArrayOutputStream streamB = new ByteArrayOutputStream();
        bitmapB.compress(Bitmap.CompressFormat.PNG, 100, streamB);
        bluePicture = streamB.toByteArray();

        Bitmap bitmapR = BitmapFactory.decodeResource(this.getResources(), R.drawable.gotred);
        ByteArrayOutputStream streamR = new ByteArrayOutputStream();
        bitmapR.compress(Bitmap.CompressFormat.PNG, 100, streamR);
        redPicture = streamR.toByteArray();

        RadioGroup aam1= findViewById(R.id.aam);
        // Accepting a colour here writes Infothree3's flags and never this class's own. Repeated
        // picks on this screen are therefore all judged against the same first-player colour.
        aam1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A taken colour only shows a toast, and its radio button stays checked. chosenColour and
                // the intents keep their earlier values, so play still launches the last accepted
                // colour, or does nothing if none was accepted.
                if (checkedId == R.id.radioButton) {
                    // Example: if player 1 chose blue, blueTaken is 1 and this check fails, so
                    // only the refusal toast shows. If player 1 chose red, blueTaken is 0 and blue
                    // is accepted.
                    if(blueTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: Blue", Toast.LENGTH_SHORT).show();
                        // This writes player2DiceColour, so the value Infothree wrote for player 1 is left unchanged.
                        Home3.player2DiceColour = 1;
                        // As in Infothree, exactly one of the Taken flags is set to 1 and the
                        // rest to 0.
                        Infothree3.blueTaken = 1;
                        Infothree3.redTaken = 0;
                        Infothree3.greenTaken= 0;
                        Infothree3.yellowTaken= 0;
                        chosenColour = 3;
                        // Home.seemab is shared with Infothree, so an accepted pick here replaces
                        // the value that player 1's pick stored.
                        Home.seemab = 1;
                        // The intent is built only after the colour passes the blueTaken check. A
                        // refused pick therefore cannot replace an accepted one.
                        intentblue = new Intent(Infothree2.this, Infothree3.class);
                        intentblue.putExtra("picture", bluePicture);
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected",Toast.LENGTH_SHORT).show();
                    }

                } else if (checkedId == R.id.radioButton2) {
                    // Same check-then-write shape as the blue branch, with red writing
                    // player2DiceColour 0, chosenColour 4 and seemab 4.
                    if(redTaken!=1){
                    Toast.makeText(getApplicationContext(), "choice: RED",Toast.LENGTH_SHORT).show();

                    Home3.player2DiceColour = 0;
                    chosenColour = 4;
                    Home.seemab = 4;
                    Infothree3.blueTaken = 0;
                    Infothree3.redTaken = 1;
                    Infothree3.greenTaken= 0;
                    Infothree3.yellowTaken= 0;
                    intentred = new Intent(Infothree2.this, Infothree3.class);
                    intentred.putExtra("picture", redPicture);
                    } else{
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected",Toast.LENGTH_SHORT).show();
                    }
                } else if (checkedId == R.id.radioButton3) {
                    // Green writes player2DiceColour 2, chosenColour 1 and seemab 2.
                    if(greenTaken!=1){
                    Toast.makeText(getApplicationContext(), "choice: GREEN",Toast.LENGTH_SHORT).show();
                    Home3.player2DiceColour = 2;
                    chosenColour = 1;
                    Home.seemab = 2;

                    Infothree3.blueTaken = 0;
                    Infothree3.redTaken = 0;
                    Infothree3.greenTaken= 1;
                    Infothree3.yellowTaken= 0;

                    intentgreen = new Intent(Infothree2.this, Infothree3.class);
                    intentgreen.putExtra("picture", greenPicture);
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected",Toast.LENGTH_SHORT).show();
                    }
                } else if (checkedId == R.id.radioButton4) {
                    // Yellow writes chosenColour 2, player2DiceColour 3 and seemab 3, the same
                    // codes Infothree uses for player 1.
                    if(yellowTaken!=1){

                    Toast.makeText(getApplicationContext(), "choice: YELLOW",Toast.LENGTH_SHORT).show();
                    chosenColour = 2;
                    Home3.player2DiceColour = 3;

                    Home.seemab = 3;
                    Infothree3.blueTaken = 0;
                    Infothree3.redTaken= 0;
                    Infothree3.greenTaken= 0;
                    Infothree3.yellowTaken= 1;
                    intentyellow = new Intent(Infothree2.this, Infothree3.class);
                    intentyellow.putExtra("picture", yellowPicture);
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });



        // Example: player 1 took green, and player 2 taps green, which is refused, then yellow,
        // which is accepted. chosenColour is then 2, and play opens Infothree3 with yellowPicture.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text goes to Home3.player2Name, while Infothree writes Home3.player1Name, so neither
                // screen overwrites the other's value.
                if(chosenColour==1) {
                    InterstitialAdmob();
                    startActivity(intentgreen);
                    // The name is read when play is tapped, and an empty field stores an empty
                    // string.
                    Home3.player2Name=ed1.getText().toString();
                }
                else if(chosenColour==2){
                    InterstitialAdmob();
                    startActivity(intentyellow);
                    Home3.player2Name=ed1.getText().toString();
                }
                else if(chosenColour==3){
                    InterstitialAdmob();
                    startActivity(intentblue);
                    Home3.player2Name=ed1.getText().toString();
                }
                else if(chosenColour==4){
                    InterstitialAdmob();
                    startActivity(intentred);
                    Home3.player2Name=ed1.getText().toString();
                }
            }
        });

    }

    /**
     * Back leads to vscomputer, not to Infothree. The static Taken flags stay set until
     * Infothree writes them again.
     */
    @Override
    public void onBackPressed() {
        // Same order as in Infothree: request an interstitial, finish this screen, then open
        // vscomputer.
        InterstitialAdmob();
        this.finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);

    }

    /**
     * Loads a banner into this layout's view with id snake.
     */
    public void adview(){
        adView = findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Works like Infothree's helper: a fresh interstitial on each call, shown from onAdLoaded only
     * if isLoaded is true. The listener checks whichever object the field holds when it fires.
     */
    public  void InterstitialAdmob() {

        interstitialAd = new PublisherInterstitialAd(Infothree2.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

        });

    }

}
