/*
 * Lets the first player pick a token colour and type a name, then opens Infothree2 with that
 * colour's token image. onCreate encodes the four token drawables as PNG byte arrays. The
 * radio-group listener records the pick in static fields of Home3, Home and Infothree2 and builds
 * the matching intent. The play handler then launches the intent that chosenColour selects and
 * stores the typed name in Home3.player1Name. Banner and interstitial ads are requested through
 * adview and InterstitialAdmob.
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

public class Infothree extends AppCompatActivity {

    private ImageView play;
    private ImageView dice1,dice2,dice3,dice4,got1,got2,got3,got4;
    private EditText ed1;
    Intent intentgreen,intentred,intentyellow,intentblue;
    String caption;
    byte[] greenPicture,yellowPicture,bluePicture,redPicture;
    RadioButton blue,red,green,yellow;
    String selectedGot;
    private RadioButton r1,r2,r3,r4;
    PublisherInterstitialAd interstitialAd;
    /**
     * Pick code read by the play handler: 0 means no pick yet, 1 green, 2 yellow, 3 blue and 4
     * red. Its numbering differs from the one used for Home3.player1DiceColour and Home.seemab.
     */
    int chosenColour=0;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infothree);
        ed1=findViewById(R.id.editText2);
        play=findViewById(R.id.imageView114);
        adview();

        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);

        // Each token drawable is decoded and re-encoded as PNG so it can travel as a byte array in
        // an Intent extra. PNG is lossless, so the quality argument 100 has no effect.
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
        // Fires each time the checked button changes, so a later pick overwrites every static
        // field an earlier pick wrote.
        aam1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets exactly one of the Taken flags to 1 and the other three to 0, and
                // Infothree2 refuses that colour. The codes differ per field: blue gives player1DiceColour 1,
                // chosenColour 3 and seemab 1, while red gives 0, 4 and 4.
                if (checkedId == R.id.radioButton) {
                    Toast.makeText(getApplicationContext(), "choice: Blue",Toast.LENGTH_SHORT).show();
                    Home3.player1DiceColour=1;
                    Infothree2.blueTaken=1;
                    Infothree2.redTaken=0;
                    Infothree2.greenTaken=0;
                    Infothree2.yellowTaken=0;
                    chosenColour=3;
                    Home.seemab=1;
                    // Only this branch's intent is rebuilt. Intents from earlier picks remain, but
                    // chosenColour no longer selects them.
                    intentblue =new Intent(Infothree.this,Infothree2.class);
                    // The token travels as PNG bytes under the key picture, which Infothree2
                    // decodes into its static previousToken.
                    intentblue.putExtra("picture", bluePicture);

                } else if (checkedId == R.id.radioButton2) {
                    Toast.makeText(getApplicationContext(), "choice: RED",Toast.LENGTH_SHORT).show();
                    Home3.player1DiceColour=0;
                    Infothree2.blueTaken=0;
                    Infothree2.redTaken=1;
                    Infothree2.greenTaken=0;
                    Infothree2.yellowTaken=0;
                    chosenColour=4;
                    Home.seemab=4;
                    intentred =new Intent(Infothree.this,Infothree2.class);
                    intentred.putExtra("picture", redPicture);

                } else if (checkedId == R.id.radioButton3) {
                    Toast.makeText(getApplicationContext(), "choice: GREEN",Toast.LENGTH_SHORT).show();
                    Home3.player1DiceColour=2;
                    Infothree2.blueTaken=0;
                    Infothree2.redTaken=0;
                    Infothree2.greenTaken=1;
                    Infothree2.yellowTaken=0;
                    chosenColour=1;
                    Home.seemab=2;
                    intentgreen=new Intent(Infothree.this,Infothree2.class);
                    intentgreen.putExtra("picture", greenPicture);
                }

                else if (checkedId == R.id.radioButton4) {
                    Toast.makeText(getApplicationContext(), "choice: YELLOW",Toast.LENGTH_SHORT).show();
                    chosenColour=2;
                    Home3.player1DiceColour=3;

                    Home.seemab=3;
                    Infothree2.blueTaken=0;
                    Infothree2.redTaken=0;
                    Infothree2.greenTaken=0;
                    Infothree2.yellowTaken=1;
                    intentyellow =new Intent(Infothree.this,Infothree2.class);
                    intentyellow.putExtra("picture", yellowPicture);
                }
            }
        });



        // Example: after a red pick chosenColour is 4, so the last branch requests an
        // interstitial, opens Infothree2 with intentred carrying redPicture, and saves the name.
        // With no pick chosenColour is still 0, no branch matches and the tap does nothing.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chosenColour==1) {
                    InterstitialAdmob();
                    startActivity(intentgreen);
                    // The name is read from ed1 when play is tapped, not when the colour is
                    // picked, so edits made after picking are kept. An empty field stores an empty
                    // string.
                    Home3.player1Name=ed1.getText().toString();
                }
                else if(chosenColour==2){
                    InterstitialAdmob();
                    startActivity(intentyellow);
                    Home3.player1Name=ed1.getText().toString();
                }
                else if(chosenColour==3){
                    InterstitialAdmob();
                    startActivity(intentblue);
                    Home3.player1Name=ed1.getText().toString();
                }
                else if(chosenColour==4){
                    InterstitialAdmob();
                    startActivity(intentred);
                    Home3.player1Name=ed1.getText().toString();
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Requests an interstitial, finishes this screen so it leaves the back stack, and opens
        // vscomputer in its place.
        InterstitialAdmob();
        this.finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);

    }


    /**
     * Loads a banner into the layout view with id snake. onCreate calls it once.
     */
    public void adview(){

        adView = findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial on each call, loads it with the unit id from
     * R.string.interstitial, and shows it only once onAdLoaded reports it ready. The listener
     * reads the interstitialAd field when it fires, so it checks the object stored by the most
     * recent call.
     */
    public  void InterstitialAdmob() {

        interstitialAd = new PublisherInterstitialAd(Infothree.this);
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
