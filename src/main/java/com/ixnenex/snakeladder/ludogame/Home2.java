/*
 * Runs a two-player snakes-and-ladders game: tapping a die picks a face from 1 to 6, draws it in
 * that player's colour set, and then passes the turn, places the token on a first six, or starts a
 * move. A move thread posts one step every half second or so to the UI thread, where moveBlue() or
 * movePink() shifts the token one cell along zigzag rows and, on a roll's last step, carries it
 * along a snake or ladder with timed updates. Both rely on coordinates the square1 listener
 * measures, which the die handlers refresh first. The dice's enabled state alone holds whose turn
 * it is, and cell 100 opens the Result screen.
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

import java.util.Random;

/**
 * All game state lives in instance fields except the step counters, the player names and the dice
 * colours, which are static. The static ones keep their values across instances of this activity,
 * and the move threads reset the counters at the start of every move.
 */
public class Home2 extends AppCompatActivity {

    /**
     * Starts on each downward jump, the ones that drop a token from cells 26, 68, 89 and 98. Those
     * cell numbers follow from tracing the row-and-step state in moveBlue() and movePink().
     */
    MediaPlayer moveSound;
    /**
     * Starts on the upward jumps from cells 12, 23 and 65. During blue's climb from 23,
     * ladderSound.start() is also called inside every delayed runnable, once per row the token
     * passes.
     */
    MediaPlayer ladderSound;
    /**
     * Starts once per board step in both move threads, and once when a first six places a token on
     * the start cell.
     */
    MediaPlayer stepSound;
    /**
     * Starts at the beginning of every die tap, before the roll is known, so it plays for refused
     * rolls and turn-passing rolls alike.
     */
    MediaPlayer diceSound;
    /**
     * Background loop created and started in onCreate. Muting stops it, and unmuting releases it
     * and builds a fresh player, so after each unmute this field points to a different object.
     * onBackPressed stops it, and onDestroy releases whichever player it holds last.
     */
    MediaPlayer bgMusic;

    /**
     * Counts presses of the settings item, and only its parity matters: odd means muted, even
     * means playing. The first press therefore mutes, since the count goes from 0 to 1.
     */
    int musicToggle = 0;
    /**
     * Blue's entry counter. It is 0 before blue's first six and becomes 1 on that six, meaning the
     * token has just been placed. It is 2 or more once any roll should move the token. After entry
     * a non-six sets it to exactly 2 and each six adds 1, so the code only ever tests for 1 and
     * for above 1.
     */
    int blueCount = 0;
    int pinkCount = 0;
    /**
     * Set to 1 by blue's first six. Both the roll handler and moveBlue() require it before moving the
     * token.
     */
    int blueTurnFlag = 0;
    /**
     * Pink's twin of blueTurnFlag: 0 until pink's first six, then 1 for the rest of the game.
     * movePink() does nothing while it is 0.
     */
    int pinkTurnFlag = 0;

    /**
     * Blue's step within its current row. On row 0 a value of k puts the token on cell k+1, since
     * entry places it on cell 1. On rows 1 to 9 a value of k means cell 10 times the row plus k,
     * so row 3 step 4 is cell 34. It returns to 0 at each row change, and the blue die handler
     * re-measures the board whenever it is 0.
     */
    int blueRunStep = 0;
    int blueRunTotal = 0;
    /**
     * Number of steps of the current blue move already applied on the UI thread. The move thread
     * zeroes it first, then compares it with blueRoll after each step to spot the last one.
     */
    static  int blueArrived =0;
    /**
     * Blue's row, from 0 at the bottom to 9 at the top, set to 10 once the win is recorded. Even
     * rows advance by adding stepWidth to X and odd rows by subtracting it, which gives the board
     * its zigzag.
     */
    int blueLine= 0;
    /**
     * Incremented at the top of every moveBlue() call and zeroed by the move thread, so it equals
     * blueRoll exactly on the roll's final step. Every snake and ladder branch requires that
     * equality, so a token that only passes over a jump cell is not moved by it.
     */
    static int blueStepCount = 0;

    /**
     * Pink's step within its row, read the same way as blueRunStep. It also triggers a re-measure
     * in the pink die handler whenever it is 0.
     */
    int pinkRunStep = 0;
    int pinkRunTotal = 0;
    /**
     * Pink's counterpart to blueArrived: pink's move thread zeroes it, and it is compared with
     * pinkRoll after each step.
     */
    static int pinkArrived = 0;
    /**
     * Pink's row, with the same numbering and the same direction rule as blueLine.
     */
    int pinkLine= 0;
    /**
     * Pink's counterpart to blueStepCount; it limits pink's jumps to the last step of a roll.
     */
    static int pinkStepCount = 0;

    /**
     * Row Y values as moveBlue() uses them. Row 1 uses row1Y (read from square20), row 2 uses row21Y
     * (square21), and so on up to row 9 with row91Y. Row 0 uses startY. They are ints cast from
     * getY() and stay 0 until square1's listener has measured them.
     */
    int row21Y;
    int row1Y;
    int row31Y;
    int row81Y;
    int row91Y;
    int row41Y;
    int row51Y;
    int row61Y;
    int row71Y;

    /**
     * X of square1 as an int. A token entering the board is placed here, and every other X a token
     * takes is this value plus or minus whole multiples of stepWidth.
     */
    int startX;
    /**
     * Y of square1 as an int. The entry placement and the drop from cell 26 both set a token's Y
     * to this value.
     */
    int startY;
    /**
     * X of square2, kept only to derive stepWidth.
     */
    int secondCellX;
    /**
     * Horizontal distance between neighbouring cells: square2's X minus square1's X. For example,
     * square1 at 40 and square2 at 110 give 70, so a token on row 0 at step 3 sits at 40 + 3 × 70
     * = 250. It stays 0 until measured, and while it is 0 the steps leave X unchanged.
     */
    int stepWidth;
    /**
     * Raw value from random.nextInt(6), from 0 to 5, shared by both die handlers. Each handler
     * maps k to face k+1 and stores that face in blueRoll or pinkRoll.
     */
    int diceRoll;
    /**
     * Face pink rolled last, from 1 to 6. The move thread reads it as its loop bound and
     * movePink() reads it for the last-step test, so it must not change during a pink move. The
     * pink die stays disabled from the roll until the final step.
     */
    int pinkRoll;
    /**
     * Face blue rolled last, from 1 to 6. The move thread reads it as its loop bound, and
     * moveBlue() and the top-row checks read it too.
     */
    int blueRoll;
    int roughValue;

    /**
     * player2DiceColour picks the pink die's face set and player1DiceColour the blue one's: 1, 2
     * and 3 select the blue, green and yellow drawables, and any other value the plain faces. Both
     * are static and must be set before this activity starts.
     */
    static int player2DiceColour =0;
    static int player1DiceColour =0;

    /**
     * One generator for both dice, created once in onCreate.
     */
    Random random;
    /**
     * Banner view that adview() finds and loads.
     */
    AdView adView;

    private TextView nameView2;
    /**
     * Shows player1Name. When blue wins, moveBlue() copies this view's text to Result.noor, and
     * movePink() does the same with nameView2.
     */
    private TextView nameView1;
    static String player1Name;
    static String player2Name;

    /**
     * Turn markers. arrowLeft shows while blue may roll and arrowRight while pink may. Both start
     * hidden, and each die handler swaps them when a turn passes.
     */
    private ImageView arrowLeft;
    private ImageView arrowRight;

    /**
     * Blue's die. Its enabled state is the only lock on blue's turn: the handlers and move threads
     * enable it when blue may roll and disable it otherwise, and every pink roll disables it
     * first.
     */
    private ImageView blueDice;
    /**
     * Blue's token, positioned with absolute setX and setY calls. moveBlue() reads the token's
     * current X and adds or subtracts stepWidth, so the token's position is what records where
     * blue is along a row.
     */
    private ImageView blueToken;
    private ImageView pinkToken;
    private ImageView pinkDice;


    /**
     * Start cell: tokens are placed at its X and Y on entry. Its click listener records the board
     * coordinates, and both die handlers call performClick() on it to refresh them.
     */
    private ImageView square1;
    private ImageView square2;
    private ImageView square3;
    private ImageView square4;
    private ImageView square5;
    private ImageView square6;
    private ImageView square7;
    private ImageView square8;
    private ImageView square9;
    private ImageView square10;
    private ImageView square11;
    private ImageView square12;
    private ImageView square13;
    private ImageView square14;
    private ImageView square15;
    private ImageView square16;
    private ImageView square17;
    private ImageView square18;
    private ImageView square19;
    private ImageView square20;
    private ImageView square21;
    private ImageView square22;
    private ImageView square23;
    private ImageView square24;
    private ImageView square25;
    private ImageView square26;
    private ImageView square27;
    private ImageView square28;
    private ImageView square29;
    private ImageView square30;
    private ImageView square31;
    private ImageView square32;
    private ImageView square33;
    private ImageView square34;
    private ImageView square35;
    private ImageView square36;
    private ImageView square37;
    private ImageView square38;
    private ImageView square39;
    private ImageView square40;
    private ImageView square41;
    private ImageView square42;
    private ImageView square43;
    private ImageView square44;
    private ImageView square45;
    private ImageView square46;
    private ImageView square47;
    private ImageView square48;
    private ImageView square49;
    private ImageView square50;
    private ImageView square51;
    private ImageView square52;
    private ImageView square53;
    private ImageView square54;
    private ImageView square55;
    private ImageView square56;
    private ImageView square57;
    private ImageView square58;
    private ImageView square59;
    private ImageView square60;

    private ImageView square61;
    private ImageView square62;
    private ImageView square63;
    private ImageView square64;
    private ImageView square65;
    private ImageView square66;
    private ImageView square67;
    private ImageView square68;
    private ImageView square69;
    private ImageView square70;
    private ImageView square71;
    private ImageView square72;
    private ImageView square73;
    private ImageView square74;
    private ImageView square75;
    private ImageView square76;
    private ImageView square77;
    private ImageView square78;
    private ImageView square79;
    private ImageView square80;
    private ImageView square81;
    private ImageView square82;
    private ImageView square83;
    private ImageView square84;
    private ImageView square85;
    private ImageView square86;
    private ImageView square87;
    private ImageView square88;
    private ImageView square89;
    private ImageView square90;
    private ImageView square91;
    private ImageView square92;
    private ImageView square93;
    private ImageView square94;
    private ImageView square95;
    private ImageView square96;
    private ImageView square97;
    private ImageView square98;
    private ImageView square99;
    private ImageView square100;

    /**
     * Inflates R.menu.menu into the action bar. Its settings item is the music toggle handled
     * below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item doubles as the music toggle; any other item goes to the superclass.
        if (id == R.id.action_settings) {
            musicToggle = musicToggle + 1;

            // Even count: play again. A stopped MediaPlayer cannot be started again without being
            // prepared, so the old player is released and a new one created, which also restarts
            // the loop from the beginning.
            if (musicToggle % 2 == 0) {
                bgMusic.release();
                bgMusic = MediaPlayer.create(this, R.raw.musi);
                bgMusic.start();

                item.setIcon(R.drawable.soni);
            } else if (musicToggle % 2 != 0) {
                item.setIcon(R.drawable.souyy);
                bgMusic.stop();
            }

            // Returns true so the selection counts as handled and is not passed on.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Preconditions: player1Name, player2Name and Infotwoo.previousToken are set before launch, and the launching intent
     * carries a "picture" byte array. Without these, the lines below throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);

        // Must run after setContentView, because adview() looks up its banner by id in the
        // inflated layout.
        adview();

        nameView1 = findViewById(R.id.textView);
        nameView2 = findViewById(R.id.textView2);

        // player1Name and player2Name are static and must be non-null here, since calling toString() on null
        // throws.
        nameView1.setText(player1Name.toString());
        nameView2.setText(player2Name.toString());

        // MediaPlayer.create returns players that are already prepared, so each sound can be
        // started directly when its event happens.
        moveSound = MediaPlayer.create(this, R.raw.et);
        ladderSound = MediaPlayer.create(this, R.raw.ladders);
        stepSound = MediaPlayer.create(this, R.raw.gotmove);
        diceSound = MediaPlayer.create(this, R.raw.ch);
        bgMusic = MediaPlayer.create(this, R.raw.musi);
        // Music starts as soon as the screen is created, which matches musicToggle's even starting
        // value of 0.
        bgMusic.start();

        arrowLeft = findViewById(R.id.arrowleft);
        arrowRight = findViewById(R.id.arrowright);

        // Both turn markers start hidden, so neither side is marked until the first die tap.
        arrowRight.setVisibility(View.INVISIBLE);
        arrowLeft.setVisibility(View.INVISIBLE);

        // These lookups fill the cells the code reads positions from. square1 and square2 give the
        // start point and step width; square20, 21, 31, 41, 51, 61, 71, 81 and 91 give the row
        // heights; and squares 95 to 98 feed the top-row refusal checks. The layout ids follow
        // their own scheme and do not match the field numbers.
        square1 = findViewById(R.id.imageView91);
        square20 = findViewById(R.id.imageView81);
        square21 = findViewById(R.id.imageView71);
        square31 = findViewById(R.id.imageView70);
        square41 = findViewById(R.id.imageView51);
        square51 = findViewById(R.id.imageView50);
        square61 = findViewById(R.id.imageView31);
        square71 = findViewById(R.id.imageView30);
        square81 = findViewById(R.id.imageView11);
        square91 = findViewById(R.id.imageView10);
        square94 = findViewById(R.id.imageView7);
        square95 = findViewById(R.id.imageView6);
        square92 = findViewById(R.id.imageView9);
        square93 = findViewById(R.id.imageView8);
        square99 = findViewById(R.id.imageView2);

        square2 = findViewById(R.id.imageView92);
        square97 = findViewById(R.id.imageView4);
        square98 =findViewById(R.id.imageView3);
        square96 = findViewById(R.id.imageView5);

        blueDice = findViewById(R.id.imageView101);
        blueToken = findViewById(R.id.imageView102);

        pinkDice = findViewById(R.id.dicc);
        pinkToken   = findViewById(R.id.pinkk);



        // The blue token image comes from Infotwoo.previousToken, and the pink token image from the intent
        // bytes below.
        blueToken.setImageBitmap(Infotwoo.previousToken);

        Bundle extras2 = getIntent().getExtras();
        byte[] b = extras2.getByteArray("picture");

        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and then the pink
        // token shows no image at all.
        Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
        pinkToken.setImageBitmap(bmp);


        // The pink die's starting face is a six in the chosen set. When player2DiceColour is not 1–3, the image
        // from the layout stays.
        if(player2DiceColour == 1){
            pinkDice.setImageResource(R.drawable.diceblueesix);
        }
        else if(player2DiceColour == 2){
            pinkDice.setImageResource(R.drawable.dicegreensix);
        }
        else if(player2DiceColour == 3){
            pinkDice.setImageResource(R.drawable.diceyellowsix);
        }

        // Blue's die follows the same rule with player1DiceColour. Outside 1 to 3, the layout's
        // own image stays until the first roll shows a plain face.
        if(player1DiceColour == 1){
            blueDice.setImageResource(R.drawable.diceblueesix);
        }
        else if(player1DiceColour == 2){
            blueDice.setImageResource(R.drawable.dicegreensix);
        }
        else if(player1DiceColour == 3){
            blueDice.setImageResource(R.drawable.diceyellowsix);
        }





        // Created before either die listener is registered, since both handlers call nextInt on
        // it.
        random = new Random();


        // Measures the board cell positions used to move the tokens
        square1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A view holds one click listener, so the identical registration at the end of
                // onCreate replaces this one. getX and getY are read at click time, after layout
                // has placed the cells. The values are cast to int, so every token coordinate
                // built from them is a whole pixel.
                startX = (int) square1.getX();
                secondCellX = (int) square2.getX();
                row1Y = (int) square20.getY();
                startY = (int) square1.getY();
                row21Y = (int) square21.getY();
                row31Y = (int) square31.getY();
                row41Y = (int) square41.getY();
                row51Y = (int) square51.getY();
                row61Y = (int) square61.getY();
                row71Y = (int) square71.getY();
                row81Y = (int) square81.getY();
                row91Y = (int) square91.getY();

                stepWidth = secondCellX - startX;
            }
        });

        // Blue's roll. The steps run in a fixed order. First the pink die is disabled and the
        // board re-measured, then the face sets blueRoll and the turn state. Then the entry check
        // runs, and after it the move check, so an entering six places the token without also
        // moving it.
        blueDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSound.start();
                // Disabled at once so pink cannot roll while blue's roll and move are in progress.
                // Only the branches that end blue's turn enable it again.
                pinkDice.setEnabled(false);
                arrowRight.setVisibility(View.INVISIBLE);

                // blueRunStep is 0 before blue has entered and right after each row change, so the
                // coordinates are re-read at those points. performClick runs the square1 listener
                // synchronously, before the lines below use the values.
                if (blueRunStep == 0) {
                    square1.performClick();
                }

                // Spins the die image about its centre from 2 to 1080 degrees over 505 ms. The
                // spin is only visual: the face and the turn state below are set at once, while it
                // is still running.
                RotateAnimation rotate = new RotateAnimation(2, 6 * 180,
                        Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                rotate.setDuration(505);

                blueDice.startAnimation(rotate);


                // nextInt(6) returns 0 to 5 with equal chance. Branch k shows face k+1, so 5 is
                // the six.
                diceRoll = random.nextInt(6);
                if (diceRoll == 0) {


                    // Face images: 1, 2 and 3 in player1DiceColour pick the blue, green and yellow
                    // sets, and any other value picks the plain set. The same choice is repeated
                    // in every face branch.
                    if(player1DiceColour == 1){
                        blueDice.setImageResource(R.drawable.diceblueeone);
                    }
                    else if(player1DiceColour == 2){
                        blueDice.setImageResource(R.drawable.dicegreenone);
                    }
                    else if(player1DiceColour == 3){
                        blueDice.setImageResource(R.drawable.diceyellowone);
                    }
                    else {
                        blueDice.setImageResource(R.drawable.diceone);
                    }


                    blueRoll = 1;

                    // Once blue has entered, a non-six still moves. blueCount is forced to 2 so
                    // the move check below runs, and the die stays disabled until the move thread
                    // ends the turn. Before entry the roll only passes the turn to pink.
                    if (blueTurnFlag == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        arrowLeft.setVisibility(View.INVISIBLE);
                    } else {
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        arrowLeft.setVisibility(View.INVISIBLE);
                        arrowRight.setVisibility(View.VISIBLE);
                    }

                } else if (diceRoll == 1) {


                    if(player1DiceColour == 1){
                        blueDice.setImageResource(R.drawable.diceblueetwo);
                    }
                    else if(player1DiceColour == 2){
                        blueDice.setImageResource(R.drawable.dicegreentwo);
                    }
                    else if(player1DiceColour == 3){
                        blueDice.setImageResource(R.drawable.diceyellowtwo);
                    }
                    else {
                        blueDice.setImageResource(R.drawable.dicetwo);
                    }

                    blueRoll = 2;

                    if (blueTurnFlag == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        arrowLeft.setVisibility(View.INVISIBLE);
                    } else {
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        arrowLeft.setVisibility(View.INVISIBLE);
                        arrowRight.setVisibility(View.VISIBLE);
                    }

                } else if (diceRoll == 2) {


                    if(player1DiceColour == 1){
                        blueDice.setImageResource(R.drawable.dicebluethree);
                    }
                    else if(player1DiceColour == 2){
                        blueDice.setImageResource(R.drawable.dicegreenthree);
                    }
                    else if(player1DiceColour == 3){
                        blueDice.setImageResource(R.drawable.diceyellowthree);
                    }
                    else {
                        blueDice.setImageResource(R.drawable.dicethree);
                    }


                    blueRoll = 3;

                    if (blueTurnFlag == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        arrowLeft.setVisibility(View.INVISIBLE);
                    } else {
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        arrowLeft.setVisibility(View.INVISIBLE);
                        arrowRight.setVisibility(View.VISIBLE);
                    }

                } else if (diceRoll == 3) {


                    if(player1DiceColour == 1){
                        blueDice.setImageResource(R.drawable.dicebluefour);
                    }
                    else if(player1DiceColour == 2){
                        blueDice.setImageResource(R.drawable.dicegreenfour);
                    }
                    else if(player1DiceColour == 3){
                        blueDice.setImageResource(R.drawable.diceyellowfour);
                    }
                    else {
                        blueDice.setImageResource(R.drawable.dicefour);
                    }
                    blueRoll = 4;
                    if (blueTurnFlag == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        arrowLeft.setVisibility(View.INVISIBLE);
                    } else {
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        arrowLeft.setVisibility(View.INVISIBLE);
                        arrowRight.setVisibility(View.VISIBLE);
                    }
                } else if (diceRoll == 4) {

                    if(player1DiceColour == 1){
                        blueDice.setImageResource(R.drawable.dicebluefive);
                    }
                    else if(player1DiceColour == 2){
                        blueDice.setImageResource(R.drawable.dicegreenfive);
                    }
                    else if(player1DiceColour == 3){
                        blueDice.setImageResource(R.drawable.diceyellowfive);
                    }
                    else {
                        blueDice.setImageResource(R.drawable.dicefive);
                    }


                    blueRoll = 5;
                    if (blueTurnFlag == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        arrowLeft.setVisibility(View.INVISIBLE);
                    } else {
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        arrowLeft.setVisibility(View.INVISIBLE);
                        arrowRight.setVisibility(View.VISIBLE);
                    }
                } else if (diceRoll == 5) {


                    // A six keeps blue's turn. arrowLeft stays shown, and the die is disabled only
                    // until the entry placement or the end of the move enables it again.
                    arrowLeft.setVisibility(View.VISIBLE);
                    blueDice.setEnabled(false);


                    if(player1DiceColour == 1){
                        blueDice.setImageResource(R.drawable.diceblueesix);
                    }
                    else if(player1DiceColour == 2){
                        blueDice.setImageResource(R.drawable.dicegreensix);
                    }
                    else if(player1DiceColour == 3){
                        blueDice.setImageResource(R.drawable.diceyellowsix);
                    }
                    else {
                        blueDice.setImageResource(R.drawable.dicesix);
                    }

                    blueRoll = 6;
                    // Setting the flag here is what lets a first six count as entry; non-sixes
                    // never change it.
                    blueTurnFlag = 1;
                    // On the first six, 0 becomes 1, which the entry check below reads. Later
                    // sixes push it to 2, 3 and so on, and every one of those values means a
                    // normal move.
                    blueCount = blueCount + 1;

                }

                // Entry: only the first six brings the count to 1. The token is put on the start
                // cell and the die is enabled for the bonus roll. The move check below is skipped
                // because the count is not above 1, so the entering six moves no cells.
                if (blueRoll == 6 && blueCount == 1) {
                    stepSound.start();

                    blueTurnFlag = 1;
                    blueDice.setEnabled(true);
                    // The start coordinates were just refreshed by the performClick above, since
                    // blueRunStep is still 0 before entry.
                    blueToken.setX(startX);
                    blueToken.setY(startY);
                }


                // Reached on every roll after entry. The move runs unless one of the top-row
                // checks refuses it.
                if (blueTurnFlag == 1 && blueCount > 1) {

                    // Top-row checks. A Y equal to row91Y means the token is on row 9; the exact
                    // compare holds because the token was placed with setY using that same int.
                    // For each roll, a token X below (for rolls 6, 5 and 2, at or below) the named
                    // cell's X refuses the move. The toast shows and the turn passes to pink
                    // without moving, and the blue die stays disabled.
                    if(blueRoll == 6 && blueToken.getX() <= square95.getX() && blueToken.getY() == row91Y){
                        // Example: row 9 is walked by subtracting stepWidth, so a token further
                        // along has a smaller X. With the token on square95 or to its left, a six
                        // is refused. With the token to the right of square95, the six goes ahead
                        // and moves.
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        // The turn passes to pink without a move. blueCount and blueTurnFlag are
                        // left as they are, so blue's next roll is judged the same way.
                        pinkDice.setEnabled(true);
                        arrowRight.setVisibility(View.VISIBLE);
                        arrowLeft.setVisibility(View.INVISIBLE);
                    }
                    else if (blueRoll == 5 && blueToken.getX() <= square96.getX() && blueToken.getY() == row91Y)
                    {
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        arrowRight.setVisibility(View.VISIBLE);
                        arrowLeft.setVisibility(View.INVISIBLE);
                    }
                    else if(blueRoll == 2 && blueToken.getX() <= square98.getX() && blueToken.getY() == row91Y)
                    {
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        arrowRight.setVisibility(View.VISIBLE);
                        arrowLeft.setVisibility(View.INVISIBLE);

                    }
                    else if(blueRoll == 4 && blueToken.getX() < square96.getX() && blueToken.getY() == row91Y)
                    {
                        // Rolls 4 and 3 use a strict comparison, so a token exactly on square96
                        // may still move four and one exactly on square97 may still move three.
                        // Rolls 6, 5 and 2 are also refused when the token is exactly on the named
                        // cell. A roll of 1 has no check.
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        arrowRight.setVisibility(View.VISIBLE);
                        arrowLeft.setVisibility(View.INVISIBLE);

                    }
                    else if(blueRoll == 3 && blueToken.getX() < square97.getX() && blueToken.getY() == row91Y)
                    {
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        arrowRight.setVisibility(View.VISIBLE);
                        arrowLeft.setVisibility(View.INVISIBLE);

                    }

                else {

                    // The move runs on a plain background thread so its sleeps do not block the UI
                    // thread. Each step is posted back with runOnUiThread, because the token views
                    // may only be changed on the UI thread.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Both counters restart at 0 for every move. blueStepCount therefore
                            // reaches blueRoll exactly at the move's final step, and the jump
                            // branches in moveBlue() fire only there.
                            blueStepCount =0;
                            blueArrived = 0;

                            // One iteration per pip: a roll of 4 posts four steps.
                            for (int i = 1; i <= blueRoll; i++) {

                                try {
                                    // The 520 ms wait comes before each step and is a little
                                    // longer than the die's 505 ms spin, so the first step shows
                                    // only after the spin ends. A roll of 6 takes about 3.1
                                    // seconds. An interrupt skips that step's post without any
                                    // notice.
                                    Thread.sleep(520);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Counted before moveBlue() runs, so the comparison
                                            // below sees the step just taken.
                                            blueArrived = blueArrived+1;

                                            stepSound.start();
                                            moveBlue();

                                            // Last step of the move. blueArrived reaches blueRoll
                                            // once per move, so the turn logic below runs once.
                                            if (blueArrived == blueRoll) {
                                                // Any roll but six ends blue's turn here, after the
                                                // last step has been applied.
                                                if (blueArrived != 6) {
                                                    pinkDice.setEnabled(true);
                                                    blueDice.setEnabled(false);
                                                    arrowRight.setVisibility(View.VISIBLE);
                                                    arrowLeft.setVisibility(View.INVISIBLE);
                                                }

                                                else {

                                                    // A six earns another roll: a second thread waits
                                                    // 200 ms, then enables the die on the UI thread, and
                                                    // arrowLeft stays shown.
                                                    Thread th = new Thread(new Runnable() {


                                                        @Override
                                                        public void run() {
                                                            // This loop runs its body exactly once. The same
                                                            // single-pass pattern recurs in every delayed update
                                                            // in this class.
                                                            for (int i = 0; i < 1; i++) {

                                                                try {
                                                                    Thread.sleep(200);
                                                                    runOnUiThread(new Runnable()
                                                                    {
                                                                        @Override
                                                                        public void run() {
                                                                            blueDice.setEnabled(true);
                                                                        }
                                                                    });
                                                                } catch (InterruptedException e) {

                                                                }
                                                            }
                                                        }
                                                    });
                                                    th.start();

                                                }




                                            }




                                        }
                                    });

                                } catch (InterruptedException e) {

                                }

                            }



                        }
                    });
                    t.start();

                }
            }



            }
        });


        // Pink die handler. It mirrors the blue one, using player2DiceColour, pinkRoll, pinkCount and
        // pinkTurnFlag. arrowRight marks pink's turn.
        pinkDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSound.start();
                // Blue's die is disabled first so blue cannot roll during pink's roll and move.
                blueDice.setEnabled(false);
                arrowLeft.setVisibility(View.INVISIBLE);

                // Same re-measure rule as blue's, keyed on pinkRunStep. The coordinates are shared
                // fields, so a pink re-measure also refreshes the values blue uses.
                if (pinkRunStep == 0) {
                    square1.performClick();
                }
                RotateAnimation rotate = new RotateAnimation(2, 6 * 180, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                rotate.setDuration(505);
                pinkDice.startAnimation(rotate);


                // Shares diceRoll with the blue handler. Both handlers run on the UI thread one
                // tap at a time, so each reads the value before the other can change it.
                diceRoll = random.nextInt(6);
                if (diceRoll == 0) {
                    // Face images come from player2DiceColour with the same 1, 2, 3 rule as
                    // blue's.
                    if(player2DiceColour ==1){
                        pinkDice.setImageResource(R.drawable.diceblueeone);
                    }
                    else if(player2DiceColour ==2){
                        pinkDice.setImageResource(R.drawable.dicegreenone);
                    }
                    else if(player2DiceColour ==3){
                        pinkDice.setImageResource(R.drawable.diceyellowone);
                    }
                    else {
                        pinkDice.setImageResource(R.drawable.diceone);
                    }

                    pinkRoll = 1;

                    // After pink's first six, a non-six still moves: pinkCount becomes 2 and the
                    // die stays disabled. Before entry the turn goes straight to blue.
                    if (pinkTurnFlag == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);
                        arrowRight.setVisibility(View.INVISIBLE);
                    } else {
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(true);
                        arrowRight.setVisibility(View.INVISIBLE);
                        arrowLeft.setVisibility(View.VISIBLE);
                    }

                } else if (diceRoll == 1) {
                    if(player2DiceColour ==1){
                        pinkDice.setImageResource(R.drawable.diceblueetwo);
                    }
                    else if(player2DiceColour ==2){
                        pinkDice.setImageResource(R.drawable.dicegreentwo);
                    }
                    else if(player2DiceColour ==3){
                        pinkDice.setImageResource(R.drawable.diceyellowtwo);
                    }
                    else {
                        pinkDice.setImageResource(R.drawable.dicetwo);
                    }
                    pinkRoll = 2;
                    if (pinkTurnFlag == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);
                        arrowRight.setVisibility(View.INVISIBLE);
                    } else {
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(true);
                        arrowRight.setVisibility(View.INVISIBLE);
                        arrowLeft.setVisibility(View.VISIBLE);
                    }
                } else if (diceRoll == 2) {
                    if(player2DiceColour ==1){
                        pinkDice.setImageResource(R.drawable.dicebluethree);
                    }
                    else if(player2DiceColour ==2){
                        pinkDice.setImageResource(R.drawable.dicegreenthree);
                    }
                    else if(player2DiceColour ==3){
                        pinkDice.setImageResource(R.drawable.diceyellowthree);
                    }
                    else {
                        pinkDice.setImageResource(R.drawable.dicethree);
                    }
                    pinkRoll = 3;
                    if (pinkTurnFlag == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);
                        arrowRight.setVisibility(View.INVISIBLE);
                    } else {
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(true);
                        arrowRight.setVisibility(View.INVISIBLE);
                        arrowLeft.setVisibility(View.VISIBLE);
                    }

                } else if (diceRoll == 3) {
                    if(player2DiceColour ==1){
                        pinkDice.setImageResource(R.drawable.dicebluefour);
                    }
                    else if(player2DiceColour ==2){
                        pinkDice.setImageResource(R.drawable.dicegreenfour);
                    }
                    else if(player2DiceColour ==3){
                        pinkDice.setImageResource(R.drawable.diceyellowfour);
                    }
                    else {
                        pinkDice.setImageResource(R.drawable.dicefour);
                    }
                    pinkRoll = 4;
                    if (pinkTurnFlag == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);
                        arrowRight.setVisibility(View.INVISIBLE);
                    } else {
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(true);
                        arrowRight.setVisibility(View.INVISIBLE);
                        arrowLeft.setVisibility(View.VISIBLE);
                    }

                } else if (diceRoll == 4) {
                    if(player2DiceColour ==1){
                        pinkDice.setImageResource(R.drawable.dicebluefive);
                    }
                    else if(player2DiceColour ==2){
                        pinkDice.setImageResource(R.drawable.dicegreenfive);
                    }
                    else if(player2DiceColour ==3){
                        pinkDice.setImageResource(R.drawable.diceyellowfive);
                    }
                    else {
                        pinkDice.setImageResource(R.drawable.dicefive);
                    }
                    pinkRoll = 5;
                    if (pinkTurnFlag == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);
                        arrowRight.setVisibility(View.INVISIBLE);
                    } else {
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(true);
                        arrowRight.setVisibility(View.INVISIBLE);
                        arrowLeft.setVisibility(View.VISIBLE);
                    }

                } else if (diceRoll == 5) {



                    // A six keeps pink's turn, so arrowRight stays shown while pink's die waits
                    // for entry or the end of the move.
                    pinkDice.setEnabled(false);
                    arrowRight.setVisibility(View.VISIBLE);

                    if(player2DiceColour ==1){
                        pinkDice.setImageResource(R.drawable.diceblueesix);
                    }
                    else if(player2DiceColour ==2){
                        pinkDice.setImageResource(R.drawable.dicegreensix);
                    }
                    else if(player2DiceColour ==3){
                        pinkDice.setImageResource(R.drawable.diceyellowsix);
                    }
                    else {
                        pinkDice.setImageResource(R.drawable.dicesix);
                    }

                    pinkRoll = 6;
                    pinkTurnFlag = 1;
                    // The first six takes pinkCount from 0 to 1 for entry; later sixes only push
                    // it higher.
                    pinkCount = pinkCount + 1;

                }

                // Pink entry: the token goes to the same start cell as blue's, and the die is
                // enabled for the bonus roll without any movement.
                if (pinkRoll == 6 && pinkCount == 1) {
                    stepSound.start();

                    pinkTurnFlag = 1;
                    pinkDice.setEnabled(true);
                    pinkToken.setX(startX);
                    pinkToken.setY(startY);
                }

                // Pink's move check, with the same top-row refusals as blue's.
                if (pinkTurnFlag == 1 && pinkCount > 1) {

                    if(pinkRoll == 6 && pinkToken.getX() <= square95.getX() && pinkToken.getY() == row91Y){
                        // A refused pink roll hands the turn to blue without a move. The pink die
                        // stays disabled, as the face branch left it.
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        arrowLeft.setVisibility(View.VISIBLE);
                        arrowRight.setVisibility(View.INVISIBLE);
                    }
                    else if (pinkRoll == 5 && pinkToken.getX() <= square96.getX() && pinkToken.getY() == row91Y)
                    {
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        arrowLeft.setVisibility(View.VISIBLE);
                        arrowRight.setVisibility(View.INVISIBLE);
                    }
                    else if(pinkRoll == 2 && pinkToken.getX() <= square98.getX() && pinkToken.getY() == row91Y)
                    {
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        arrowLeft.setVisibility(View.VISIBLE);
                        arrowRight.setVisibility(View.INVISIBLE);
                    }
                    else if(pinkRoll == 4 && pinkToken.getX() < square96.getX() && pinkToken.getY() == row91Y)
                    {
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        arrowLeft.setVisibility(View.VISIBLE);
                        arrowRight.setVisibility(View.INVISIBLE);
                    }
                    else if(pinkRoll == 3 && pinkToken.getX() < square97.getX() && pinkToken.getY() == row91Y)
                    {
                        Toast.makeText(getApplicationContext(),"block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        arrowLeft.setVisibility(View.VISIBLE);
                        arrowRight.setVisibility(View.INVISIBLE);
                    }

                else {
                    // Pink's move thread, built the same way as blue's.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Zeroed at the start of each pink move, so pinkStepCount equals
                            // pinkRoll on the last step.
                            pinkStepCount = 0;
                            pinkArrived = 0;

                            for (int i = 1; i <= pinkRoll; i++) {


                                try {
                                    // Pink waits 600 ms per step rather than blue's 520, so a pink
                                    // six takes about 3.6 seconds.
                                    Thread.sleep(600);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            pinkArrived = pinkArrived+1;

                                            stepSound.start();
                                            movePink();

                                            if (pinkArrived == pinkRoll) {
                                                // Ends pink's turn. arrowRight needs no change here,
                                                // because for every pink roll other than six the
                                                // face branch already hid it.
                                                if (pinkArrived != 6) {
                                                    blueDice.setEnabled(true);
                                                    pinkDice.setEnabled(false);
                                                    arrowLeft.setVisibility(View.VISIBLE);
                                                }
                                                else {
                                                    // A pink six gives pink another roll after 200 ms.
                                                    Thread th = new Thread(new Runnable() {


                                                        @Override
                                                        public void run() {
                                                            for (int i = 0; i < 1; i++) {

                                                                try {

                                                                    Thread.sleep(200);
                                                                    runOnUiThread(new Runnable()
                                                                    {
                                                                        @Override
                                                                        public void run() {
                                                                            pinkDice.setEnabled(true);
                                                                        }
                                                                    });
                                                                } catch (InterruptedException e) {

                                                                }
                                                            }
                                                        }
                                                    });
                                                    th.start();
                                                }




                                            }
                                        }
                                    });

                                } catch (InterruptedException e) {

                                }

                            }
                        }
                    });
                    t.start();

                }
            }
            }

        });



        // This is the listener in force during play: a view holds one click listener, so this call
        // replaces the one set near the top of onCreate. Both listeners store the same
        // coordinates.
        square1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                startX = (int) square1.getX();
                secondCellX = (int) square2.getX();
                row1Y = (int) square20.getY();
                startY = (int) square1.getY();
                row21Y = (int) square21.getY();
                row31Y = (int) square31.getY();
                row41Y = (int) square41.getY();
                row51Y = (int) square51.getY();
                row61Y = (int) square61.getY();
                row71Y = (int) square71.getY();
                row81Y = (int) square81.getY();
                row91Y = (int) square91.getY();

                stepWidth = secondCellX - startX;
            }
        });


    }

    /**
     * Pink twin of moveBlue(), with the same row and step layout and the same jump cells. It uses
     * pinkLine, pinkRunStep, pinkStepCount and pinkRoll.
     */
    public void movePink(){

        // Counted before anything else, including the flag check, so it stays equal to pinkArrived
        // even for a call that moves nothing.
        pinkStepCount = pinkStepCount+1;

        // Nothing moves until pink has entered with a six.
        if (pinkTurnFlag == 1) {
            // On row 0 the step count starts at cell 1 instead of the row's first cell, so this
            // row needs nine steps, not ten, to reach its end.
            if (pinkLine == 0) {
                pinkRunStep = pinkRunStep + 1;
                if (pinkRunStep <= 9) {
                    // Step 9 reaches cell 10 and switches to row 1. The next step is the vertical
                    // move onto cell 11.
                    if (pinkRunStep == 9) {
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        pinkLine = 1;
                        pinkRunStep = 0;
                    } else {
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        // On the roll's last step the pink die is enabled here; pink's move thread
                        // then disables it again for any roll but six.
                        if(pinkStepCount == pinkRoll){
                            pinkDice.setEnabled(true);
                        }
                    }

                }
            } else if (pinkLine == 1) {
                // Odd rows: step 1 only raises the token to the row's Y, and steps 2 to 10 move it
                // left by stepWidth.
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row1Y);
                        }
                    } else if (pinkRunStep == 2 && pinkStepCount == pinkRoll) {
                        ladderSound.start();
                        pinkToken.setX(pinkToken.getX() - stepWidth);
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                // pinkRunStep becomes 3 only when this runnable
                                                // lands, while pinkLine was set to 3 right away, so
                                                // for about 102 ms the state reads row 3 step 2. No
                                                // further pink step arrives in that window, because
                                                // this branch runs only on a roll's last step.
                                                pinkRunStep = 3;
                                                pinkToken.setX(pinkToken.getX() - stepWidth);
                                                pinkToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        pinkLine = 3;
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLine = 2;
                            pinkRunStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            // Pink also enables its die on a last step of row 1; the move thread's
                            // end check then sets the final state of the die.
                            if(pinkStepCount == pinkRoll){
                                pinkDice.setEnabled(true);
                            }
                        }
                    }

                }
            } else if (pinkLine == 2) {
                // Even rows: step 1 raises the token, and steps 2 to 10 move it right.
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row21Y);
                        }
                    } else if (pinkRunStep == 3 && pinkStepCount == pinkRoll) {

                        // Ladder 23 to 79: right onto cell 23, then the Y climbs through rows 3 to
                        // 6 on timers of 20, 50, 50 and 100 ms. At 180 ms the token moves one cell
                        // left onto row 7, where step 9 is cell 79.
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        ladderSound.start();
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        Thread thre = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        thre.start();

                        Thread th4 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th4.start();


                        Thread t5 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkRunStep = 9;
                                                pinkToken.setX(pinkToken.getX() - stepWidth);
                                                pinkToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t5.start();

                        pinkRunStep = 9;
                        pinkLine = 7;
                    } else if (pinkRunStep == 6 && pinkStepCount == pinkRoll) {
                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row1Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(502);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(startY);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        // Row 0 step 5 is cell 6, so the next roll continues rightward from there.
                        pinkLine = 0;
                        pinkRunStep = 5;
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {
                        // Step 10 on an even row moves right onto the row's last cell and switches
                        // to the next row at step 0.
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLine = 3;
                            pinkRunStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                        }
                    }

                }
            } else if (pinkLine == 3) {
                // Rows 3, 4, 5 and 7 have no jump cells, so these branches only walk the row, each
                // row in the opposite direction to the one below.
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row31Y);
                        }
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLine = 4;
                            pinkRunStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                        }
                    }

                }
            } else if (pinkLine == 4) {
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row41Y);
                        }
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLine = 5;
                            pinkRunStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                        }
                    }

                }
            } else if (pinkLine == 5) {
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row51Y);
                        }
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLine = 6;
                            pinkRunStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                        }
                    }

                }
            } else if (pinkLine == 6) {
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row61Y);
                        }
                    } else if (pinkRunStep == 5 && pinkStepCount == pinkRoll) {
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        ladderSound.start();
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        Thread thre = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setX(pinkToken.getX() + stepWidth);

                                                pinkToken.setY(row91Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        thre.start();
                        // Row 9 step 5 is cell 95, set at once while the climb is still running.
                        pinkRunStep = 5;
                        pinkLine = 9;
                    } else if (pinkRunStep == 8 && pinkStepCount == pinkRoll) {
                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() + stepWidth);

                        Thread t2 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t2.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();


                        Thread t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setX(pinkToken.getX() - stepWidth);
                                                pinkToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t3.start();

                        // Row 3 step 4 is cell 34.
                        pinkRunStep = 4;
                        pinkLine = 3;

                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLine = 7;
                            pinkRunStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                        }
                    }


                }
            } else if (pinkLine == 7) {
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row71Y);
                        }
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {

                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLine = 8;
                            pinkRunStep = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                        }

                    }

                }
            } else if (pinkLine == 8) {
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row81Y);
                        }
                    } else if (pinkRunStep == 9 && pinkStepCount == pinkRoll) {
                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() + stepWidth);

                        Thread t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setX(pinkToken.getX() + stepWidth);
                                                pinkToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t3.start();

                        pinkRunStep = 1;
                        pinkLine = 7;
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLine = 9;
                            pinkRunStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                        }
                    }

                }
            } else if (pinkLine == 9) {
                if (pinkRunStep <= 10) {
                    pinkRunStep = pinkRunStep + 1;
                    if (pinkRunStep == 1) {
                        if (pinkRunStep == 1) {
                            pinkToken.setY(row91Y);
                        }
                    } else if (pinkRunStep == 8 && pinkStepCount == pinkRoll) {

                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() - stepWidth);

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        Thread thre = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        thre.start();

                        Thread t2 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t2.start();

                        Thread th2 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th2.start();

                        Thread t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                pinkToken.setX(pinkToken.getX() + stepWidth);
                                                pinkToken.setY(row21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t3.start();

                        // Row 2 step 4 is cell 24, and the next roll walks right from there.
                        pinkRunStep = 4;
                        pinkLine = 2;
                    } else if (pinkRunStep > 1 && pinkRunStep <= 10) {


                        // Step 10 of row 9 is cell 100. The winner's shown name and mode 2 go into
                        // Result's static fields. The row becomes 10, so later calls match no
                        // branch, and this screen is finished before Result starts.
                        if (pinkRunStep == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            Result.noor =nameView2.getText().toString();
                            Result.mode =2;
                            pinkLine = 10;
                            pinkRunStep = 0;
                            finish();
                            Intent i = new Intent(getApplicationContext(), Result.class);
                            startActivity(i);
                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                        }
                    }

                }

            }
        }
    }


    /**
     * Applies one step of blue's move; blue's move thread calls it on the UI thread once per pip.
     * blueLine and blueRunStep locate the token. A plain step shifts X by stepWidth in the row's
     * direction, or, on a row's first step, sets Y to that row's measured height. When
     * blueStepCount equals blueRoll the step is the last one. Landing then on cell 12, 23 or 65
     * (up) or 26, 68, 89 or 98 (down) starts short timed threads that carry the token to its
     * target, and blueLine and blueRunStep are rewritten for the target cell.
     */
    public void moveBlue(){

        // Counted even before blue has entered, which keeps it equal to blueArrived.
        blueStepCount = blueStepCount+1;
        if (blueTurnFlag == 1) {
            if (blueLine == 0) {
                blueRunStep = blueRunStep + 1;
                if (blueRunStep <= 9) {
                    // Ninth step: the token reaches cell 10 at X startX + 9 × stepWidth, and the
                    // row changes. With startX 40 and stepWidth 70, that X is 670.
                    if (blueRunStep == 9) {
                        blueToken.setX(blueToken.getX() + stepWidth);
                        blueLine = 1;
                        blueRunStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() + stepWidth);
                        // After moveBlue() returns, the move thread checks blueArrived and disables
                        // this die again for any roll other than six. That later check decides the
                        // die's state when the move ends.
                        if(blueStepCount == blueRoll){
                            blueDice.setEnabled(true);
                        }
                    }

                }
            } else if (blueLine == 1) {
                // Row 1 holds the ladder at cell 12; every other step walks left toward cell 20.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    // First step of a new row: the token moves straight up from the last cell of
                    // the row below, so cell 11 sits above cell 10 with X unchanged.
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row1Y);
                        }
                    } else if (blueRunStep == 2 && blueStepCount == blueRoll) {
                        ladderSound.start();
                        blueToken.setX(blueToken.getX() - stepWidth);
                        // Every timed update in the jump branches runs on its own short-lived
                        // thread that sleeps and then posts to the UI thread. With separate
                        // threads, the updates land in the order of their sleep lengths, not the
                        // order in which they are started.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                // blueRunStep is only set to 3 here, so for about
                                                // 102 ms the state reads row 3 step 2. No blue step
                                                // can arrive in that window, because this branch
                                                // runs only on a roll's last step.
                                                blueRunStep = 3;
                                                blueToken.setX(blueToken.getX() - stepWidth);
                                                blueToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        // Set before the delayed runnables land, so moveBlue()'s row is already 3
                        // while the token is still on row 1.
                        blueLine = 3;
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {
                        // Step 10 moves left onto cell 20 and switches to row 2 at step 0. If the
                        // move ends here, blue's next roll re-measures the board.
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLine = 2;
                            blueRunStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            if(blueStepCount == blueRoll){
                            }
                        }
                    }

                }
            } else if (blueLine == 2) {
                // Row 2 holds the ladder at 23 and the snake at 26; other steps walk right toward
                // cell 30.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row21Y);
                        }
                    } else if (blueRunStep == 3 && blueStepCount == blueRoll) {

                        // Ladder 23 to 79: one step right onto cell 23, then the Y climbs to rows
                        // 3, 4, 5 and 6 at 20, 50, 50 and 100 ms, with ladderSound.start() called
                        // each time. At 180 ms the token moves one cell left onto row 7, where
                        // step 9 is cell 79.
                        blueToken.setX(blueToken.getX() + stepWidth);
                        ladderSound.start();
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        Thread thre = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        thre.start();

                        Thread th4 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th4.start();

                        Thread t5 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueRunStep = 9;
                                                blueToken.setX(blueToken.getX() - stepWidth);
                                                blueToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t5.start();

                        // These are set now, ahead of the delayed runnables, so moveBlue()'s state
                        // already says cell 79 while the token is still rising.
                        blueRunStep = 9;
                        blueLine = 7;
                    } else if (blueRunStep == 6 && blueStepCount == blueRoll) {
                        moveSound.start();
                        blueToken.setX(blueToken.getX() + stepWidth);
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row1Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(502);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(startY);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        // Row 0 step 5 is cell 6, so the next roll continues right from there and
                        // reaches row 1 after four more steps.
                        blueLine = 0;
                        blueRunStep = 5;
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {
                        // Step 10 lands on cell 30 and hands over to row 3. Step is 0, so the next
                        // blue roll re-measures if the move ended here.
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLine = 3;
                            blueRunStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);
                        }
                    }

                }
            } else if (blueLine == 3) {
                // Row 3 walks left from cell 31 to cell 40 and has no jump cells; the ladder from
                // 12 and the snake from 68 both land on it.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row31Y);
                        }
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLine = 4;
                            blueRunStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);
                        }
                    }

                }
            } else if (blueLine == 4) {
                // Row 4 walks right from cell 41 to cell 50 with no jumps.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row41Y);
                        }
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLine = 5;
                            blueRunStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);
                        }
                    }

                }
            } else if (blueLine == 5) {
                // Row 5 walks left from cell 51 to cell 60 with no jumps.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row51Y);
                        }
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLine = 6;
                            blueRunStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);
                        }
                    }

                }
            } else if (blueLine == 6) {
                // Row 6 holds the ladder at 65 and the snake at 68.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row61Y);
                        }
                    } else if (blueRunStep == 5 && blueStepCount == blueRoll) {
                        ladderSound.start();
                        blueToken.setX(blueToken.getX() + stepWidth);
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        Thread thre = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() + stepWidth);
                                                blueToken.setY(row91Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        thre.start();
                        // Row 9 step 5 is cell 95, which is where the die handler starts refusing
                        // a six.
                        blueRunStep = 5;
                        blueLine = 9;
                    } else if (blueRunStep == 8 && blueStepCount == blueRoll) {
                        moveSound.start();

                        blueToken.setX(blueToken.getX() + stepWidth);

                        Thread t2 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t2.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row41Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        Thread t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() - stepWidth);
                                                blueToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t3.start();

                        blueRunStep = 4;
                        blueLine = 3;
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLine = 7;
                            blueRunStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);
                        }
                    }

                }
            } else if (blueLine == 7) {
                // Row 7 walks left from cell 71 to cell 80; the ladder from 23 and the snake from
                // 89 both land on it.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row71Y);
                        }
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {

                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLine = 8;
                            blueRunStep = 0;

                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);
                        }

                    }

                }
            } else if (blueLine == 8) {
                // Row 8 holds the snake at 89. Its step 10 reaches cell 90 and moves on to row 9.
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row81Y);
                        }
                    } else if (blueRunStep == 9 && blueStepCount == blueRoll) {
                        moveSound.start();
                        blueToken.setX(blueToken.getX() + stepWidth);

                        Thread t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() + stepWidth);
                                                blueToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });
                        t3.start();

                        // Row 7 step 1 is cell 71, so the next roll keeps walking left from there.
                        blueRunStep = 1;
                        blueLine = 7;



                    } else if (blueRunStep > 1 && blueRunStep <= 10) {
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLine = 9;
                            blueRunStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);
                        }
                    }

                }

            }
            else if (blueLine == 9) {
                if (blueRunStep <= 10) {
                    blueRunStep = blueRunStep + 1;
                    if (blueRunStep == 1) {
                        if (blueRunStep == 1) {
                            blueToken.setY(row91Y);
                        }
                    } else if (blueRunStep == 8 && blueStepCount == blueRoll) {
                        moveSound.start();
                        blueToken.setX(blueToken.getX() - stepWidth);

                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row81Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t.start();

                        Thread th = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th.start();

                        Thread thre = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row61Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        thre.start();

                        Thread t2 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row51Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t2.start();

                        Thread th2 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setY(row31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        th2.start();

                        Thread t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < 1; i++) {

                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable()
                                        {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() + stepWidth);
                                                blueToken.setY(row21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {

                                    }
                                }
                            }
                        });
                        t3.start();

                        blueRunStep = 4;
                        blueLine = 2;
                    } else if (blueRunStep > 1 && blueRunStep <= 10) {

                        // Step 10 of row 9 is cell 100. The winner's name is taken from
                        // nameView1's text and Result gets mode 2. The row becomes 10, so later
                        // calls match no branch, and this screen finishes before Result is started
                        // from the application context.
                        if (blueRunStep == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            Result.noor =nameView1.getText().toString();
                            Result.mode =2;
                            blueLine = 10;
                            blueRunStep = 0;
                            // finish() only schedules the close, so the Result start below still
                            // runs.
                            finish();
                            Intent i = new Intent(getApplicationContext(), Result.class);
                            startActivity(i);
                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);
                        }
                    }
                }


            }

        }


    }

    /**
     * Requests a banner ad with a default AdRequest for the layout's R.id.snake view. The call has
     * to follow setContentView, and onCreate keeps that order.
     */
    public void adview(){
        {
            adView = findViewById(R.id.snake);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
    }

    /**
     * Back replaces this game with the vscomputer screen. super is not called, so the default back
     * handling does not run. The music is stopped here, and its player is released later in
     * onDestroy.
     */
    @Override
    public void onBackPressed() {
        finish();
        bgMusic.stop();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);

    }

    /**
     * Releases the music. The other players stay, because move threads that outlive this screen
     * still start them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bgMusic.release();
    }
}
