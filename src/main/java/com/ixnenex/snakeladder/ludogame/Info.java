/*
 * Lets a single player pick a token colour and type a name before a game on the Home screen.
 * onCreate encodes four token drawables as PNG byte arrays. A radio-group listener then turns each
 * selection into a chosenColour code, a Home.seemab value and an Intent for Home that carries that
 * colour's bytes under "picture". The Play image starts whichever intent matches chosenColour and
 * copies the typed name into Home.playerName. Back goes to vscomputer, and a banner ad is
 * requested on creation.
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

public class Info extends AppCompatActivity {
    AdView adView;
    /**
     * Colour code: 0 means none chosen yet, 1 green, 2 yellow, 3 blue, 4 red. The click handler
     * uses it to pick the intent to launch.
     */
    int chosenColour=0;
    private ImageView play;
    /**
     * Each intent is built only when its radio button is checked. After a switch the older ones
     * stay set, but only the one matching chosenColour is launched.
     */
    Intent intentgreen,intentyellow,intentblue,intentred;
    private RadioButton r1,r2 ,r3,r4;
    /**
     * PNG encodings of the four tokens, made once in onCreate and attached as the "picture" extra.
     */
    byte[] greenPicture,yellowPicture,bluePicture,redPicture;
    RadioButton red,blue,green,yellow;
    String text,selectedGot;
    private EditText ed1;

    private ImageView got1, got2, got3, got4;
    private ImageView dice1, dice2, dice3, dice4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Must follow setContentView, because adview looks up its banner in the inflated layout.
        adview();

        ed1 = findViewById(R.id.editText2);
        play = findViewById(R.id.imageView114);

        r1 = findViewById(R.id.radioButton);
        r2 = findViewById(R.id.radioButton2);
        r3 = findViewById(R.id.radioButton3);
        r4 = findViewById(R.id.radioButton4);

        // Each token is decoded and then re-encoded as PNG so it can travel in an Intent as bytes.
        // PNG is lossless, so quality 100 changes nothing. All four are encoded whether or not
        // they are picked.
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
                // The two codes differ: blue gives chosenColour 3 but Home.seemab 1, red gives 4
                // and 4, green 1 and 2, yellow 2 and 3.
                if (checkedId == R.id.radioButton) {
                    Toast.makeText(getApplicationContext(),"choice: Blue",Toast.LENGTH_SHORT).show();
                    chosenColour=3;
                    // Home.seemab is static and is written as soon as a button is checked, not on
                    // Play, so each later choice overwrites it.
                    Home.seemab = 1;
                    intentblue = new Intent(Info.this, Home.class);
                    intentblue.putExtra("picture", bluePicture);

                }
                else if (checkedId == R.id.radioButton2) {
                    Toast.makeText(getApplicationContext(),"choice: RED",Toast.LENGTH_SHORT).show();
                    chosenColour=4;
                    Home.seemab = 4;

                    intentred = new Intent(Info.this, Home.class);
                    intentred.putExtra("picture", redPicture);


                }
                else if (checkedId == R.id.radioButton3) {
                    Toast.makeText(getApplicationContext(),"choice: GREEN",Toast.LENGTH_SHORT).show();
                    chosenColour=1;
                    Home.seemab = 2;



                    intentgreen = new Intent(Info.this, Home.class);
                    intentgreen.putExtra("picture", greenPicture);







                }
                else if (checkedId == R.id.radioButton4) {
                    Toast.makeText(getApplicationContext(),"choice: YELLOW",Toast.LENGTH_SHORT).show();

                    chosenColour=2;
                    Home.seemab = 3;
                    intentyellow = new Intent(Info.this, Home.class);
                    intentyellow.putExtra("picture", yellowPicture);




                }
            }
        });


        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // chosenColour stays 0 until a colour is chosen, so Play does nothing before then. Each
                // chosenColour value is set only in the branch that builds its matching intent, so the
                // intent launched here is never null.
                if (chosenColour==1) {

                    // startActivity returns before Home is created, so Home.playerName is set
                    // before Home starts even though it is assigned after this call. An empty
                    // field stores an empty string.
                    startActivity(intentgreen);
                    Home.playerName=ed1.getText().toString();

                }
                else if(chosenColour==2){
                    startActivity(intentyellow);
                    Home.playerName=ed1.getText().toString();

                }
                else  if(chosenColour==3){
                    startActivity(intentblue);
                    Home.playerName=ed1.getText().toString();

                }
                else if(chosenColour==4){
                    startActivity(intentred);
                    Home.playerName=ed1.getText().toString();

                }




            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced: this screen finishes and vscomputer is started
        // fresh.
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);


    }

    public void adview() {
        adView = findViewById(R.id.snake);
        // A default request with no extra options. The banner loads asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

}
