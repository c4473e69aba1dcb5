/*
 * Runs a snakes-and-ladders match on a ten-row board between the user's blue piece and a pink
 * piece whose dice the code clicks on its behalf. The two dice listeners set up in onCreate roll a
 * face, apply the rule that a six is needed to enter, refuse a roll that would overshoot on the
 * top row, and otherwise start a worker thread that posts one moveBlue or movePink call per pip to
 * the UI thread. Those two methods track each piece as a row and a step within that row along the
 * winding path, and apply a ladder or snake only when the roll's last pip lands on its square.
 * Turns change hands by enabling one dice and disabling the other, and pink's dice is clicked in
 * code whenever blue's turn ends. Board coordinates are read from laid-out square views through
 * square1's click listener before any move uses them. Reaching the last square disables both dice,
 * plays a timed win display and replaces this screen with Result.
 */
package com.ixnenex.snakeladder.ludogame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Holds all match state in its fields. The worker threads started here only sleep, reset the
 * per-roll counters and post work, so every view change and every row or step update runs on the
 * UI thread. Blue's and pink's fields mirror each other: flag, count, blueSixed, blueLine,
 * blueStep and blueStepCount on one side, and flag2, count2, pinkSixed, pinkLine, pinkStep and
 * pinkStepCount on the other.
 */
public class Home extends AppCompatActivity {

    /**
     * Created once in onCreate and reused: each effect is replayed with start() on every step,
     * ladder or snake. Only bgMusic is ever replaced, each time the menu turns the music back on.
     */
    MediaPlayer bgMusic, snakeSound , ladderSound, moveSound, clickSound;

    /**
     * Shown in nameText, whose text is handed to Result as the finishing side's name when blue
     * reaches square 100. Being static, it belongs to the class rather than to one instance of the
     * screen.
     */
    static String playerName ;
    /**
     * Counts presses of the settings item since this screen was created. The music is playing at
     * 0, so odd counts mean stopped and even counts mean playing again; for example the third
     * press gives 3 and stops it.
     */
    int musicToggleCount =0;

    AdView adView;

    /**
     * Views whose on-screen positions serve as board coordinates. The pieces never move onto these
     * views directly: they move by whole stepWidth offsets along a row and jump to the row Y
     * values read from them.
     */
    private ImageView square1,square2,square3,square4,square5,square6,square7,square8,square9,square10,
            square11,square12,square13,square14,square15,square16,square17,square18,square19,square20,square21,
            square22,square23,square24,square25,square26,square27,square28,square29,square30,square31,square32,
            square33,square34,square35,square36,square37,square38,square39,square40,square41,square42,square43,
            square44,square45,square46,square47,square48,square49,square50,square51,square52,square53,square54,
            square55,square56,square57,square58,square59,square60,square61,square62,square63,square64,square65,
            square66,square67,square68,square69,square70,square71,square72,square73,square74,square75,square76,
            square77,square78,square79,square80,square81,square82,square83,square84,square85,square86,
            square87,square88,square89,square90,square91,square92,square93,square94,square95,square96,
            square97,square98,square99,square100;

    /**
     * dice and gotblu are blue's dice and piece, dice2 and gotpink are pink's. While a turn runs
     * only one dice is enabled, and enabling the other is how the turn is handed over.
     */
    private ImageView dice, gotblu, dice2, gotpink;

    /**
     * Selects blue's dice image set: 1, 2 and 3 pick a coloured set and any other value the plain
     * one. It is read in onCreate and again on each blue roll, so a change takes effect from the
     * next roll.
     */
    public static int seemab = 0;

    /**
     * Hidden in onCreate and revealed in stages by the win display in moveBlue or movePink.
     */
    private ImageView winImage1 , winImage2 , winImage3, winImage4;

    /**
     * nameText shows playerName and wordText the computer's randomly chosen name; when a side
     * finishes, its text view supplies the name handed to Result. winText stays hidden until a
     * win.
     */
    private TextView nameText, wordText, winText;

    /**
     * arrowleft is shown while it is blue's turn and arrowright while it is pink's; the dice
     * listeners swap them as the turn passes.
     */
    private ImageView arrowright, arrowleft ;

    /**
     * Created in onCreate and shared by both dice; each roll is nextInt(6), which gives 0 to 5,
     * plus one.
     */
    Random random;

    /**
     * Blue's last face value, 1 to 6. It bounds blue's move loop and is compared with
     * blueStepCount in moveBlue to find the roll's last pip.
     */
    int flag ;
    /**
     * 0 before blue's first six, 1 right after it, and 2 or more once the piece is on the board;
     * only values above 1 let a roll move the piece. Example: a six makes it 1 and only places the
     * piece, a following four sets it to 2 and moves four squares, and a later six raises it to 3
     * and moves six.
     */
    int count = 0 ;
    /**
     * Pink's counterpart of count, with the same values and meaning.
     */
    int count2 = 0;
    /**
     * Each is set to 1 by that side's first six and never cleared in this class. While it is 0,
     * rolls under six pass the turn without moving anything.
     */
    int blueSixed=0, pinkSixed = 0;
    /**
     * Board geometry in whole pixels, filled by square1's click handler. blueLine and blueStep hold
     * blue's row and position as described in moveBlue.
     */
    int secondX, startY, startX, diceRoll, stepWidth,
            row20Y, blueStep =0, blueStepAlt=0 , blueLine = 0,
            row21Y, row31Y, row41Y,
            row51Y,    row61Y ,
            row71Y,    row81Y , row91Y;
    /**
     * blueStepCount and pinkStepCount count calls to moveBlue and movePink, while blueArrived and
     * pinkArrived count posted steps. Each move thread resets its pair to 0 before its first step,
     * so both reach the face value exactly on the roll's last step, which is how moveBlue and
     * movePink recognise the last pip. Being static, they are shared by every instance of the
     * class.
     */
    static int blueStepCount = 0, pinkStepCount = 0 , blueArrived = 0 , pinkArrived = 0;
    /**
     * Pink's counterparts of blueStep, blueLine and flag.
     */
    int pinkStep =0, pinkStepAlt=0 , pinkLine = 0 , flag2;
    int roug;

    /**
     * onCreate shows one of these, picked uniformly at random, in wordText as the computer's name
     * for the match.
     */
    String[] dictionary = { "Anna", "Juliya", "Tina" , "turkey", "Messy" , "Anglina", "Isabella" , "Lily",
            "Sophia", "Sarah", "Gorgina", "Tedi" , "Jenny", "Amelia", "Alice" , "Alina",
            "Malisa", "Mia" , "Sopphie", "Samrina" };

    /**
     * Returns true so the inflated menu is shown; its settings item is the music switch handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Handles only the settings item and passes any other item to the superclass. Example: the
     * first press makes musicToggleCount 1, stops bgMusic and shows the souyy icon; the second
     * makes it 2, replaces the player, starts it and shows the soni icon.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            // Toggles the background music on and off
            musicToggleCount++;
            if ( musicToggleCount % 2 == 0 ){
                // A stopped MediaPlayer cannot start again without prepare(), so the stopped one
                // is released and a new player is created for each restart. bgMusic then refers
                // to the new one.
                bgMusic.release();
                bgMusic = MediaPlayer.create(Home.this, R.raw.musi);
                bgMusic.start();
                item.setIcon(R.drawable.soni);
            }
            else if ( musicToggleCount % 2 != 0 ){
                item.setIcon(R.drawable.souyy);
                bgMusic.stop();
            }
            // Returning true marks the click as handled here, so the superclass never sees it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Prepares the screen and wires the game: binds views, hides the win and turn indicators,
     * creates the sound players and starts the music, sets blue's dice face and piece image, and
     * installs both dice listeners and square1's coordinate reader. No piece moves here; play
     * begins with a dice click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // adview looks up its view by id, so it has to run after setContentView has built the
        // layout.
        adview();

        nameText = findViewById(R.id.textView);
        wordText = findViewById(R.id.textView2);
        winText  = findViewById(R.id.textView3);

        nameText.setText(playerName);

        Random rr = new Random();

        // The chosen name stands for the computer for this whole match and is passed to Result if
        // pink finishes.
        final String myRandString = dictionary[rr.nextInt(dictionary.length)];

        wordText.setText(myRandString.toString());
        // winText becomes visible only through the win display started when a piece reaches square
        // 100.
        winText.setVisibility(View.INVISIBLE);

        arrowright = findViewById(R.id.arrowright);
        arrowleft = findViewById(R.id.arrowleft);

        // Neither turn arrow shows until the first roll decides which side is to play.
        arrowright.setVisibility(View.INVISIBLE);
        arrowleft.setVisibility(View.INVISIBLE);

        // Only these squares are bound, and every other squareN field stays null. square1,
        // square2, square20 and square21 to square91 supply coordinates. square95 to square98
        // supply the top-row X limits.
        square1 = findViewById(R.id.imageView91);
        square20  = findViewById(R.id.imageView81);
        square21  = findViewById(R.id.imageView71);
        square31  = findViewById(R.id.imageView70);
        square41  = findViewById(R.id.imageView51);
        square51  = findViewById(R.id.imageView50);
        square61  = findViewById(R.id.imageView31);
        square71  = findViewById(R.id.imageView30);
        square81  = findViewById(R.id.imageView11);
        square91  = findViewById(R.id.imageView10);
        square94  = findViewById(R.id.imageView7);
        square95  = findViewById(R.id.imageView6);
        square92  = findViewById(R.id.imageView9);
        square93  = findViewById(R.id.imageView8);
        square99  = findViewById(R.id.imageView2);
        square2 = findViewById(R.id.imageView92);
        square97  = findViewById(R.id.imageView4);
        square98  = findViewById(R.id.imageView3);
        square96 = findViewById(R.id.imageView5);

        dice2 = findViewById(R.id.dicc);
        gotblu = findViewById(R.id.imageView102);
        dice = findViewById(R.id.imageView101);
        gotpink = findViewById(R.id.pinkk);

        nameText.setText(playerName);

        winImage1 = findViewById(R.id.imageView123);
        winImage2 = findViewById(R.id.imageView124);
        winImage3 = findViewById(R.id.imageView125);
        winImage4 = findViewById(R.id.imageView126);

        winImage1.setVisibility(View.INVISIBLE);
        winImage2.setVisibility(View.INVISIBLE);
        winImage3.setVisibility(View.INVISIBLE);
        winImage4.setVisibility(View.INVISIBLE);

        // Each effect player is created once here and replayed by start() for every step, ladder
        // and snake.
        snakeSound = MediaPlayer.create(Home.this, R.raw.et);
        ladderSound = MediaPlayer.create(Home.this, R.raw.ladders);
        moveSound = MediaPlayer.create(Home.this, R.raw.gotmove);
        clickSound = MediaPlayer.create(Home.this, R.raw.ch);
        bgMusic = MediaPlayer.create(Home.this, R.raw.musi);

        // Music starts at once, which is the playing state that musicToggleCount 0 stands for in
        // the menu toggle.
        bgMusic.start();
        // Blue's dice starts on the six face of the chosen colour set; for any other seemab value
        // the layout's own image stays until the first roll.
        if ( seemab == 1){
            dice.setImageResource(R.drawable.diceblueesix);
        }
        else if ( seemab == 2){
            dice.setImageResource(R.drawable.dicegreensix);
        }
        else if ( seemab == 3){
            dice.setImageResource(R.drawable.diceyellowsix);
        }

        random = new Random();

        // The starting intent must carry a byte array under the key picture; it is decoded into a
        // bitmap and becomes blue's piece image. Without the extras or the array, the getByteArray
        // call or the length read fails.
        Bundle extras = getIntent().getExtras();
        byte[] byteArray = extras.getByteArray("picture");
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        gotblu.setImageBitmap(bmp);

        // The pink piece is played automatically by the computer
        dice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling blue's dice first keeps the user from rolling while pink's roll and
                // its move thread run.
                clickSound.start();
                dice.setEnabled(false);
                arrowleft.setVisibility(View.INVISIBLE);
                // pinkStep is 0 before pink's first move and right after each row change.
                // performClick runs square1's listener at once, so the coordinates are refreshed
                // before anything below reads them.
                if (pinkStep == 0 )
                    square1.performClick();

                // Spins the dice image from 2 to 1080 degrees, about three turns, around its
                // centre for 505 ms. The face is chosen straight away and does not wait for the
                // spin to end.
                RotateAnimation rotate = new RotateAnimation(
                        2, 1080f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                rotate.setDuration(505);
                dice2.startAnimation(rotate);
                // diceRoll is also written by blue's listener; flag2 keeps pink's face, diceRoll
                // plus one.
                diceRoll =  random.nextInt(6);
                if (diceRoll ==0) {
                    dice2.setImageResource(R.drawable.pinkone);
                    flag2 = 1;
                    // Once pink is on the board, a roll under six sets count2 to 2 so the move
                    // code below runs. Before that the roll is lost: pink's dice is disabled and
                    // the turn goes to blue without any move.
                    if (pinkSixed == 1) {
                        count2=2;
                        dice2.setEnabled(false);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else {
                        dice2.setEnabled(false);
                        dice.setEnabled(true);
                        arrowright.setVisibility(View.INVISIBLE);
                        arrowleft.setVisibility(View.VISIBLE);
                    }
                }
                else if(diceRoll ==1) {
                    dice2.setImageResource(R.drawable.pinktwo);
                    flag2 = 2;
                    if (pinkSixed == 1) {
                        count2=2;
                        dice2.setEnabled(false);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else {
                        dice2.setEnabled(false);
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                }

                else if(diceRoll ==2) {
                    dice2.setImageResource(R.drawable.pnkthree);
                    flag2 = 3;
                    if (pinkSixed == 1) {
                        count2=2;
                        dice2.setEnabled(false);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else {
                        dice2.setEnabled(false);
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                }

                else if(diceRoll ==3) {
                    dice2.setImageResource(R.drawable.pnkfour);
                    flag2 = 4;
                    if (pinkSixed == 1) {
                        count2=2;
                        dice2.setEnabled(false);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else {
                        dice2.setEnabled(false);
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                }

                else if(diceRoll ==4) {
                    dice2.setImageResource(R.drawable.pnkfive);
                    flag2 = 5;
                    if (pinkSixed == 1) {
                        count2=2;
                        dice2.setEnabled(false);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else {
                        dice2.setEnabled(false);
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                }

                else if(diceRoll ==5) {
                    // A six keeps the turn with pink: pinkSixed is set and count2 raised, so the
                    // entering six gives 1 and later sixes give 2 or more. The dice stays disabled
                    // until the code below enables and clicks it again.
                    dice2.setEnabled(false);
                    dice2.setImageResource(R.drawable.pnksix);
                    arrowright.setVisibility(View.VISIBLE);
                    flag2 = 6;
                    pinkSixed = 1;
                    count2 = count2+1;
                }

                // The first six puts the piece on the board
                if ( flag2 == 6 && count2 == 1){
                    // The entering six does not end pink's turn, so the dice is enabled again
                    // right after the piece is placed.
                    moveSound.start();
                    pinkSixed=1;
                    dice2.setEnabled(true);
                    gotpink.setX(startX);
                    gotpink.setY(startY);
                    // After placing the piece on square1's stored position, this worker clicks
                    // pink's dice again 507 ms later, so the entering six earns the computer
                    // another roll.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for ( int x = 1 ; x <= 1 ; x++)
                                try {
                                    // The one-pass loop wraps a single sleep; an
                                    // InterruptedException ends the wait without posting, so no
                                    // click happens then.
                                    Thread.sleep(507);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dice2.performClick();
                                        }
                                    });
                                } catch (InterruptedException e) {

                                }
                        }
                    }).start();
                }

                // Skipped by the roll that enters, which leaves count2 at 1; every later pink roll
                // arrives here with count2 at 2 or more.
                if (pinkSixed == 1 && count2 > 1) {
                    // On the last row a roll that would pass the final square is blocked
                    if( flag2 == 6 && gotpink.getX() <= square95.getX() && gotpink.getY() == row91Y) {
                        // The exact Y test works because every setY on the pieces uses one of the
                        // whole-pixel row values. The top row is walked by subtracting stepWidth,
                        // so with a positive stepWidth a smaller X is further along. Example with
                        // a six: if square95's X is 300, a pink piece on that row at X 300 or less
                        // is refused and keeps its place, while one at 372 moves. A refused roll
                        // hands the turn to blue.
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }

                    else if( flag2 == 5 && gotpink.getX() <= square96.getX() && gotpink.getY() == row91Y) {
                        // Each face has its own limit view: square95 for six, square96 for five,
                        // square98 for two, and a strict compare against square96 for four and
                        // square97 for three, so a piece exactly level with those two may still
                        // move four or three. A roll of one is never refused here.
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else if( flag2 == 2 && gotpink.getX() <= square98.getX() && gotpink.getY() == row91Y) {
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else if( flag2 == 4 && gotpink.getX() < square96.getX() && gotpink.getY() == row91Y) {
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else if( flag2 == 3 && gotpink.getX() < square97.getX() && gotpink.getY() == row91Y) {
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice.setEnabled(true);
                        arrowleft.setVisibility(View.VISIBLE);
                        arrowright.setVisibility(View.INVISIBLE);
                    }
                    else {
                        // Pink steps every 600 ms off the UI thread. Each step is posted to the UI
                        // thread, where pinkArrived detects the end of the roll.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Reset on this worker before the first step is posted, so the
                                // counts in movePink and in the arrival check below start from
                                // zero for this roll.
                                pinkStepCount = 0;
                                pinkArrived = 0;
                                for (int x = 1; x <= flag2; x++)
                                    try {
                                        Thread.sleep(600);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkArrived++;
                                                moveSound.start();
                                                movePink();
                                                // A roll under six hands the turn to blue and waits
                                                // for the user. A six re-enables and clicks pink's
                                                // dice at once; its next first step still waits 600
                                                // ms, longer than the 505 ms of the slowest delayed
                                                // update in movePink, so any snake or ladder has
                                                // landed before pink moves again.
                                                if (pinkArrived == flag2) {
                                                    if (pinkArrived != 6) {
                                                        dice.setEnabled(true);
                                                        dice2.setEnabled(false);
                                                        arrowleft.setVisibility(View.VISIBLE);
                                                    }
                                                    else {
                                                        dice2.setEnabled(true);
                                                        dice2.performClick();
                                                    }
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                            }
                        }).start();
                    }
                }

            }
        });

        // Reads the board coordinates used to move the pieces
        square1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when a roll asks for them, after the layout has placed the views, not in
                // onCreate. The int cast drops any fraction of a pixel.
                startX = (int) square1.getX();
                secondX = (int) square2.getX();
                row20Y = (int) square20.getY();
                startY = (int) square1.getY();
                row21Y = (int) square21.getY();
                row31Y = (int) square31.getY();
                row41Y = (int) square41.getY();
                row51Y = (int) square51.getY();
                row61Y = (int) square61.getY();
                row71Y = (int) square71.getY();
                row81Y = (int) square81.getY();
                row91Y = (int) square91.getY();

                // The gap between the first two squares, for example 112 - 40 = 72 pixels. Moves
                // along a row add or subtract it, so a negative value would mirror every
                // horizontal move.
                stepWidth = secondX - startX;
            }
        });

        // Handles a roll of the user's blue dice: shows the face in the seemab set, applies the
        // six-to-enter rule, refuses a top-row overshoot and otherwise walks the piece one square
        // every 520 ms. Each path that ends blue's turn enables pink's dice and clicks it in code,
        // at once or 507 ms later; a six keeps the turn with blue.
        dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSound.start();
                // Pink's dice is disabled first so it cannot start a turn while blue's roll and
                // move run.
                dice2.setEnabled(false);
                arrowright.setVisibility(View.INVISIBLE);
                // blueStep is 0 before the first move and right after each row change; the
                // synchronous click then refreshes the coordinates before this roll uses them.
                if (blueStep == 0 )
                    square1.performClick();

                RotateAnimation rotate = new RotateAnimation(
                        2, 1080f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                rotate.setDuration(505);
                dice.startAnimation(rotate);
                // nextInt(6) gives 0 to 5, so flag holds the face value, diceRoll + 1. diceRoll is
                // shared with the pink dice listener.
                diceRoll =  random.nextInt(6);
                // The six face branches differ only in the image and the value of flag, and each
                // picks its image from the seemab set, so a new colour set needs an image added to
                // every branch.
                if (diceRoll ==0) {
                    if ( seemab == 1){
                        dice.setImageResource(R.drawable.diceblueeone);
                    }
                    else if ( seemab == 2){
                        dice.setImageResource(R.drawable.dicegreenone);
                    }
                    else if ( seemab == 3){
                        dice.setImageResource(R.drawable.diceyellowone);
                    }
                    else{
                        dice.setImageResource(R.drawable.diceone);
                    }
                    flag = 1;
                    // Once blue is on the board, count becomes 2 so the move code below runs.
                    // Before that the roll is lost: the turn passes to pink and its dice is
                    // clicked 507 ms later.
                    if (blueSixed == 1) {
                        count=2;
                        dice.setEnabled(false);
                        arrowleft.setVisibility(View.INVISIBLE);
                    }
                    else {
                        dice.setEnabled(false);
                        dice2.setEnabled(true);
                        arrowleft.setVisibility(View.INVISIBLE);
                        arrowright.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        // The 507 ms wait lets this dice's 505 ms spin finish
                                        // before pink's dice is clicked; an interrupt skips the
                                        // click.
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                }
                else if(diceRoll ==1) {
                    if ( seemab == 1){
                        dice.setImageResource(R.drawable.diceblueetwo);
                    }
                    else if ( seemab == 2){
                        dice.setImageResource(R.drawable.dicegreentwo);
                    }
                    else if ( seemab == 3){
                        dice.setImageResource(R.drawable.diceyellowtwo);
                    }
                    else{
                        dice.setImageResource(R.drawable.dicetwo);
                    }
                    flag = 2;
                    if (blueSixed == 1) {
                        count=2;
                        dice.setEnabled(false);
                        arrowleft.setVisibility(View.INVISIBLE);
                        arrowright.setVisibility(View.VISIBLE);
                    }
                    else {
                        dice.setEnabled(false);
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                }
                else if(diceRoll ==2) {
                    if ( seemab == 1){
                        dice.setImageResource(R.drawable.dicebluethree);
                    }
                    else if ( seemab == 2){
                        dice.setImageResource(R.drawable.dicegreenthree);
                    }
                    else if ( seemab == 3){
                        dice.setImageResource(R.drawable.diceyellowthree);
                    }
                    else{
                        dice.setImageResource(R.drawable.dicethree);
                    }
                    flag = 3;
                    if (blueSixed == 1) {
                        count=2;
                        dice.setEnabled(false);
                        arrowleft.setVisibility(View.INVISIBLE);
                        arrowright.setVisibility(View.VISIBLE);
                    }
                    else {
                        dice.setEnabled(false);
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                }
                else if(diceRoll ==3) {
                    if ( seemab == 1){
                        dice.setImageResource(R.drawable.dicebluefour);
                    }
                    else if ( seemab == 2){
                        dice.setImageResource(R.drawable.dicegreenfour);
                    }
                    else if ( seemab == 3){
                        dice.setImageResource(R.drawable.diceyellowfour);
                    }
                    else{
                        dice.setImageResource(R.drawable.dicefour);
                    }
                    flag = 4;
                    if (blueSixed == 1) {
                        count=2;
                        dice.setEnabled(false);
                        arrowleft.setVisibility(View.INVISIBLE);
                        arrowright.setVisibility(View.VISIBLE);
                    }
                    else {
                        dice.setEnabled(false);
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                }
                else if(diceRoll ==4){
                    if ( seemab == 1){
                        dice.setImageResource(R.drawable.dicebluefive);
                    }
                    else if ( seemab == 2){
                        dice.setImageResource(R.drawable.dicegreenfive);
                    }
                    else if ( seemab == 3){
                        dice.setImageResource(R.drawable.diceyellowfive);
                    }
                    else{
                        dice.setImageResource(R.drawable.dicefive);
                    }
                    flag = 5;
                    if (blueSixed == 1) {
                        count=2;
                        dice.setEnabled(false);
                        arrowleft.setVisibility(View.INVISIBLE);
                        arrowright.setVisibility(View.VISIBLE);
                    }
                    else {
                        dice.setEnabled(false);
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                }
                else if(diceRoll ==5) {
                    // A six leaves blue's dice disabled until the entry or move code below enables
                    // it again, and counts the six in count.
                    arrowleft.setVisibility(View.VISIBLE);
                    dice.setEnabled(false);
                    if ( seemab == 1){
                        dice.setImageResource(R.drawable.diceblueesix);                    }
                    else if ( seemab == 2){
                        dice.setImageResource(R.drawable.dicegreensix);
                    }
                    else if ( seemab == 3){
                        dice.setImageResource(R.drawable.diceyellowsix);
                    }
                    else{
                        dice.setImageResource(R.drawable.dicesix);
                    }
                    flag = 6;
                    blueSixed = 1;
                    count=count+1;
                }

                // The first six puts the piece on the board
                if ( flag == 6 && count == 1){
                    moveSound.start();
                    blueSixed=1;
                    dice.setEnabled(true);
                    // Enabled again at once: the entering six only places the piece on square1's
                    // stored position, and the user rolls again.
                    gotblu.setX(startX);
                    gotblu.setY(startY);
                }

                // Skipped by the entering six, which leaves count at 1; later rolls reach here
                // with count at 2 or more.
                if (blueSixed == 1 && count > 1) {
                    // On the last row a roll that would pass the final square is blocked
                    if( flag == 6 && gotblu.getX() <= square95.getX() && gotblu.getY() == row91Y) {
                        // The exact Y test holds because pieces are only ever set to whole-pixel
                        // row values. A refused roll leaves blue's piece where it is and passes
                        // the turn to pink, whose dice is clicked 507 ms later.
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }

                    else if( flag == 5 && gotblu.getX() <= square96.getX() && gotblu.getY() == row91Y) {
                        // The limits match pink's checks: square96 for five, square98 for two,
                        // strict compares against square96 for four and square97 for three, and no
                        // limit for one. The top row is walked by subtracting stepWidth, so a
                        // smaller X means fewer squares remain.
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        dice2.setEnabled(true);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                    else if( flag == 2 && gotblu.getX() <= square98.getX() && gotblu.getY() == row91Y) {
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                    else if( flag == 4 && gotblu.getX() < square96.getX() && gotblu.getY() == row91Y) {
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                    else if( flag == 3 && gotblu.getX() < square97.getX() && gotblu.getY() == row91Y) {
                        Toast.makeText(getApplicationContext(), "block" , Toast.LENGTH_SHORT).show();
                        dice2.setEnabled(true);
                        arrowright.setVisibility(View.VISIBLE);
                        arrowleft.setVisibility(View.INVISIBLE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 1 ; x <= 1 ; x++)
                                    try {
                                        Thread.sleep(507);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dice2.performClick();
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }
                    else {
                        // Walks blue one square every 520 ms. The worker only sleeps and posts;
                        // each posted task counts the step, plays the move sound and calls
                        // moveBlue on the UI thread. Example: a four posts tasks at about 520,
                        // 1040, 1560 and 2080 ms after the tap.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Reset here, before the first post, so moveBlue's last-pip test
                                // and the arrival check below both count this roll from zero.
                                blueStepCount = 0;
                                blueArrived = 0;
                                for (int x = 1; x <= flag; x++)
                                    try {
                                        Thread.sleep(520);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueArrived++;
                                                moveSound.start();
                                                moveBlue();
                                                // blueArrived counts the steps already drawn. The turn is
                                                // settled only after the flag-th step has run
                                                // moveBlue, so any ladder or snake is applied first.
                                                if (blueArrived == flag) {
                                                    // A roll under six ends blue's turn with no pause:
                                                    // pink's dice is enabled and clicked in the same
                                                    // task. A six keeps the turn and re-enables blue's
                                                    // dice after 200 ms.
                                                    if (blueArrived != 6) {
                                                        dice2.setEnabled(true);
                                                        dice.setEnabled(false);
                                                        arrowright.setVisibility(View.VISIBLE);
                                                        arrowleft.setVisibility(View.INVISIBLE);
                                                        dice2.performClick();
                                                    }
                                                    else
                                                        new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                for ( int x = 1 ; x <= 1 ; x++)
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // At least 720 ms pass before blue's next first
                                                                                // step, the 200 ms here plus the 520 ms sleep, which
                                                                                // is more than the 502 ms of the slowest delayed row
                                                                                // update in moveBlue, so such an update always lands
                                                                                // before the piece moves again.
                                                                                dice.setEnabled(true);
                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {

                                                                    }
                                                            }
                                                        }).start();
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                            }
                        }).start();
                    }
                }
            }
        });
        // setOnClickListener keeps one listener per view, so this registration replaces the
        // earlier one and is the listener that runs; both read the same values.
        square1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startX = (int) square1.getX();
                secondX = (int) square2.getX();
                row20Y = (int) square20.getY();
                startY = (int) square1.getY();
                row21Y = (int) square21.getY();
                row31Y = (int) square31.getY();
                row41Y = (int) square41.getY();
                row51Y = (int) square51.getY();
                row61Y = (int) square61.getY();
                row71Y = (int) square71.getY();
                row81Y = (int) square81.getY();
                row91Y = (int) square91.getY();

                stepWidth = secondX - startX;
            }
        });
    }

    // Moves the pink piece one square; snakes and ladders fire when the last step lands on them
    public void movePink(){
        // Same path, rows and square numbers as moveBlue, using pinkLine, pinkStep, pinkStepCount
        // and flag2 in place of the blue fields. Most snake branches here store the new row and
        // step at once rather than after the piece lands.
        pinkStepCount++;
        // Moves only once pink has entered with a six; pinkStepCount above counts the call either
        // way.
        if (pinkSixed == 1){
            // Row 0 takes only 9 steps because the piece enters standing on its first square;
            // pinkStep 9 reaches the row's tenth square and switches to row 1.
            if(pinkLine == 0){
                pinkStep++;
                if (pinkStep <= 9) {
                    if (pinkStep == 9) {
                        gotpink.setX(gotpink.getX() + stepWidth);
                        pinkLine = 1;
                        pinkStep = 0;
                    }
                    else {
                        gotpink.setX(gotpink.getX() + stepWidth);
                        // On the roll's last pip in rows 0 and 1 this enables pink's dice; the
                        // arrival check in the move task runs right after and sets the dice state
                        // for the end of the roll.
                        if (pinkStepCount == flag2) {
                            dice2.setEnabled(true);
                        }
                    }
                }
            }
            else if (pinkLine == 1){
                if (pinkStep <= 10) {
                    pinkStep++;
                    // A row's first step only changes Y, lifting the piece straight up onto the
                    // next row, since the path turns at each row end.
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row20Y);
                        }
                    }
                    else if (pinkStep == 2 && pinkStepCount == flag2) {
                        // Ladder from square 12 to square 33, taken only when the roll ends on
                        // square 12. The landing step moves one square left, then the piece rises
                        // to row21Y at 50 ms and, at 102 ms, shifts one more square left onto
                        // row31Y. pinkLine 3 is stored at once, pinkStep 3 only by the 102 ms
                        // task.
                        ladderSound.start();
                        gotpink.setX(gotpink.getX() - stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                pinkStep = 3;
                                                gotpink.setX(gotpink.getX()- stepWidth);
                                                gotpink.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        pinkLine = 3;
                    }

                    else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()- stepWidth);
                            pinkLine = 2;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX()- stepWidth);
                            if (pinkStepCount == flag2) {
                                dice2.setEnabled(true);
                            }
                        }
                    }

                }


            }
            else if(pinkLine == 2){
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row21Y);
                        }
                    }
                    else if (pinkStep == 3 && pinkStepCount == flag2){
                        // Ladder from square 23 to square 79: after the landing step right, the
                        // piece rises through the row Y values of rows 3 to 6 between 20 and 100
                        // ms, and at 180 ms moves one square left onto row71Y, which is row 7 step
                        // 9. All the workers start together, so each delay counts from this
                        // landing step.
                        gotpink.setX(gotpink.getX()+stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                gotpink.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                pinkStep = 9;
                                                gotpink.setX(gotpink.getX() - stepWidth);
                                                gotpink.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        // Stored at once; the 180 ms task writes pinkStep 9 again when the piece
                        // lands.
                        pinkStep = 9;
                        pinkLine = 7;
                    }

                    else if(pinkStep == 6 && pinkStepCount == flag2){
                        // Snake from square 26 to square 6: after the landing step the piece drops
                        // to row20Y at 500 ms and to startY at 505 ms without changing X, since
                        // square 26 and square 6 share a column.
                        snakeSound.start();
                        gotpink.setX(gotpink.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                gotpink.setY(row20Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(505);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(startY);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        pinkLine = 0;
                        pinkStep = 5;
                    }

                    else if (pinkStep > 1 && pinkStep <= 10) {
                        // The tenth step ends the row; pinkStep 0 makes the next call the lifting
                        // step of the following row.
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()+ stepWidth);
                            pinkLine = 3;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX()+ stepWidth);
                        }
                    }
                }
            }
            else if(pinkLine == 3) {
                // Rows 3, 4, 5 and 7 hold no ladder or snake start and only walk: odd rows
                // subtract stepWidth and even rows add it.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row31Y);
                        }
                    }
                    else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()- stepWidth);
                            pinkLine = 4;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX()- stepWidth);
                        }
                    }
                }

            }
            else if(pinkLine == 4) {
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row41Y);
                        }
                    }
                    else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()+ stepWidth);
                            pinkLine = 5;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX()+ stepWidth);
                        }
                    }
                }
            }
            else if(pinkLine == 5) {
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row51Y);
                        }
                    }
                    else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()- stepWidth);
                            pinkLine = 6;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX()- stepWidth);
                        }
                    }
                }

            }
            else if(pinkLine == 6) {
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row61Y);
                        }
                    }
                    else if (pinkStep == 5 && pinkStepCount == flag2){
                        // Ladder from square 65 to square 95: after the landing step right, the
                        // piece rises to row71Y at 50 ms and row81Y at 70 ms, and at 130 ms moves
                        // one square right onto row91Y, which is row 9 step 5.
                        ladderSound.start();
                        gotpink.setX(gotpink.getX()+stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                gotpink.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setX(gotpink.getX() + stepWidth);
                                                gotpink.setY(row91Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        pinkStep = 5;
                        pinkLine = 9;
                    }

                    else if(pinkStep == 8 && pinkStepCount == flag2){
                        // Snake from square 68 to square 34: after moving right onto square 68,
                        // the piece drops to row51Y at 20 ms and row41Y at 40 ms, and at 70 ms
                        // moves one square left onto row31Y, row 3 step 4.
                        snakeSound.start();
                        gotpink.setX(gotpink.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setX(gotpink.getX() - stepWidth);
                                                gotpink.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        pinkStep = 4;
                        pinkLine = 3;
                    }

                    else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()+ stepWidth);
                            pinkLine = 7;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX()+ stepWidth);
                        }
                    }
                }
            }
            else if(pinkLine == 7) {
                if (pinkStep <= 10 ) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row71Y);
                        }
                    }
                    else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()- stepWidth);
                            pinkLine = 8;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX()- stepWidth);
                        }
                    }
                }
            }
            else if(pinkLine == 8) {
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row81Y);
                        }
                    }
                    else if (pinkStep == 9 && pinkStepCount == flag2){
                        // Snake from square 89 to square 71: after the landing step right, the
                        // piece moves at 70 ms one more square right and down onto row71Y, the
                        // first square of row 7, stored as step 1.
                        snakeSound.start();
                        gotpink.setX(gotpink.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setX(gotpink.getX() + stepWidth);
                                                gotpink.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        pinkStep = 1;
                        pinkLine = 7;
                    }

                    else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            gotpink.setX(gotpink.getX()+ stepWidth);
                            pinkLine = 9;
                            pinkStep = 0;
                        }
                        else {
                            gotpink.setX(gotpink.getX() + stepWidth);
                        }
                    }
                }
            }
            else if(pinkLine == 9) {
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            gotpink.setY(row91Y);
                        }
                    }
                    else if (pinkStep == 8 && pinkStepCount == flag2){
                        // Snake from square 98 to square 24: after the landing step left, the
                        // piece drops through lower rows' Y values down to row31Y within 26 ms,
                        // and at 50 ms moves one square right onto row21Y, row 2 step 4.
                        snakeSound.start();
                        gotpink.setX(gotpink.getX() - stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotpink.setX(gotpink.getX() + stepWidth);
                                                gotpink.setY(row21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        pinkStep = 4;
                        pinkLine = 2;
                    }

                    else if (pinkStep > 1 && pinkStep <= 10) {
                        // pinkStep 10 of row 9 is square 100. Any steps left in the roll do
                        // nothing after pinkLine becomes 10.
                        if (pinkStep == 10) {
                            // Final square reached: show the win screen, then open the result
                            gotpink.setX(gotpink.getX()- stepWidth);
                            pinkLine = 10;
                            pinkStep = 0;
                            // Both dice are disabled so that no roll can start during the win
                            // display or after it.
                            dice.setEnabled(false);
                            dice2.setEnabled(false);
                            // Four workers start together: at 600 ms winText and winImage1 appear,
                            // at 1000 ms winImage2, at 1750 ms winImage3 and winImage4, and at
                            // 3850 ms this screen closes and Result opens.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(600);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    winText.setVisibility(View.VISIBLE);
                                                    winImage1.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1000);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    winImage2.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1750);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    winImage3.setVisibility(View.VISIBLE);
                                                    winImage4.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(3850);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    finish();
                                                    // Result gets mode 1 and, from wordText, the
                                                    // computer's name as the finishing side; blue's
                                                    // finish passes nameText instead.
                                                    Result.mode=1;
                                                    Result.noor=wordText.getText().toString();
                                                    Intent i = new Intent(getApplicationContext(),Result.class);
                                                    startActivity(i);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                        }
                        else {
                            gotpink.setX(gotpink.getX()- stepWidth);
                        }
                    }
                }
            }
        }
    }

    // Moves the blue piece one square; snakes and ladders fire when the last step lands on them
    public void moveBlue(){
        // Each call is one pip of the current roll. blueStepCount equals flag only on the roll's
        // last pip, and every ladder and snake branch requires that equality.
        blueStepCount ++;
        if (blueSixed == 1 ){
            // blueLine is the board row the piece is on, counted from 0 along the winding path, and
            // becomes 10 once the piece has finished. No branch handles 10, so any later call only
            // increases blueStepCount. blueStep is the position within the current row.
            if(blueLine == 0){
                // Square number from row and step: row 0 step s is square s + 1, and row L from 1
                // to 9 step s is square 10L + s. Example: blueLine 6 with blueStep 5 is square 65.
                blueStep++;
                if (blueStep <= 9) {
                    // Row 0 takes only 9 steps because the piece enters standing on square 1;
                    // blueStep 9 is square 10, after which the row becomes 1 with blueStep 0.
                    if (blueStep == 9) {
                        gotblu.setX(gotblu.getX() + stepWidth);
                        blueLine = 1;
                        blueStep = 0;
                    }
                    else {
                        gotblu.setX(gotblu.getX() + stepWidth);
                        // Enables blue's dice on the roll's last pip in rows 0 and 1. The dice
                        // listener's arrival check runs right after this call in the same task and
                        // sets the dice state for the end of the roll.
                        if (blueStepCount == flag) {
                            dice.setEnabled(true);
                        }
                    }
                }
            }
            else if (blueLine == 1){
                if (blueStep <= 10) {
                    blueStep++;
                    // The first step of rows 1 to 9 is a move straight up: only Y changes, to that
                    // row's stored Y.
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row20Y);
                        }
                    }
                    else if (blueStep == 2 && blueStepCount == flag) {
                        // Ladder from square 12 to square 33, taken only when the roll ends on 12;
                        // a roll passing over it walks on. The landing step moves one square left,
                        // the piece rises to row21Y at 50 ms, and at 102 ms it moves one more
                        // square left onto row31Y.
                        ladderSound.start();
                        gotblu.setX(gotblu.getX() - stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                // blueStep only becomes 3 when this delayed task
                                                // runs. Until then it stays 2, while blueLine already
                                                // reads 3.
                                                blueStep = 3;
                                                gotblu.setX(gotblu.getX()- stepWidth);
                                                gotblu.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        blueLine = 3;
                    }

                    else if (blueStep > 1 && blueStep <= 10) {
                        // Row 1 ends at step 10, square 20, back in square1's column; blueStep 0
                        // makes the next call the lift to row 2.
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()- stepWidth);
                            blueLine = 2;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX()- stepWidth);
                            if (blueStepCount == flag) {
                                dice.setEnabled(true);
                            }
                        }
                    }

                }


            }
            else if(blueLine == 2){
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row21Y);
                        }
                    }
                    else if (blueStep == 3 && blueStepCount == flag){
                        // Ladder from square 23 to square 79. After the landing step right, the
                        // piece climbs through the Y values of rows 3 to 6 between 20 and 100 ms,
                        // and at 180 ms steps one square left onto row71Y.
                        gotblu.setX(gotblu.getX()+stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                gotblu.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                blueStep = 9;
                                                gotblu.setX(gotblu.getX() - stepWidth);
                                                gotblu.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        // Row 7 and step 9 are stored at once, before the climb is drawn; the 180
                        // ms task stores step 9 again.
                        blueStep = 9;
                        blueLine = 7;
                    }

                    else if(blueStep == 6 && blueStepCount == flag){
                        // Snake from square 26 to square 6. The landing step moves right; the
                        // piece drops to row20Y at 500 ms and to startY at 502 ms without changing
                        // X, because square 6 lies in the same column.
                        snakeSound.start();
                        gotblu.setX(gotblu.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                gotblu.setY(row20Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(502);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(startY);
                                                // Row and step are reset only here, 502 ms after the
                                                // landing step. Until then blueLine stays 2 and
                                                // blueStep stays 6.
                                                blueLine = 0; blueStep = 5;
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                    }

                    else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()+ stepWidth);
                            blueLine = 3;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX()+ stepWidth);
                        }
                    }
                }
            }
            else if(blueLine == 3) {
                // Rows 3, 4, 5 and 7 hold no ladder or snake start, so they only walk: odd rows
                // subtract stepWidth and even rows add it. Example: row 4 step 6 is square 46.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row31Y);
                        }
                    }
                    else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()- stepWidth);
                            blueLine = 4;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX()- stepWidth);
                        }
                    }
                }

            }
            else if(blueLine == 4) {
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row41Y);
                        }
                    }
                    else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()+ stepWidth);
                            blueLine = 5;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX()+ stepWidth);
                        }
                    }
                }
            }
            else if(blueLine == 5) {
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row51Y);
                        }
                    }
                    else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()- stepWidth);
                            blueLine = 6;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX()- stepWidth);
                        }
                    }
                }

            }
            else if(blueLine == 6) {
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row61Y);
                        }
                    }
                    else if (blueStep == 5 && blueStepCount == flag){
                        // Ladder from square 65 to square 95. After the landing step right, the
                        // piece rises to row71Y at 50 ms and row81Y at 70 ms, and at 130 ms steps
                        // one square right onto row91Y, stored as row 9 step 5.
                        ladderSound.start();
                        gotblu.setX(gotblu.getX()+stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                gotblu.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setX(gotblu.getX() + stepWidth);
                                                gotblu.setY(row91Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        blueStep = 5;
                        blueLine = 9;
                    }

                    else if(blueStep == 8 && blueStepCount == flag){
                        // Snake from square 68 to square 34. After the landing step right, the
                        // piece drops to row51Y at 20 ms and row41Y at 40 ms, then at 70 ms lands
                        // one square left on row31Y, row 3 step 4.
                        snakeSound.start();
                        gotblu.setX(gotblu.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        // The new row and step are stored only once the piece lands, 70 ms after
                        // this step. Until then blueLine stays 6 and blueStep stays 8.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setX(gotblu.getX() - stepWidth);
                                                gotblu.setY(row31Y);
                                                blueStep = 4;
                                                blueLine = 3;
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        if (blueLine == 3 && blueStep == 4) {
                            snakeSound.stop();
                        }
                    }

                    else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()+ stepWidth);
                            blueLine = 7;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX()+ stepWidth);
                        }
                    }
                }
            }
            else if(blueLine == 7) {
                if (blueStep <= 10 ) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row71Y);
                        }
                    }
                    else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()- stepWidth);
                            blueLine = 8;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX()- stepWidth);
                        }
                    }
                }
            }
            else if(blueLine == 8) {
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row81Y);
                        }
                    }
                    else if (blueStep == 9 && blueStepCount == flag){
                        // Snake from square 89 to square 71. After the landing step right, the
                        // task at 70 ms moves the piece one more square right and down onto
                        // row71Y, the first square of row 7; blueStep 1 and blueLine 7 are stored
                        // by that task, not here.
                        snakeSound.start();
                        gotblu.setX(gotblu.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setX(gotblu.getX() + stepWidth);
                                                gotblu.setY(row71Y);
                                                blueStep = 1;
                                                blueLine = 7;
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        if (blueLine == 7 && blueStep == 1) {
                            snakeSound.stop();
                        }
                    }

                    else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            gotblu.setX(gotblu.getX()+ stepWidth);
                            blueLine = 9;
                            blueStep = 0;
                        }
                        else {
                            gotblu.setX(gotblu.getX() + stepWidth);
                        }
                    }
                }
            }
            else if(blueLine == 9) {
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            gotblu.setY(row91Y);
                        }
                    }
                    else if (blueStep == 8 && blueStepCount == flag){
                        // Snake from square 98 to square 24. After the landing step left, the
                        // piece falls through lower rows' Y values to row31Y within 26 ms, and at
                        // 50 ms steps one square right onto row21Y, where the task stores row 2
                        // step 4.
                        snakeSound.start();
                        gotblu.setX(gotblu.getX() - stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for ( int x = 0 ; x < 1 ; x++)
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                gotblu.setX(gotblu.getX() + stepWidth);
                                                gotblu.setY(row21Y);
                                                blueStep = 4;
                                                blueLine = 2;
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                            }
                        }).start();
                        if (blueLine == 2 && blueStep == 4) {
                            snakeSound.stop();
                        }
                    }

                    else if (blueStep > 1 && blueStep <= 10) {
                        // blueStep 10 of row 9 is square 100. Any steps left in the roll after
                        // this do nothing, because blueLine becomes 10.
                        if (blueStep == 10) {
                            // Final square reached: show the win screen, then open the result
                            gotblu.setX(gotblu.getX()- stepWidth);
                            blueLine = 10;
                            blueStep = 0;
                            // Both dice are disabled, so neither side can roll during the win
                            // display or after it.
                            dice.setEnabled(false);
                            dice2.setEnabled(false);
                            // Four workers start together: winText and winImage1 appear at 500 ms,
                            // winImage2 at 1000 ms, winImage3 and winImage4 at 1600 ms, and at
                            // 3550 ms this screen closes and Result opens.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(500);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    winText.setVisibility(View.VISIBLE);
                                                    winImage1.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1000);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    winImage2.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1600);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    winImage3.setVisibility(View.VISIBLE);
                                                    winImage4.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(3550);
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    finish();
                                                    // Result gets mode 1 and the user's name from
                                                    // nameText as the finishing side.
                                                    Result.mode=1;
                                                    Result.noor=nameText.getText().toString();
                                                    Intent i = new Intent(getApplicationContext(),Result.class);
                                                    startActivity(i);
                                                }
                                            });
                                        } catch (InterruptedException e) {

                                        }
                                    }
                                }
                            }).start();
                        }
                        else {
                            gotblu.setX(gotblu.getX()- stepWidth);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns word with its characters in random order: split("") breaks it into one-character
     * strings, Collections.shuffle permutes the list backed by that array, and the loop joins them
     * again.
     */
    private String shuffleword(String word)
    {

        List<String> letters = Arrays.asList(word.split(""));
        Collections.shuffle(letters);
        String shuffled = "";
        for(String letter : letters)
        {
            shuffled = shuffled + letter;
        }
        return shuffled;
    }

    /**
     * Loads an ad into the AdView with id snake, using a request built with default settings.
     */
    public void adview(){
        adView = findViewById(R.id.snake);
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Back stops the music, closes this screen and opens vscomputer in its place, instead of the
     * superclass's default back handling.
     */
    @Override
    public void onBackPressed() {

        this.bgMusic.stop();
        finish();
        Intent i = new Intent(getApplicationContext() , vscomputer.class);
        startActivity(i);

    }

    /**
     * Releases the music. The other players stay, because move threads that outlive this screen
     * still start them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever player bgMusic refers to now, including one the menu has already
        // stopped.
        bgMusic.release();
    }
}
