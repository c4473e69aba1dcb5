/*
 * Lets a player enter a name, stored as Home4.player4Name, and pick a token colour, then starts
 * Home4 with the chosen token image. As in Infofour3, the incoming "picture" extra is decoded into
 * the static previousToken and the four token drawables are re-encoded as PNG bytes. A colour is
 * refused when its taken flag is 1 in Infofour2, in Infofour3 or in this class. An accepted pick
 * records the choice in Home and Home4 and builds the intent that Play launches. Only the banner
 * ad loads here; neither Play nor Back requests an interstitial.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

public class Infofour4 extends AppCompatActivity {

    RadioButton blue,red,green,yellow;
    private ImageView dice1, dice2, dice3, dice4,got1,got2,got3,got4;
    private EditText ed1;
    private ImageView play;
    private RadioButton r1,r2,r3,r4;
    String unusedLabel, selectedGot;

    /**
     * Replaced on every onCreate with the token image passed in by the previous screen.
     */
    static Bitmap previousToken;

    // colours already taken by the previous player (blue, red, green, yellow)
    static int blueTaken=0,redTaken=0,greenTaken=0,yellowTaken=0;


    AdView adView;

    /**
     * Each accepted pick replaces the intent for its colour. Play chooses among them by
     * chosenColour, so only the latest accepted pick is launched.
     */
    Intent intentblue,intentyellow,intentred,intentgreen;

    /**
     * Stays 0 until a pick passes its taken checks.
     */
    int chosenColour=0;

    /**
     * PNG bytes of each token drawable; the accepted one travels to Home4 as the "picture" extra.
     */
    byte[] greenPng,yellowPng,bluePng,redPng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour4);
        ed1=findViewById(R.id.editText2);

        play=findViewById(R.id.imageView114);


        adview();

        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);

        Bundle extras = getIntent().getExtras();

        // A missing extras bundle or a missing "picture" entry throws a NullPointerException here
        // or on byteArray.length.
        byte[] byteArray = extras.getByteArray("picture");
        previousToken = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // PNG ignores the quality value of 100, and the same steps repeat below for each colour.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gotgreen);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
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

        // The radio buttons map to the same colours as in Infofour3: radioButton is blue,
        // radioButton2 red, radioButton3 green and radioButton4 yellow.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if(checkedId == R.id.radioButton)
                {

                    // Three checks apply: Infofour2's flag, Infofour3's, and this screen's, which
                    // Infofour3 sets just before starting this screen. A refused pick leaves chosenColour
                    // and the intents unchanged.
                    if((Infofour2.blueTaken==1) || (Infofour3.blueTaken==1) || (blueTaken==1))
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
                        // Unlike Infofour3, an accepted pick here sets no taken flags in any other
                        // class.
                        Home4.player4DiceColour=1;
                        // Play reads chosenColour as 1 green, 2 yellow, 3 blue, 4 red. Home4.player4DiceColour and
                        // Home.seemab use the same codes as player3DiceColour and seemab in Infofour3, which
                        // differ from chosenColour.
                        chosenColour=3;
                        Home.seemab=1;


                        intentblue=new Intent(Infofour4.this,Home4.class);
                        intentblue.putExtra("picture", bluePng);

                    }



                }

                else if(checkedId == R.id.radioButton2)
                {

                    // Example: if Infofour3 accepted red, it set Infofour4.redTaken to 1. Red is
                    // then refused here even when Infofour3.redTaken is 0.
                    if((Infofour2.redTaken==1) || (Infofour3.redTaken==1) || (redTaken==1))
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
                        Home4.player4DiceColour=0;
                        chosenColour=4;
                        Home.seemab=4;

                        intentred=new Intent(Infofour4.this,Home4.class);
                        intentred.putExtra("picture", redPng);

                    }


                }

                else if(checkedId == R.id.radioButton3)
                {
                    if((Infofour2.greenTaken==1) || (Infofour3.greenTaken==1) || (greenTaken==1))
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
                        Home4.player4DiceColour=2;
                        chosenColour=1;
                        Home.seemab=2;

                        intentgreen=new Intent(Infofour4.this,Home4.class);
                        intentgreen.putExtra("picture", greenPng);

                    }


                }

                else if(checkedId == R.id.radioButton4)
                {

                    if((Infofour2.yellowTaken==1) || (Infofour3.yellowTaken==1) || (yellowTaken==1))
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
                        // Yellow maps to player4DiceColour 3, chosenColour 2 and seemab 3, which
                        // are the same codes Infofour3 uses for yellow.
                        Home4.player4DiceColour=3;
                        chosenColour=2;
                        Home.seemab=3;

                        intentyellow=new Intent(Infofour4.this,Home4.class);
                        intentyellow.putExtra("picture", yellowPng);

                    }


                }
            }
        });








        // No branch matches chosenColour 0, so a tap made before any accepted pick starts nothing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                if(chosenColour==1)
                {

                    startActivity(intentgreen);
                    // The name is copied at the moment of the tap, and an empty field stores an
                    // empty string.
                    Home4.player4Name=ed1.getText().toString();
                }
                else if(chosenColour==2)
                {
                    startActivity(intentyellow);
                    Home4.player4Name=ed1.getText().toString();
                }
                else if(chosenColour==3)
                {

                    startActivity(intentblue);
                    Home4.player4Name=ed1.getText().toString();
                }
                else if(chosenColour==4)
                {

                    startActivity(intentred);
                    Home4.player4Name=ed1.getText().toString();
                }

            }});









    }

    /**
     * Closes this screen and then starts vscomputer, without the interstitial that Infofour3
     * requests on Back.
     */
    @Override public void onBackPressed(){


        finish();
        Intent i = new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }

    /**
     * Loads a banner into the view with id snake. It must run after setContentView so that
     * findViewById finds the view.
     */
    public void adview()
    {
        adView=findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);




    }


}
