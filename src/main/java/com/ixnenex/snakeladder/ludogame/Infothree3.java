/*
 * Lets the third player type a name and pick a piece colour. onCreate decodes the incoming
 * "picture" bytes into previousToken and encodes the four piece drawables as PNG bytes. The radio
 * listener checks the taken flags. On an accepted pick it writes the shared static codes in Home3
 * and Home, sets chosenColour and prepares an intent carrying that colour's bytes. Play does
 * nothing until some pick has been accepted, because it starts whichever prepared intent
 * chosenColour points to and only then copies the typed name into Home3.player3Name.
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

/**
 * Colour and name picker that refuses colours flagged in Infothree2's Taken flags or in its own.
 * It then opens Home3 with the chosen piece image as the "picture" extra.
 */
public class Infothree3 extends AppCompatActivity {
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
     * Static, so every instance of this screen shares one value; each onCreate replaces it with
     * the bitmap decoded from the launching intent.
     */
    static Bitmap previousToken;
    Intent intentred,intentblue,intentyellow,intentgreen;
    /**
     * 0 means no colour accepted yet; otherwise 1 green, 2 yellow, 3 blue, 4 red, the codes the
     * Play listener switches on.
     */
    int chosenColour=0;
    // 1 when the colour is already taken by an earlier player
    static int blueTaken=0,redTaken=0,greenTaken=0,yellowTaken=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infothree3);
        // Loads the banner before the other views are looked up; the layout must contain the
        // R.id.snake AdView or this call fails.
        adview();

        ed1=findViewById(R.id.editText2);
        play=findViewById(R.id.imageView114);

        // Precondition: the launching intent must carry a "picture" byte array, since neither the
        // extras bundle nor the array is checked before use; decodeByteArray returns null if the
        // bytes are not a decodable image.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture");
        previousToken = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);

        // Each piece drawable is decoded and re-encoded as PNG so it can travel as a byte-array
        // intent extra; PNG is lossless, so the quality value 100 has no effect.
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

        // Fires on every change of the checked button, so a player can switch colours several
        // times and only the latest accepted pick decides chosenColour.
        RadioGroup radioGroup = findViewById(R.id.aam);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets three codes with different numbering: chosenColour (3 blue, 4 red, 1
                // green, 2 yellow), Home3.player3DiceColour (1 blue, 0 red, 2 green, 3 yellow) and Home.seemab
                // (1 blue, 4 red, 2 green, 3 yellow). Keep all three matched when changing a
                // colour.
                if(checkedId == R.id.radioButton) {
                    // A refused colour only shows a toast: chosenColour and the intent from any earlier
                    // accepted pick stay set, so Play still starts with that earlier colour.
                    if(Infothree2.blueTaken==1||blueTaken==1) {
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(), "choice: Blue", Toast.LENGTH_SHORT).show();
                        Home3.player3DiceColour = 1;
                        chosenColour=3;
                        Home.seemab=1;

                        // A fresh intent is built on each accepted pick and replaces the field, so
                        // the extra always holds the bytes for the colour just chosen.
                        intentblue= new Intent(Infothree3.this,Home3.class);
                        intentblue.putExtra("picture",bluePngBytes);
                    }

                }
                else if(checkedId == R.id.radioButton2) {
                    if(Infothree2.redTaken==1||redTaken==1) {
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(), "choice: RED", Toast.LENGTH_SHORT).show();
                        Home3.player3DiceColour = 0;
                        chosenColour=4;
                        Home.seemab=4;
                        intentred= new Intent(Infothree3.this,Home3.class);
                        intentred.putExtra("picture",redPngBytes);
                    }

                }
                else if(checkedId == R.id.radioButton3) {
                    if(Infothree2.greenTaken==1||greenTaken==1) {
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(), "choice: GREEN", Toast.LENGTH_SHORT).show();
                        Home3.player3DiceColour = 2;
                        chosenColour=1;
                        Home.seemab=2;
                        intentgreen= new Intent(Infothree3.this,Home3.class);
                        intentgreen.putExtra("picture",greenPngBytes);
                    }

                }
                else if(checkedId == R.id.radioButton4) {
                    if(Infothree2.yellowTaken==1||yellowTaken==1) {
                        Toast.makeText(getApplicationContext(),"Please Change Colour,already Selected", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(), "choice: YELLOW", Toast.LENGTH_SHORT).show();
                        Home3.player3DiceColour = 3;
                        chosenColour=2;
                        Home.seemab=3;
                        intentyellow= new Intent(Infothree3.this,Home3.class);
                        intentyellow.putExtra("picture",yellowPngBytes);
                    }

                }

            }
        });

        // Play reads chosenColour at tap time and starts the intent prepared for that code.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With chosenColour still 0 no branch matches and the tap is ignored, so each
                // intent field is non-null whenever its branch runs.
                if(chosenColour==1){
                    startActivity(intentgreen);
                    // The name is taken from the text field as it stands at the tap; an untouched
                    // field gives an empty string.
                    Home3.player3Name = ed1.getText().toString();
                }

                else if(chosenColour==2) {
                    startActivity(intentyellow);
                    Home3.player3Name = ed1.getText().toString();
                }

                else if(chosenColour==3){
                    startActivity(intentblue);
                    Home3.player3Name = ed1.getText().toString();
                }
                else if(chosenColour==4){
                    startActivity(intentred);
                    Home3.player3Name = ed1.getText().toString();
                }

            }
        });
    }
    /**
     * Back closes this screen and opens vscomputer rather than returning to the previous activity
     * in the stack.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);

    }

    /**
     * Builds a default AdRequest and loads it into the R.id.snake banner; called once from each
     * onCreate.
     */
    public void adview(){
        adView= findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
