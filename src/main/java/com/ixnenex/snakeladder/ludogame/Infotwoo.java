/*
 * Lets the second player type a name and pick a piece colour. Infotwo's earlier pick set one of
 * this class's static taken flags, and that colour is refused. onCreate decodes the incoming
 * "picture" bytes into previousToken and encodes the four piece drawables as PNG bytes. An
 * accepted pick writes Home2.player2DiceColour and Home.seemab, sets chosenColour and prepares an
 * intent to Home2 carrying the piece bytes. Play starts that intent and stores the typed name in
 * Home2.player2Name.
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

public class Infotwoo extends AppCompatActivity {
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
    /**
     * Static and shared by every instance; each onCreate replaces it with the first player's
     * piece, decoded from the extra Infotwo sends.
     */
    static Bitmap previousToken;
    Intent intentred,intentblue,intentyellow,intentgreen;
    /**
     * 0 until a colour is accepted; then 1 green, 2 yellow, 3 blue, 4 red, the codes the Play
     * listener switches on.
     */
    int chosenColour=0;
    // 1 when the colour was already chosen by the first player
    static int blueTaken=0,redTaken=0,greenTaken=0,yellowTaken=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotwoo);
        // Loads the banner first; the layout must include the R.id.snake AdView.
        adview();
        ed1=findViewById(R.id.editText2);
        play=findViewById(R.id.imageView114);

        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);

        // Precondition: the launching intent must carry a "picture" byte array, as Infotwo's
        // intents do; neither the extras nor the array is checked, and decodeByteArray returns
        // null for bytes it cannot decode.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture");
        previousToken = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // Each drawable is decoded and re-encoded as lossless PNG, so quality 100 has no effect,
        // to travel as a byte-array extra to Home2.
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
        // Reads the static flags at the moment of each pick, so it sees whatever Infotwo last
        // wrote before this screen was opened.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Home2.player2DiceColour uses 1 blue, 0 red, 2 green, 3 yellow; Home.seemab uses 1 blue, 4 red,
                // 2 green, 3 yellow; chosenColour uses 3 blue, 4 red, 1 green, 2 yellow. The three codes
                // must stay matched.
                if(checkedId == R.id.radioButton) {
                    // Refusing only shows a toast: chosenColour and the intent from an earlier accepted
                    // pick remain, so Play still uses that colour.
                    if(blueTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: Blue", Toast.LENGTH_SHORT).show();
                        Home2.player2DiceColour=1;
                        chosenColour=3;
                        Home.seemab=1;
                        // Rebuilt on every accepted pick, so the extra matches the latest choice
                        // of that colour.
                        intentblue= new Intent(Infotwoo.this,Home2.class);
                        intentblue.putExtra("picture",bluePngBytes);
                    }else{
                        Toast.makeText(getApplicationContext(), "Blue Color Already Selected Please CHange Colour", Toast.LENGTH_SHORT).show();
                    }

                }
                else if(checkedId == R.id.radioButton2) {
                    if(redTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: RED", Toast.LENGTH_SHORT).show();

                        chosenColour=4;
                        Home2.player2DiceColour=0;
                        Home.seemab=4;
                        intentred= new Intent(Infotwoo.this,Home2.class);
                        intentred.putExtra("picture",redPngBytes);
                    }else{
                        Toast.makeText(getApplicationContext(), "RED Color Already Selected Please CHange Colour", Toast.LENGTH_SHORT).show();
                    }

                }
                else if(checkedId == R.id.radioButton3) {
                    if(greenTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: GREEN", Toast.LENGTH_SHORT).show();

                        chosenColour=1;
                        Home2.player2DiceColour=2;
                        Home.seemab=2;
                        intentgreen= new Intent(Infotwoo.this,Home2.class);
                        intentgreen.putExtra("picture",greenPngBytes);
                    }else{
                        Toast.makeText(getApplicationContext(), "Green Color Already Selected Please CHange Colour", Toast.LENGTH_SHORT).show();
                    }

                }
                else if(checkedId == R.id.radioButton4) {
                    if(yellowTaken!=1) {
                        Toast.makeText(getApplicationContext(), "choice: YELLOW", Toast.LENGTH_SHORT).show();

                        chosenColour=2;
                        Home2.player2DiceColour=3;
                        Home.seemab=3;
                        intentyellow= new Intent(Infotwoo.this,Home2.class);
                        intentyellow.putExtra("picture",yellowPngBytes);
                    }else{
                        Toast.makeText(getApplicationContext(), "Yellow Color Already Selected Please CHange Colour", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        // Play starts the intent prepared for the accepted colour; taps before any accepted pick
        // are ignored.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With chosenColour still 0 no branch runs, so an intent field is never used
                // before it has been built.
                if(chosenColour==1){
                    startActivity(intentgreen);
                    // The name is read from the field at the tap; an empty field stores an empty
                    // string.
                    Home2.player2Name= ed1.getText().toString();
                }

                else if(chosenColour==2) {
                    startActivity(intentyellow);
                    Home2.player2Name= ed1.getText().toString();
                }

                else if(chosenColour==3){
                    startActivity(intentblue);
                    Home2.player2Name= ed1.getText().toString();
                }
                else if(chosenColour==4){
                    startActivity(intentred);
                    Home2.player2Name= ed1.getText().toString();
                }

            }
        });
    }
    /**
     * Back finishes this screen and opens vscomputer rather than returning to the first player's
     * screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);

    }

    /**
     * Loads a default AdRequest into the R.id.snake banner, once from each onCreate.
     */
    public void adview(){
        adView= findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
