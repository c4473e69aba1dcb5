/*
 * Lets a player enter a name, stored as Home4.player3Name, and pick a token colour, then starts
 * Infofour4 with the chosen token image. The token image passed in under the "picture" extra is
 * decoded into the static previousToken. The four token drawables are re-encoded as PNG bytes so
 * that one of them can be passed on the same way. An accepted colour pick records the choice in
 * static fields of Home and Home4, marks that colour in Infofour4's taken flags and builds the
 * intent, and the Play tap launches that intent. A banner ad loads on creation, and an
 * interstitial is requested on Play and on Back.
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

public class Infofour3 extends AppCompatActivity{

    RadioButton blue,red,green,yellow;
    private ImageView dice1, dice2, dice3, dice4,got1,got2,got3,got4;
    private EditText ed1;
    private ImageView play;
    private RadioButton r1,r2,r3,r4;
    String unusedLabel, selectedGot;

    /**
     * Decoded in onCreate from the incoming "picture" extra. Being static, it is replaced each
     * time this screen is created and stays reachable from other classes.
     */
    static Bitmap previousToken;

    // colours already taken by this player (blue, red, green, yellow)
    static int blueTaken=0,redTaken=0,greenTaken=0,yellowTaken=0;

    /**
     * A new instance is created on each InterstitialAdmob call, so this field refers only to the
     * latest request.
     */
    PublisherInterstitialAd interstitialAd;

    AdView adView;

    /**
     * Play picks one of these by chosenColour, so an intent left over from an earlier accepted
     * pick is ignored once another colour is accepted.
     */
    Intent intentblue,intentyellow,intentred,intentgreen;

    /**
     * Stays 0 until a colour passes its taken check; each later accepted pick overwrites it.
     */
    int chosenColour=0;

    /**
     * PNG encodings of the four token drawables, built in onCreate; the one for the accepted
     * colour is attached to the outgoing intent as the "picture" extra.
     */
    byte[] greenPng,yellowPng,bluePng,redPng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour3);
        ed1=findViewById(R.id.editText2);

        play=findViewById(R.id.imageView114);


        adview();

        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);

        Bundle extras = getIntent().getExtras();

        // getExtras() returns null when the intent has no extras, and getByteArray returns null
        // when "picture" is absent. Either case throws a NullPointerException here or on
        // byteArray.length, so this screen must be started with that extra.
        byte[] byteArray = extras.getByteArray("picture");
        // decodeByteArray returns null if the bytes are not a decodable image, which leaves
        // previousToken null.
        previousToken = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gotgreen);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect. The same decode, compress
        // and copy steps repeat below for yellow, blue and red.
        bitmap .compress(Bitmap.CompressFormat.PNG, 100, baos);
        greenPng = baos.toByteArray();


        Bitmap bitmapp = BitmapFactory.decodeResource(getResources(), R.drawable.gotyellow);
        ByteArrayOutputStream baosy = new ByteArrayOutputStream();
        bitmapp .compress(Bitmap.CompressFormat.PNG, 100, baosy);
        yellowPng = baosy.toByteArray();

        Bitmap bitmappp = BitmapFactory.decodeResource(getResources(), R.drawable.gotblu);
        ByteArrayOutputStream baosyy = new ByteArrayOutputStream();
        bitmappp.compress(Bitmap.CompressFormat.PNG, 100, baosyy);
        bluePng = baosyy.toByteArray();

        Bitmap bitmapppp = BitmapFactory.decodeResource(getResources(), R.drawable.gotred);
        ByteArrayOutputStream baosyyy = new ByteArrayOutputStream();
        bitmapppp.compress(Bitmap.CompressFormat.PNG, 100, baosyyy);
        redPng = baosyyy.toByteArray();


        final RadioGroup radioGroup = findViewById(R.id.aam);

        // The branches map radio buttons to colours: radioButton is blue, radioButton2 red,
        // radioButton3 green and radioButton4 yellow.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if(checkedId == R.id.radioButton)
                {

                    // Blue is refused if Infofour2's or this screen's blueTaken is 1. A refused pick changes neither
                    // chosenColour nor the intents, so Play keeps any colour accepted earlier.
                    if((Infofour2.blueTaken==1) || (blueTaken==1))
                    {
                        Toast toastonetime = Toast.makeText(getApplicationContext(),"Please Change Colour",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                    }
                    else
                    {

                        Toast toastonetime = Toast.makeText(getApplicationContext(),"choice: Blue",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                        // Play reads chosenColour as 1 green, 2 yellow, 3 blue, 4 red. Home.seemab uses 1
                        // blue, 2 green, 3 yellow, 4 red, and Home4.player3DiceColour uses 0 red, 1 blue, 2
                        // green, 3 yellow, so the three codes differ for the same colour.
                        chosenColour=3;
                        Home.seemab=1;
                        Home4.player3DiceColour=1;

                        // Exactly one Infofour4 flag is left at 1. Switching from an accepted blue
                        // to red therefore clears blue and marks red, and Infofour4 refuses only
                        // the colour accepted last.
                        Infofour4.blueTaken=1; Infofour4.redTaken=0; Infofour4.greenTaken=0; Infofour4.yellowTaken=0;


                        intentblue=new Intent(Infofour3.this,Infofour4.class);
                        intentblue.putExtra("picture", bluePng);

                    }



                }

                else if(checkedId == R.id.radioButton2)
                {

                    if((Infofour2.redTaken==1) || (redTaken==1))
                    {
                        Toast toastonetime = Toast.makeText(getApplicationContext(),"Please Change Colour",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                    }
                    else
                    {
                        Toast toastonetime = Toast.makeText(getApplicationContext(),"choice: RED",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                        Home4.player3DiceColour=0;
                        chosenColour=4;
                        Home.seemab=4;
                        Infofour4.blueTaken=0; Infofour4.redTaken=1; Infofour4.greenTaken=0; Infofour4.yellowTaken=0;

                        intentred=new Intent(Infofour3.this,Infofour4.class);
                        intentred.putExtra("picture", redPng);

                    }


                }

                else if(checkedId == R.id.radioButton3)
                {
                    if((Infofour2.greenTaken==1) || (greenTaken==1))
                    {
                        Toast toastonetime = Toast.makeText(getApplicationContext(),"Please Change Colour",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                    }
                    else
                    {
                        Toast toastonetime = Toast.makeText(getApplicationContext(),"choice: GREEN",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                        // Example: with greenTaken at 0 both in Infofour2 and here, picking green
                        // sets player3DiceColour to 2, chosenColour to 1 and seemab to 2, and
                        // marks Infofour4.greenTaken. Play then starts intentgreen carrying
                        // greenPng.
                        Home4.player3DiceColour=2;
                        chosenColour=1;
                        Home.seemab=2;
                        Infofour4.blueTaken=0; Infofour4.redTaken=0; Infofour4.greenTaken=1; Infofour4.yellowTaken=0;

                        intentgreen=new Intent(Infofour3.this,Infofour4.class);
                        intentgreen.putExtra("picture", greenPng);

                    }


                }

                else if(checkedId == R.id.radioButton4)
                {

                    if((Infofour2.yellowTaken==1) || (yellowTaken==1))
                    {
                        Toast toastonetime = Toast.makeText(getApplicationContext(),"Please Change Colour",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                    }
                    else
                    {
                        Toast toastonetime = Toast.makeText(getApplicationContext(),"choice: YELLOW",
                                Toast.LENGTH_SHORT);
                        toastonetime.show();
                        Home4.player3DiceColour=3;
                        chosenColour=2;
                        Home.seemab=3;
                        Infofour4.blueTaken=0; Infofour4.redTaken=0; Infofour4.greenTaken=0; Infofour4.yellowTaken=1;

                        intentyellow=new Intent(Infofour3.this,Infofour4.class);
                        intentyellow.putExtra("picture", yellowPng);

                    }


                }
            }
        });








        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // While chosenColour is still 0, meaning no colour was accepted, a tap does nothing.
                if(chosenColour==1)
                {
                    // The interstitial is requested before the next screen starts; its listener
                    // shows it only after its asynchronous load completes.
                    InterstitialAdmob();
                    startActivity(intentgreen);
                    // The name is copied at the moment of the tap, and an empty field stores an
                    // empty string.
                    Home4.player3Name=ed1.getText().toString();
                }
                else if(chosenColour==2)
                {
                    InterstitialAdmob();
                    startActivity(intentyellow);
                    Home4.player3Name=ed1.getText().toString();
                }
                else if(chosenColour==3)
                {
                    InterstitialAdmob();
                    startActivity(intentblue);
                    Home4.player3Name=ed1.getText().toString();
                }
                else if(chosenColour==4)
                {
                    InterstitialAdmob();
                    startActivity(intentred);
                    Home4.player3Name=ed1.getText().toString();
                }

            }});









    }

    /**
     * Requests an interstitial, closes this screen and then starts vscomputer, so Back always
     * leads to vscomputer.
     */
    @Override public void onBackPressed(){

        InterstitialAdmob();
        finish();
        Intent i = new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }

    /**
     * Loads a banner into the view with id snake. It is called from onCreate after setContentView,
     * which findViewById needs.
     */
    public void adview()
    {
        adView=findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Each call builds a fresh interstitial with the ad unit id from the interstitial string
     * resource and starts loading it. The listener shows the ad once it reports loaded.
     */
    public void InterstitialAdmob(){
        interstitialAd=new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){

                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });
    }


}
