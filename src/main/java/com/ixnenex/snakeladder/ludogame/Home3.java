/*
 * Runs a three-player snakes and ladders game on a board of ten rows and ten columns of image
 * views. Turns pass from blue to pink to red and back to blue. Each dice click draws a face, shows
 * the matching image and enables only the dice that may roll next. A token enters the board on its
 * owner's first six and starts moving from the next roll on. A move is a worker thread that sleeps
 * between cells and posts one call to moveBlue, movePink or moveRed per cell to the UI thread, and
 * the call for the last cell either hands the turn on or, after a six, re-enables the same dice.
 * The walkers track each token as a row number and a step within that row, shift it by cellStep,
 * apply snakes and ladders only on the roll's final cell, and open Result when a token completes
 * the top row.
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

import java.util.Random;

public class Home3 extends AppCompatActivity {

    /**
     * Sound players for the ladder climb, the snake slide, the background music, each cell stepped
     * and the dice roll. All five are created in onCreate. The four effects are replayed by
     * calling start() on the same instance each time, and backgroundMusic is the only one this
     * activity later replaces, through the menu toggle.
     */
    MediaPlayer ladderSound,snakeSound,backgroundMusic,moveSound,diceSound;
    /**
     * Pixel positions read from the laid-out squares by the square1 click listener. startX and
     * startY are the start cell, rowY1 to rowY9 are the y of board rows 1 to 9 above the start
     * row, cellX2 is the x of the second column, and cellStep is the column width. All of them are
     * 0 until that listener first runs, so no token can be placed or moved correctly before it
     * does.
     */
    int startX, startY, rowY1, rowY2, rowY3, rowY4, rowY5, rowY6, rowY7, rowY8, rowY9, cellX2, cellStep;
    /**
     * Of these squares, the ones read for coordinates are square1 and square2 (start cell and
     * column width), square20, 21, 31, 41, 51, 61, 71, 81 and 91 (row heights), and square95 to
     * 98 (top-row refusal thresholds).
     */
    private ImageView square1, square2, square20, square31, square41, square51, square61, square37, square49, square36, square38, square34, square46, square48;
    private ImageView square99, square100, square70, square71, square72, square73, square74, square75, square76, square77, square78, square79;
    private ImageView square80, square81, square82, square83, square84, square85, square86, square87, square88, square89, square90, square91, square92, square93, square94, square95, square96, square97, square98;
    private ImageView square11, square21, square15, square17, square39, square33, square47, square35;
    /**
     * Walk state for each player, used by moveBlue, movePink and moveRed. The line is the board row (0 = start
     * row, 9 = top row, 10 = finished), and the step is the number of cells entered in that row,
     * reset to 0 on each row change.
     */
    int blueStep = 0, blueStepSaved = 0, blueLine = 0;
    int pinkStep = 0, pinkStepSaved = 0, pinkLine = 0;
    int redStep = 0, redStepSaved = 0, redLine = 0;
    /**
     * One generator shared by all three dice and created in onCreate before any listener is set.
     * nextInt(6) yields 0 to 5, and each handler turns that into a face of 1 to 6 by adding one.
     */
    Random random;
    /**
     * Each player's dice colour choice. These fields are static, so every instance of this
     * activity shares them. In onCreate, values 1, 2 and 3 show the six face in blue, green or
     * yellow, and any other value, including the default 0, leaves the dice image as the layout
     * set it.
     */
    static int player1DiceColour = 0, player2DiceColour = 0, player3DiceColour = 0;
    /**
     * Name labels, filled from player1Name to player3Name in onCreate. When a token finishes, its
     * label text is read back as the winner's name for Result.
     */
    private TextView blueNameView, pinkNameView, redNameView;
    /**
     * Holds the latest draw from random and is shared by the three dice handlers. Each handler
     * writes it before reading it, so a value never carries over from one player's roll to
     * another's.
     */
    int diceResult;
    /**
     * Sixes rolled by each player, used as a phase counter. It is 0 before any six and 1 right
     * after the first six, when the token is placed but does not walk. From the next roll on it is
     * 2 or more, and moves are allowed. Once a player has entered, a non-six sets it back to 2, so
     * only the very first six ever leaves it at 1. redCount has no initializer and starts at the
     * int default of 0.
     */
    int blueCount = 0, pinkCount = 0, redCount;
    /**
     * The dice buttons. Turn order is kept by enabling and disabling them, because a disabled view
     * does not receive clicks.
     */
    private ImageView blueDice, pinkDice, redDice; // Red dice
    /**
     * Token views, moved by setting their x and y directly. The walkers read the current x back
     * with getX() and add or subtract cellStep, so where a token stands on screen is itself part
     * of the walk state.
     */
    private ImageView blueToken, pinkToken, redToken; // Red token
    /**
     * Turn markers. The hand-over branches show one of them and hide the other two, and after a
     * six the roller's own marker is shown again.
     */
    private ImageView blueTurnArrow, pinkTurnArrow, redTurnArrow; // Red arrow
    /**
     * Set to 1 once the token has entered the board. It gates both the turn hand-over in the dice
     * handlers and all movement in moveBlue, movePink and moveRed.
     */
    int blueSixRolled = 0, pinkSixRolled = 0, redSixRolled = 0;
    /**
     * Face of each player's latest roll, from 1 to 6. It sets how many cells the move thread posts
     * and which top-row refusal test applies. In the walkers it is compared with the step counter
     * to find the roll's last cell.
     */
    int blueFlag, pinkFlag, redFlag;
    /**
     * Taps on the settings item. An odd count means the music has been stopped, and an even count,
     * including the starting 0, means it is playing.
     */
    int musicToggleCount = 0;
    /**
     * Calls to moveBlue, movePink and moveRed within the current roll. Each move thread resets its
     * counter to 0 when it starts. A walker compares the counter with the player's face to know it
     * is on the roll's last cell, which is the only cell where snakes and ladders act. redSteps
     * has no initializer and starts at 0.
     */
    static int blueSteps = 0, pinkSteps = 0, redSteps; // Red Steps
    /**
     * Cells already posted to the UI thread in the current roll, counted by the posted runnables
     * themselves. When a count reaches the face, that runnable does the turn hand-over or starts
     * the six timer.
     */
    static int blueArrived = 0, pinkArrived = 0, redArrived = 0; // Red Arrived
    /**
     * Display names, static and read in onCreate through toString(). Each one must be non-null
     * before this activity is created, or onCreate throws a NullPointerException.
     */
    static String player1Name, player2Name, player3Name;
    int blueRoll;


    /**
     * Inflates R.menu.menu. Its settings item is the music switch handled in
     * onOptionsItemSelected, and returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Treats the settings item as a music on and off switch. Every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            // The tap count decides the state instead of asking the player whether it is playing.
            // The first tap makes it 1, which is odd, and stops the music. The second makes it 2
            // and plays it again, and so on.
            musicToggleCount++;

            // A MediaPlayer that has been stopped has to be prepared again before it can start. So
            // the old instance is released and a new one is made with create(), which returns a
            // prepared player.
            if (musicToggleCount % 2 == 0) {
                backgroundMusic.release();
                backgroundMusic = MediaPlayer.create(this, R.raw.musi);
                backgroundMusic.start();
                // The icon changes on every tap, so the item always shows the result of the latest
                // toggle.
                item.setIcon(R.drawable.soni);
            } else if (musicToggleCount % 2 != 0) {
                item.setIcon(R.drawable.souyy);
                // stop() keeps the instance, which is why the next even tap releases it rather
                // than starting it again.
                backgroundMusic.stop();
            }


            return true;
        }

        // Any item other than settings falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the screen. It binds the views, fills in names, token images and dice images, starts
     * the music, creates the sound players and registers the dice and square1 listeners. No board
     * coordinate is read here, because onCreate runs before the first layout pass and view
     * positions would still be unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home3);


        blueNameView = findViewById(R.id.textView);
        pinkNameView = findViewById(R.id.textView2);
        redNameView = findViewById(R.id.textView22);

        // Calling toString() on each static name means a null name makes onCreate fail here,
        // before anything else on the screen is set up.
        blueNameView.setText(player1Name.toString());
        pinkNameView.setText(player2Name.toString());
        redNameView.setText(player3Name.toString());


        // The music starts as soon as the screen is built. This matches musicToggleCount starting
        // at 0, which the toggle treats as the playing state.
        backgroundMusic = MediaPlayer.create(this, R.raw.musi);
        backgroundMusic.start();


        // Turn markers, one per player, shown and hidden by the dice handlers as the turn moves
        // around.
        blueTurnArrow = findViewById(R.id.leftt);
        pinkTurnArrow = findViewById(R.id.rightt);
        redTurnArrow = findViewById(R.id.rightt2);


        // All three markers start hidden, and onCreate does not change any dice's enabled state.
        // The first roll is therefore not assigned here: whichever dice is clicked first disables
        // the other two.
        pinkTurnArrow.setVisibility(View.INVISIBLE);
        blueTurnArrow.setVisibility(View.INVISIBLE);
        redTurnArrow.setVisibility(View.INVISIBLE);


        // The effect players are created once and replayed for every roll and every cell. They are
        // held for the activity's lifetime.
        snakeSound = MediaPlayer.create(this, R.raw.et);
        ladderSound = MediaPlayer.create(this, R.raw.ladders);
        moveSound = MediaPlayer.create(this, R.raw.gotmove);
        diceSound = MediaPlayer.create(this, R.raw.ch);

        // Each field is bound to a layout id, and the id decides whose position is read. A layout
        // change must keep square1, square2, square20, square21 and square31 to square91 on the
        // cells whose x or y the square1 listener expects.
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

        // square2 must sit in the column next to square1, because the gap between their x values
        // becomes cellStep.
        square99 = findViewById(R.id.imageView2);
        square2 = findViewById(R.id.imageView92);

        square97 = findViewById(R.id.imageView4);
        square98 = findViewById(R.id.imageView3);

        square96 = findViewById(R.id.imageView5);

        // Each player's dice and token view. Tokens are later moved only through setX and setY.
        blueDice = findViewById(R.id.imageView101);
        blueToken = findViewById(R.id.imageView102);

        pinkDice = findViewById(R.id.dicc);
        pinkToken = findViewById(R.id.pinkk);

        redDice = findViewById(R.id.imageView115); // Red dice
        redToken = findViewById(R.id.imageView116); // Red token


        // The blue and pink token images come from static bitmaps held by Infothree2 and
        // Infothree3. Red's image arrives in the intent instead.
        blueToken.setImageBitmap(Infothree2.previousToken);
        pinkToken.setImageBitmap(Infothree3.previousToken);


        // Red's token image is read from the intent's "picture" extra as an encoded byte array and
        // decoded here. getExtras() and the array must both be present, or this code throws a
        // NullPointerException.
        byte[] byteArrays = getIntent().getExtras().getByteArray("picture");
        Bitmap bmpp = BitmapFactory.decodeByteArray(byteArrays, 0, byteArrays.length);
        // The decoded bitmap replaces the layout image of the red token.
        redToken.setImageBitmap(bmpp);



        // Each dice shows its six face in the player's chosen colour until its first roll. Colour
        // values other than 1 to 3 leave the dice image as the layout set it.
        if (player1DiceColour == 1) {
            blueDice.setImageResource(R.drawable.diceblueesix);
        } else if (player1DiceColour == 2) {
            blueDice.setImageResource(R.drawable.dicegreensix);
        } else if (player1DiceColour == 3) {
            blueDice.setImageResource(R.drawable.diceyellowsix);
        }

        // The same colour choice for pink, read from player2DiceColour.
        if (player2DiceColour == 1) {
            pinkDice.setImageResource(R.drawable.diceblueesix);
        } else if (player2DiceColour == 2) {
            pinkDice.setImageResource(R.drawable.dicegreensix);
        } else if (player2DiceColour == 3) {
            pinkDice.setImageResource(R.drawable.diceyellowsix);
        }

        // The same colour choice for red, read from player3DiceColour.
        if (player3DiceColour == 1) {
            redDice.setImageResource(R.drawable.diceblueesix);
        } else if (player3DiceColour == 2) {
            redDice.setImageResource(R.drawable.dicegreensix);
        } else if (player3DiceColour == 3) {
            redDice.setImageResource(R.drawable.diceyellowsix);
        }




        // Created before any listener is registered, so the first click always finds a generator.
        random = new Random();


        // Reads every board coordinate from the current positions of the square views and then
        // derives cellStep. The dice handlers trigger it with performClick whenever the rolling
        // player's step is 0.
        square1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getX and getY give laid-out positions, which is why they are read at click time
                // rather than in onCreate. The int cast truncates, so for example an x of 40.7
                // becomes 40.
                startX = (int) square1.getX();
                cellX2 = (int) square2.getX();
                // rowY1 comes from square20, and rowY2 to rowY9 from square21 and square31 to
                // square91. Each is the y of one board row, counted upwards from the start row.
                rowY1 = (int) square20.getY();
                startY = (int) square1.getY();
                rowY2 = (int) square21.getY();
                rowY3 = (int) square31.getY();
                rowY4 = (int) square41.getY();
                rowY5 = (int) square51.getY();
                rowY6 = (int) square61.getY();
                rowY7 = (int) square71.getY();
                rowY8 = (int) square81.getY();
                rowY9 = (int) square91.getY();
                // The column width is the difference between the first two columns. For instance,
                // startX 40 and cellX2 100 give 60. Walkers add it on rightward rows and subtract
                // it on leftward ones.
                cellStep = cellX2 - startX;
            }

        });

        // Red dice clicked

        redDice.setOnClickListener(new View.OnClickListener() {
            // Red's roll. It disables the other dice and draws and shows a face. It then passes
            // the turn to blue, places red's token on a first six, refuses a move on the top row,
            // or starts the timed move.
            @Override
            public void onClick(View v) {

                // Blue and pink are disabled first, so nobody else can roll while red's roll and
                // move are in progress.
                diceSound.start();
                blueDice.setEnabled(false);
                pinkDice.setEnabled(false);


                // Red's marker is hidden during the roll. A six shows it again, and any other
                // outcome moves a marker to blue.
                redTurnArrow.setVisibility(View.INVISIBLE);

                // A step of 0 means red has not moved yet or has just changed rows, so the
                // coordinates are refreshed before the token can be placed or moved with them. On
                // the game's very first roll, this call is what fills startX, startY and cellStep.
                if (redStep == 0) {
                    square1.performClick();
                }

                // Spins the dice three full turns around its centre for 505 ms. The face image is
                // set straight away, while the spin runs, because nothing waits for the animation
                // to end.
                RotateAnimation rotate = new RotateAnimation(2, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                redDice.startAnimation(rotate);
                // A value from 0 to 5. Each branch below stores the face as diceResult plus one in
                // redFlag, so 0 becomes 1 and 5 becomes 6.
                diceResult = random.nextInt(6);



                // Every branch of this chain sets redFlag, so the checks after it always see this
                // roll's face. For faces 1 to 5 the branch depends on whether red has entered. If
                // red has entered, the move thread will hand the turn over. If not, the roll does
                // nothing and blue gets the turn at once.
                if (diceResult == 0) {

                    // Red Roll

                    if (player3DiceColour == 1) {
                        // player3DiceColour values 1, 2 and 3 choose the blue, green and yellow dice images,
                        // and any other value uses the plain set.
                        redDice.setImageResource(R.drawable.diceblueeone);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenone);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowone);
                    } else {
                        redDice.setImageResource(R.drawable.diceone);
                    }

                    // Face 1 is never refused on the top row, so once red has entered a 1 always
                    // walks a cell.
                    redFlag = 1;
                    if (redSixRolled == 1) {

                        // Setting 2 rather than adding one keeps redCount above 1, so the move
                        // block below runs, and never at 1, so the first-six placement cannot
                        // happen again.
                        redCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);


                    } else { // blue btn enabled, pink btn disabled, blue arrowshown
                        // Red has not entered, so this face is lost and the turn passes straight
                        // to blue. No move thread starts, because redSixRolled is still 0.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);

                    }

                } else if (diceResult == 1) {

                    // Red Roll

                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        redDice.setImageResource(R.drawable.dicetwo);
                    }
                    // Face 2. When red has entered, the move thread posts two cells and then gives
                    // blue the turn.
                    redFlag = 2;
                    if (redSixRolled == 1) {
                        // All three dice stay disabled until the second posted cell's runnable
                        // enables blue's.
                        redCount = 2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    } else {

                        // Red has not entered yet, so blue takes over. Red still needs a six.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);



                    }

                } else if (diceResult == 2) {

                    // Red Roll

                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.dicebluethree);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        redDice.setImageResource(R.drawable.dicethree);
                    }
                    // Face 3. An entered token walks three cells, unless it stands on the top row
                    // left of square97.
                    redFlag = 3;
                    if (redSixRolled == 1) {
                        redCount = 2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    } else {
                        // A face of 3 before entry hands the turn to blue without touching red's
                        // token.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    }
                } else if (diceResult == 3) {

                    // Red Roll

                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.dicebluefour);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        redDice.setImageResource(R.drawable.dicefour);
                    }
                    // Face 4. It is refused on the top row only when the token is strictly left of
                    // square96.
                    redFlag = 4;
                    if (redSixRolled == 1) {
                        redCount = 2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    } else {
                        // A face of 4 before entry also passes to blue.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    }
                } else if (diceResult == 4) {

                    // Red Roll

                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.dicebluefive);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        redDice.setImageResource(R.drawable.dicefive);
                    }
                    // Face 5, refused on the top row at or left of square96.
                    redFlag = 5;
                    if (redSixRolled == 1) {
                        redCount = 2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    } else {
                        // A face of 5 before entry hands the turn to blue, exactly as faces 1 to 4
                        // do.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);

                    }
                } else if (diceResult == 5) {


                    // A six keeps the turn with red, so red's own marker is shown again.
                    redTurnArrow.setVisibility(View.VISIBLE);

                    // The dice is disabled here. It is re-enabled either by the first-six
                    // placement below or, after a move, 200 ms after the last cell.
                    redDice.setEnabled(false);

                    // Red Roll

                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.diceblueesix);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreensix);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        redDice.setImageResource(R.drawable.dicesix);
                    }
                    // This branch does not depend on redSixRolled. A six either enters the token
                    // or, once red has entered, is walked like any other face.
                    redFlag = 6;

                    // Marks red as entered and counts the six. The first six takes redCount from 0
                    // to 1, and later ones raise it from 2 or more, for example from 2 to 3.
                    redSixRolled = 1;
                    redCount = redCount + 1;
                }

                // First six puts the red token on the start square
                if (redFlag == 6 && redCount == 1) {
                    // This block runs once per game for red, because redCount equals 1 only right
                    // after the first six. The dice is re-enabled for an extra roll and the token
                    // is put on the start cell. It walks no cells, since the move check below
                    // needs redCount above 1.
                    moveSound.start();
                    redSixRolled = 1;
                    redDice.setEnabled(true);
                    // startX and startY are current here, because redStep was 0 and performClick
                    // refreshed them at the top of this handler.
                    redToken.setX(startX);
                    redToken.setY(startY);

                }


                // Reached once redCount is above 1, meaning red has entered. This roll, six or
                // not, then moves the token unless a top-row refusal below applies.
                if (redSixRolled == 1 && redCount > 1) {


                    // On the top row, which is walked leftwards to the finish, a roll is refused
                    // when the token already sits left of the threshold cell for that face. For
                    // faces 6, 5 and 2 the token may also sit on the threshold. The thresholds are
                    // square95 for 6, square96 for 5 and 4, square98 for 2, and square97 for 3. A
                    // face of 1 is never refused here. For example, if square97 is at x = 300, a
                    // top-row token at x = 210 rolling 3 is refused. The exact comparison with
                    // rowY9 works because tokens reach the top row only through setY(rowY9).
                    if (redFlag == 6 && redToken.getX() <= square95.getX() && redToken.getY() == rowY9) {

                        // A refused roll moves nothing and passes the turn to blue, even on a six.
                        // Red's dice was already disabled earlier in this handler.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        // Only blue is enabled, so the refused roll costs red the rest of its
                        // turn.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (redFlag == 5 && redToken.getX() <= square96.getX() && redToken.getY() == rowY9) {

                        // Refusal for a 5. It uses the same hand-over to blue as the six.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (redFlag == 2 && redToken.getX() <= square98.getX() && redToken.getY() == rowY9) {

                        // Refusal for a 2, tested against square98 with at-or-left. A 1 has no
                        // refusal test at all.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (redFlag == 4 && redToken.getX() < square96.getX() && redToken.getY() == rowY9) {

                        // Face 4 compares strictly, unlike face 5, which uses the same square96.
                        // With square96 at x = 360, a token at x = 360 may move 4 but is refused
                        // 5, and a token at x = 300 is refused both.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);



                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (redFlag == 3 && redToken.getX() < square97.getX() && redToken.getY() == rowY9) {

                        // Face 3 is strict against square97, so a token exactly on square97 may
                        // still move 3.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.VISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else {




                        // The move runs on a worker thread, so the 520 ms pauses between cells do
                        // not block the UI thread. Every board change is posted back with
                        // runOnUiThread, one runnable per cell, and those runnables run on the UI
                        // thread in the order they were posted.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // Reset before the first step is posted, so moveRed counts 1 to
                                // redFlag for this roll.
                                redSteps = 0;
                                redArrived = 0;
                                // One pass per cell, reading redFlag from the worker thread. A
                                // face of 4 posts four moveRed calls about 520 ms apart, the first
                                // one 520 ms after the click.
                                for (int x = 1; x <= redFlag; x++) {
                                    try {
                                        // The sleep comes before each post, so even the first cell
                                        // appears only after the pause, by which time the dice
                                        // spin has nearly finished.
                                        Thread.sleep(520);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Counts cells on the UI thread. redSteps, which
                                                // moveRed increments, was reset at the same moment,
                                                // so on the nth runnable both counters equal n.
                                                redArrived++;

                                                moveSound.start();
                                                // moveRed recognises the roll's last cell by
                                                // comparing redSteps with redFlag. Snakes and
                                                // ladders are applied only on that call.
                                                moveRed();


                                                // Only the runnable for the roll's last cell acts
                                                // here. It runs after moveRed, so the dice states
                                                // set here replace any that moveRed set on that
                                                // cell.
                                                if (redArrived == redFlag) {

                                                    // Any face other than 6 ends red's turn. Blue is
                                                    // enabled, pink and red are disabled, and the marker
                                                    // moves to blue.
                                                    if (redArrived != 6) {


                                                        blueDice.setEnabled(true);
                                                        pinkDice.setEnabled(false);
                                                        redDice.setEnabled(false);


                                                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                                                        blueTurnArrow.setVisibility(View.VISIBLE);
                                                        redTurnArrow.setVisibility(View.INVISIBLE);



                                                    } else { // Six Rolled Timer
                                                        // After a six, red's dice is re-enabled 200 ms after
                                                        // the last cell. A separate worker thread does the
                                                        // wait, so the UI thread is not blocked, and its
                                                        // loop makes one pass.
                                                        Thread thread = new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // This is the extra roll a six grants. Red's marker
                                                                                // has stayed visible since the six was rolled.
                                                                                redDice.setEnabled(true);

                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {

                                                                    }
                                                                }
                                                            }
                                                        });
                                                        thread.start();
                                                    }
                                                }


                                            }
                                        });

                                    } catch (InterruptedException e) {

                                    }
                                }

                            }
                        });
                        // The handler returns right after starting the thread, and the cells then
                        // appear one by one as the posts arrive.
                        thread.start();


                    }

                }


            }
        });


        // Blue's roll. It follows the same flow as red's, using blue's fields, and a turn that
        // ends here passes to pink rather than to red.
        blueDice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Pink and red are disabled for the length of blue's roll and move.
                diceSound.start();
                pinkDice.setEnabled(false);
                redDice.setEnabled(false);

                // Blue's marker is hidden while the dice spins. A six brings it back.
                blueTurnArrow.setVisibility(View.INVISIBLE);


                // Every player's step starts at 0, so whoever rolls first fills in the
                // coordinates. Blue also refreshes them whenever blueStep is back at 0 after a row
                // change.
                if (blueStep == 0) {
                    square1.performClick();
                }


                RotateAnimation rotate = new RotateAnimation(2, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                blueDice.startAnimation(rotate);
                // A diceResult of 2, for example, becomes blueFlag 3, and an entered token then
                // walks three cells.
                diceResult = random.nextInt(6);



                // As in red's handler, all six branches set blueFlag before the checks that
                // follow.
                if (diceResult == 0) {


                    // Blue Roll

                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.diceblueeone);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenone);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowone);
                    } else {
                        blueDice.setImageResource(R.drawable.diceone);
                    }
                    // Face 1. Blue's move thread will walk one cell and then hand the turn to
                    // pink.
                    blueFlag = 1;
                    if (blueSixRolled == 1) {
                        // blueCount is 2 after entry, so the move block below runs for this face.
                        // The hand-over to pink then comes from the move thread's last cell.
                        blueCount = 2;

                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);


                    } else {

                        // Blue has not entered, so pink gets the turn at once and blue's token
                        // stays off the board.
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);
                    }

                } else if (diceResult == 1) {

                    // Blue Roll

                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        blueDice.setImageResource(R.drawable.dicetwo);
                    }
                    // Face 2. It is refused on the top row at or left of square98.
                    blueFlag = 2;
                    if (blueSixRolled == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);

                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);



                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);
                    }

                } else if (diceResult == 2) {

                    // Blue Roll

                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.dicebluethree);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        blueDice.setImageResource(R.drawable.dicethree);
                    }
                    // Face 3. On an entered token it posts three moveBlue calls.
                    blueFlag = 3;
                    if (blueSixRolled == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    } else {

                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 3) {

                    // Blue Roll

                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.dicebluefour);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        blueDice.setImageResource(R.drawable.dicefour);
                    }
                    // Face 4, checked strictly against square96 below.
                    blueFlag = 4;
                    if (blueSixRolled == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 4) {

                    // Blue Roll

                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.dicebluefive);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        blueDice.setImageResource(R.drawable.dicefive);
                    }
                    // Face 5, checked at or left of square96 below.
                    blueFlag = 5;
                    if (blueSixRolled == 1) {
                        blueCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    } else {

                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);


                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 5) {

                    // A six keeps the turn with blue, so blue's marker comes back on.
                    blueTurnArrow.setVisibility(View.VISIBLE);

                    // The dice stays disabled until the placement below or the timer after the
                    // move re-enables it.
                    blueDice.setEnabled(false);

                    if (player1DiceColour == 1) { // Blue Roll
                        blueDice.setImageResource(R.drawable.diceblueesix);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreensix);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        blueDice.setImageResource(R.drawable.dicesix);
                    }
                    // Six is the only face that can put blue's token on the board.
                    blueFlag = 6;

                    // The first six takes blueCount from 0 to 1, which triggers the placement
                    // below. After that it only rises on sixes or is set to 2.
                    blueSixRolled = 1;
                    blueCount = blueCount + 1;

                }

                // First six puts the blue token on the start square
                if (blueFlag == 6 && blueCount == 1) {
                    // The token is placed at startX and startY, which performClick refreshed at
                    // the top of this handler because blueStep was still 0. It walks no cells, and
                    // blue rolls again.
                    moveSound.start();
                    blueSixRolled = 1;
                    blueDice.setEnabled(true);
                    blueToken.setX(startX);
                    blueToken.setY(startY);

                }


                // Blue's move phase. The refusal branches below give the turn to pink when the
                // token's place on the top row is too far left for the face.
                if (blueSixRolled == 1 && blueCount > 1) {

                    // For a six, a blue token on the top row at or left of square95 is refused.
                    // With square95 at x = 420, a token at x = 420 or at 360 gets the "block"
                    // toast, and pink rolls next.
                    if (blueFlag == 6 && blueToken.getX() <= square95.getX() && blueToken.getY() == rowY9) {

                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        // Blue's own dice was disabled earlier in this handler, so enabling pink
                        // is all the hand-over needs.
                        pinkDice.setEnabled(true);


                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (blueFlag == 5 && blueToken.getX() <= square96.getX() && blueToken.getY() == rowY9) {

                        // Refusal for a 5, with the same hand-over to pink.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        pinkDice.setEnabled(true);


                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (blueFlag == 2 && blueToken.getX() <= square98.getX() && blueToken.getY() == rowY9) {

                        // Refusal for a 2, against square98.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        pinkDice.setEnabled(true);


                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (blueFlag == 4 && blueToken.getX() < square96.getX() && blueToken.getY() == rowY9) {


                        // Face 4 uses a strict comparison with square96, the square that face 5
                        // compares with at-or-left. A token on square96 itself is therefore
                        // refused a 5 but allowed a 4.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        pinkDice.setEnabled(true);

                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else if (blueFlag == 3 && blueToken.getX() < square97.getX() && blueToken.getY() == rowY9) {


                        // Likewise, a token exactly on square97 may move 3.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        pinkDice.setEnabled(true);

                        pinkTurnArrow.setVisibility(View.VISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.INVISIBLE);


                    } else {


                        // Blue's move thread, 520 ms per cell like red's. Each runnable runs
                        // moveBlue and then checks whether it was the roll's last cell.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // Reset before the first post so moveBlue counts 1 to blueFlag.
                                blueSteps = 0;
                                // Both counters are cleared before the first post, so stale values
                                // from blue's previous roll cannot match blueFlag early.
                                blueArrived = 0;
                                // A blueFlag of 6 posts six cells, and the sixth runnable starts
                                // the 200 ms timer instead of handing over, so blue rolls again.
                                for (int x = 1; x <= blueFlag; x++) {
                                    try {
                                        Thread.sleep(520);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // On the UI thread, this count moves in step with
                                                // blueSteps inside moveBlue.
                                                blueArrived++;

                                                moveSound.start();
                                                moveBlue();


                                                // The last cell's runnable passes the turn to pink
                                                // and disables blue and red. This replaces any
                                                // enabling done inside moveBlue on that cell.
                                                if (blueArrived == blueFlag) {

                                                    if (blueArrived != 6) {

                                                        pinkDice.setEnabled(true);
                                                        blueDice.setEnabled(false);
                                                        redDice.setEnabled(false);


                                                        pinkTurnArrow.setVisibility(View.VISIBLE);
                                                        blueTurnArrow.setVisibility(View.INVISIBLE);
                                                        redTurnArrow.setVisibility(View.INVISIBLE);


                                                    } else { // Six Rolled Timer
                                                        // Re-enables blue's dice for the extra roll 200 ms
                                                        // after the sixth cell. The delay runs on another
                                                        // thread so the UI thread is free.
                                                        Thread thread = new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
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
                                                        // Started from the UI-thread runnable, and it posts
                                                        // back to the UI thread when the wait ends.
                                                        thread.start();
                                                    }
                                                }


                                            }
                                        });

                                    } catch (InterruptedException e) {

                                    }
                                }

                            }
                        });
                        thread.start();


                    }

                }
            }
        });


        // Pink's roll. It uses the same flow, passes turns on to red, and waits 600 ms per cell
        // instead of 520.
        pinkDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blue and red are disabled for the length of pink's roll and move.
                diceSound.start();
                blueDice.setEnabled(false);
                redDice.setEnabled(false);


                // Pink's marker is hidden during the spin and comes back only on a six.
                pinkTurnArrow.setVisibility(View.INVISIBLE);

                // pinkStep is 0 before entry and after each row change, and the coordinate refresh
                // runs in those cases.
                if (pinkStep == 0) {
                    square1.performClick();
                }

                // The same 505 ms spin of three turns, started on pink's dice.
                RotateAnimation rotate = new RotateAnimation(2, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                pinkDice.startAnimation(rotate);
                // The value is turned into pinkFlag, from 1 to 6, by the chain below. Faces 2 to 5
                // assign the flag before choosing the image.
                diceResult = random.nextInt(6);
                if (diceResult == 0) {
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.diceblueeone);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreenone);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowone);
                    } else {
                        pinkDice.setImageResource(R.drawable.diceone);
                    }
                    // Face 1. It has no top-row refusal, so an entered token always moves one
                    // cell.
                    pinkFlag = 1;
                    if (pinkSixRolled == 1) {

                        // After entry, a non-six sets pinkCount to 2 and keeps every dice disabled
                        // until the move thread hands over to red.
                        pinkCount = 2;
                        blueDice.setEnabled(false);

                        redDice.setEnabled(false);
                        pinkDice.setEnabled(false);


                    } else {
                        // Pink has not entered, so the face is lost and red takes the turn.
                        blueDice.setEnabled(false);



                        // Red is the only dice left enabled, and its marker is shown three lines
                        // below.
                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);

                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);
                    }
                } else if (diceResult == 1) {
                    // Face 2. A pink token on the top row at or left of square98 is refused below.
                    pinkFlag = 2;
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicetwo);
                    }
                    // Entered pink moves two cells, and the last one hands over to red.
                    if (pinkSixRolled == 1) {
                        pinkCount = 2;
                        blueDice.setEnabled(false);

                        redDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(false);



                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);

                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);
                    }

                } else if (diceResult == 2) {
                    pinkFlag = 3;
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.dicebluethree);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicethree);
                    }
                    if (pinkSixRolled == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);

                        blueDice.setEnabled(false);
                        redDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(false);



                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);

                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);
                    }
                } else if (diceResult == 3) {
                    pinkFlag = 4;
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.dicebluefour);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicefour);
                    }
                    if (pinkSixRolled == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);

                        redDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(false);



                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);

                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);
                    }
                } else if (diceResult == 4) {
                    pinkFlag = 5;
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.dicebluefive);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicefive);
                    }
                    if (pinkSixRolled == 1) {
                        pinkCount = 2;
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);

                        redDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(false);



                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);

                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);
                    }
                } else if (diceResult == 5) {


                    // A six keeps the turn with pink, and pink's marker reappears.
                    pinkTurnArrow.setVisibility(View.VISIBLE);

                    // Disabled until the first-six placement below or the post-move timer
                    // re-enables it.
                    pinkDice.setEnabled(false);

                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.diceblueesix);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreensix);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicesix);
                    }
                    // Face 6, refused on the top row at or left of square95.
                    pinkFlag = 6;

                    // Marks pink as entered before the first-six check below reads pinkCount.
                    pinkSixRolled = 1;
                    // pinkCount goes from 0 to 1 on the first six and grows from 2 on later sixes.
                    pinkCount = pinkCount + 1;

                }

                // First six puts the pink token on the start square
                if (pinkFlag == 6 && pinkCount == 1) {
                    // Runs once per game for pink, when pinkCount first reaches 1. The token is
                    // placed and pink rolls again without walking.
                    moveSound.start();
                    pinkSixRolled = 1;
                    pinkDice.setEnabled(true);
                    // The start coordinates were refreshed by performClick at the top of this
                    // handler, because pinkStep was 0.
                    pinkToken.setX(startX);
                    pinkToken.setY(startY);

                }


                // Pink's move phase, reached once pinkCount is above 1.
                if (pinkSixRolled == 1 && pinkCount > 1) {

                    // For example, with square95 at x = 420, a pink token on the top row at x =
                    // 360 rolling 6 is refused and red rolls next.
                    if (pinkFlag == 6 && pinkToken.getX() <= square95.getX() && pinkToken.getY() == rowY9) {

                        // A refused roll moves nothing, and the toast is the only feedback.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        // Pink's dice was already disabled in the face branch above, so enabling
                        // red completes the hand-over.
                        redDice.setEnabled(true);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);


                    } else if (pinkFlag == 5 && pinkToken.getX() <= square96.getX() && pinkToken.getY() == rowY9) {

                        // Refusal for a 5 at or left of square96. It hands over to red.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        redDice.setEnabled(true);

                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);


                    } else if (pinkFlag == 2 && pinkToken.getX() <= square98.getX() && pinkToken.getY() == rowY9) {

                        // Refusal for a 2 at or left of square98.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        redDice.setEnabled(true);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);


                    } else if (pinkFlag == 4 && pinkToken.getX() < square96.getX() && pinkToken.getY() == rowY9) {


                        // Face 4 is strict against square96, so a token on square96 itself still
                        // moves 4.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        redDice.setEnabled(true);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);


                    } else if (pinkFlag == 3 && pinkToken.getX() < square97.getX() && pinkToken.getY() == rowY9) {


                        // Face 3 is strict against square97.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();

                        redDice.setEnabled(true);


                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                        blueTurnArrow.setVisibility(View.INVISIBLE);
                        redTurnArrow.setVisibility(View.VISIBLE);


                    } else {


                        // Pink's move thread. It works like the others, with a longer pause.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // Reset before the first post so movePink counts 1 to pinkFlag.
                                pinkSteps = 0;
                                // Reset together with pinkSteps before the first post, so both
                                // count from 1 in this roll.
                                pinkArrived = 0;
                                // One post per face point. With the 600 ms sleep, a 5 lands its
                                // last cell about 3 s after the click.
                                for (int x = 1; x <= pinkFlag; x++) {
                                    try {
                                        // The pause is 600 ms per cell, compared with 520 ms for
                                        // blue and red.
                                        Thread.sleep(600);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Counted on the UI thread just before movePink,
                                                // whose own pinkSteps then matches it.
                                                pinkArrived++;

                                                moveSound.start();
                                                // movePink applies a snake or ladder only when
                                                // pinkSteps equals pinkFlag, so only on this roll's
                                                // final call.
                                                movePink();


                                                // Only the final cell's runnable decides what
                                                // happens next.
                                                if (pinkArrived == pinkFlag) {

                                                    // Any face but 6 ends pink's turn: red is enabled
                                                    // and pink and blue are disabled.
                                                    if (pinkArrived != 6) {


                                                        // Red's dice is enabled and its marker shown,
                                                        // completing the turn order blue, pink, red.
                                                        redDice.setEnabled(true);
                                                        pinkDice.setEnabled(false);
                                                        blueDice.setEnabled(false);


                                                        pinkTurnArrow.setVisibility(View.INVISIBLE);
                                                        blueTurnArrow.setVisibility(View.INVISIBLE);
                                                        redTurnArrow.setVisibility(View.VISIBLE);


                                                    } else { // Six Rolled Timer
                                                        // A six gives pink another roll once 200 ms have
                                                        // passed after the last cell.
                                                        Thread thread = new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {

                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // Pink's marker has stayed visible since the six, so
                                                                                // only the dice needs re-enabling.
                                                                                pinkDice.setEnabled(true);

                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {

                                                                    }
                                                                }
                                                            }
                                                        });
                                                        thread.start();
                                                    }
                                                }


                                            }
                                        });

                                    } catch (InterruptedException e) {

                                    }
                                }

                            }
                        });
                        // The handler returns at once, and the cells then arrive on the UI thread
                        // at 600 ms intervals.
                        thread.start();


                    }

                }


            }
        });


        // A coordinate reader registered after the dice listeners, with the same body as the
        // earlier registration. It is the code that runs each time a dice handler calls
        // performClick on square1.
        square1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These reads happen on the UI thread inside a click, by which time the board
                // views have positions.
                startX = (int) square1.getX();
                cellX2 = (int) square2.getX();
                rowY1 = (int) square20.getY();
                startY = (int) square1.getY();
                rowY2 = (int) square21.getY();
                rowY3 = (int) square31.getY();
                rowY4 = (int) square41.getY();
                rowY5 = (int) square51.getY();
                rowY6 = (int) square61.getY();
                rowY7 = (int) square71.getY();
                rowY8 = (int) square81.getY();
                rowY9 = (int) square91.getY();
                // Column width for the walkers. For example, startX 40 and cellX2 100 give 60.
                cellStep = cellX2 - startX;
            }

        });


    }



    /**
     * Advances red's token by one cell and is called once per cell from red's move runnables. Row
     * 0 and the even rows run rightwards, and the odd rows run leftwards. On row 0 step k is
     * column k + 1, because the token starts on column 1 at step 0. On other rightward rows step k
     * is column k, on leftward rows it is column 11 - k, and step 1 of each row is the climb from
     * the row below.
     */
    public void moveRed() {

        // Counted before the entry check, so redSteps stays level with redArrived on every call.
        redSteps++;

        if (redSixRolled == 1) {

            // Row 0: steps 1 to 8 move right onto columns 2 to 9, and step 9 onto column 10, after
            // which the walk switches to row 1. Row 0 has no snake or ladder of its own.
            if (redLine == 0) {
                redStep++;
                if (redStep <= 9) {
                    // Column 10 ends row 0. redStep goes back to 0 so that the next call performs
                    // row 1's climb.
                    if (redStep == 9) {
                        redToken.setX(redToken.getX() + cellStep);
                        redLine = 1;
                        redStep = 0;
                    } else {
                        redToken.setX(redToken.getX() + cellStep);
                        // On a plain last cell, red's dice is enabled here. The calling runnable
                        // then sets the dice states for the hand-over, so for faces other than 6
                        // it is disabled again at once.
                        if (redSteps == redFlag) {
                            redDice.setEnabled(true);
                        }

                    }
                }
            } else if (redLine == 1) {

                // Row 1, walked leftwards from column 10. Step 1 only lifts the token to rowY1
                // without changing x, because row 0 ended on column 10.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY1);
                        }
                    } else {

                        // Ladder: landing on step 2, column 9, ends the roll here. Passing over
                        // step 2 in mid-roll does nothing, because redSteps is then below redFlag.
                        // For example, from row 0 step 7 a roll of 4 lands here on its fourth
                        // call, while a roll of 5 walks on to step 3.
                        if (redStep == 2 && redSteps == redFlag) {

                                // The ladder foot is one column left of column 10, on column 9.
                                redToken.setX(redToken.getX() - cellStep);
                                ladderSound.start();
                                // Each hop has its own thread that sleeps and posts one change.
                                // All the sleeps start together, so each delay is an offset from
                                // this call, not from the previous hop. Here the token reaches row
                                // 2 at 50 ms and row 3 at 102 ms.
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // This middle stop on row 2 is only a visual hop and
                                                        // does not change redLine.
                                                        redToken.setY(rowY2);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(102);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The step becomes 3 only when this delayed runnable
                                                        // runs, and until then redStep still holds 2 while
                                                        // redLine is already 3. Row 3 runs leftwards, so
                                                        // step 3 is column 11 - 3 = 8, one column left of
                                                        // the ladder foot on column 9.
                                                        redStep = 3;

                                                        redToken.setX(redToken.getX() - cellStep);
                                                        redToken.setY(rowY3);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();

                                // redLine changes at once, before either hop has run, while the
                                // token is still drawn on row 1.
                                redLine = 3;


                        } else if (redStep > 1 && redStep <= 10) {
                            // Step 10 is column 1, the end of this leftward row, and the next call
                            // climbs to row 2.
                            if (redStep == 10) {
                                redToken.setX(redToken.getX() - cellStep);
                                redLine = 2;
                                redStep = 0;
                            } else {
                                redToken.setX(redToken.getX() - cellStep);
                                // As on row 0, a plain final cell re-enables red's dice before the
                                // runnable's hand-over sets the final state.
                                if (redSteps == redFlag) {
                                    redDice.setEnabled(true);
                                }

                            }
                        }
                    }
                }
            } else if (redLine == 2) {

                // Row 2, rightwards from column 1, so step k is column k. It has a ladder at step
                // 3 and a snake at step 6.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY2);
                        }
                    } else {

                        // Ladder from step 3 on column 3 up to row 7. The token moves right onto
                        // column 3, climbs through rows 3 to 6 in hops at 20, 50, 50 and 100 ms,
                        // and at 180 ms moves one column left onto row 7. Row 7 runs leftwards, so
                        // column 2 there is step 9, which is the value stored below and again in
                        // the last hop.
                        if (redStep == 3 && redSteps == redFlag) {
                                // This first move puts the token on the ladder foot, column 3. The
                                // next call reads that x back.
                                redToken.setX(redToken.getX() + cellStep);
                                ladderSound.start();
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(20);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY3);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                // The two 50 ms hops run on separate threads, so either may post
                                // first. The 180 ms hop sets the final place in any case.
                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY4);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                Thread thread3 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(100);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY6);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread3.start();


                                // The last hop is the only one that changes x, moving the token to
                                // column 2 as it lands on row 7.
                                Thread thread4 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(180);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Puts the same step value in place as the one set
                                                        // when the ladder started, at the moment the token
                                                        // lands.
                                                        redStep = 9;
                                                        redToken.setX(redToken.getX() - cellStep);
                                                        redToken.setY(rowY7);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread4.start();


                                // Stored at once, together with redLine 7, before any hop runs.
                                redStep = 9;

                                redLine = 7;


                        } else if (redStep == 6 && redSteps == redFlag) {
                                // Snake from step 6 on column 6 back to row 0. The token moves
                                // right onto column 6, drops to row 1 at 50 ms and to the start
                                // row at 70 ms.
                                snakeSound.start();
                                // The step onto the snake's head cell, column 6.
                                redToken.setX(redToken.getX() + cellStep);

                                // Only y changes during the slide, so the token keeps column 6 all
                                // the way down.
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY1);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                // startY is the y of the start row, the row that redLine 0 stands
                                // for.
                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(startY);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();

                                // On row 0 column 6 is step 5, because that row counts from column
                                // 1 at step 0, so the walk resumes as if red had walked five cells
                                // from the start.
                                redLine = 0;
                                redStep = 5;
                        } else if (redStep > 1 && redStep <= 10) {
                            // Step 10 is column 10, where row 2 ends. The next call climbs to row
                            // 3.
                            if (redStep == 10) {
                                redToken.setX(redToken.getX() + cellStep);
                                redLine = 3;
                                redStep = 0;
                            } else {
                                // An ordinary rightward cell. Red's dice is not re-enabled here,
                                // unlike on rows 0 and 1.
                                redToken.setX(redToken.getX() + cellStep);
                            }
                        }
                    }
                }
            } else if (redLine == 3) {

                // Row 3, leftwards and plain. It is where the ladder from row 1 and the snake from
                // row 6 land a token.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY3);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        // Step 10 reaches column 1 and hands over to row 4 at step 0.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellStep);
                            redLine = 4;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() - cellStep);
                        }
                    }
                }
            } else if (redLine == 4) {

                // Row 4, rightwards, with no special cell. Step 10 on column 10 leads to row 5.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY4);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        // Column 10 ends row 4, and the next call climbs straight up to row 5.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() + cellStep);
                            redLine = 5;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() + cellStep);
                        }
                    }
                }
            } else if (redLine == 5) {

                // Row 5, leftwards and plain. Step 10 ends on column 1, and the next call climbs
                // to row 6.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY5);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        // Column 1 ends row 5.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellStep);
                            redLine = 6;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() - cellStep);
                        }
                    }
                }
            } else if (redLine == 6) {

                // Row 6, rightwards from column 1. It has a ladder at step 5 and a snake at step
                // 8.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY6);
                        }
                    } else {
                        // Ladder from step 5 on column 5. The token moves onto column 5, climbs to
                        // rows 7 and 8 at 50 and 70 ms, and at 130 ms steps one column right onto
                        // the top row, column 6. Row 9 runs leftwards, so column 6 there is step
                        // 11 - 6 = 5.
                        if (redStep == 5 && redSteps == redFlag) {
                                // Reaches the ladder foot on column 5 before the climb begins.
                                redToken.setX(redToken.getX() + cellStep);
                                ladderSound.start();

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY7);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY8);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                // The top-row landing is the only hop here that changes x, one
                                // column right, to column 6.
                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(130);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setX(redToken.getX() + cellStep);
                                                        redToken.setY(rowY9);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                // Step 5 on the leftward top row matches column 6. From there,
                                // four more cells reach the finish at step 10.
                                redStep = 5;
                                redLine = 9;
                        } else if (redStep == 8 && redSteps == redFlag) {
                                // Snake from step 8 on column 8 down to row 3. The token moves
                                // onto column 8, drops through rows 5 and 4 at 20 and 40 ms, and
                                // at 70 ms lands one column left on row 3, column 7. Row 3 runs
                                // leftwards, so column 7 is step 4.
                                snakeSound.start();
                                // The head cell, column 8 of row 6.
                                redToken.setX(redToken.getX() + cellStep);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(20);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(40);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY4);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                // The final drop also moves one column left, so the tail is on
                                // column 7.
                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setX(redToken.getX() - cellStep);
                                                        redToken.setY(rowY3);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                // Step 4 on row 3 is column 11 - 4 = 7, where the last hop puts
                                // the token.
                                redStep = 4;
                                redLine = 3;
                        } else if (redStep > 1 && redStep <= 10) {
                            // Step 10 is column 10, the end of row 6.
                            if (redStep == 10) {
                                redToken.setX(redToken.getX() + cellStep);
                                redLine = 7;
                                redStep = 0;
                            } else {
                                redToken.setX(redToken.getX() + cellStep);
                            }
                        }
                    }
                }
            } else if (redLine == 7) {

                // Row 7, leftwards and plain. Both the ladder from row 2 and the snake from row 8
                // put a token on it.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY7);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        // Step 10 on column 1 finishes row 7, and the next call climbs to row 8.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellStep);
                            redLine = 8;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() - cellStep);
                        }
                    }
                }
            } else if (redLine == 8) {

                // Row 8, rightwards, with a snake at step 9.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY8);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        // Snake from step 9 on column 9. The token moves onto column 9 and after
                        // 70 ms lands one column right on row 7, column 10, which is step 1 of
                        // that leftward row.
                        if (redStep == 9 && redSteps == redFlag) {
                                snakeSound.start();
                                // The head cell on column 9. The single hop then adds one more
                                // column.
                                redToken.setX(redToken.getX() + cellStep);

                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setX(redToken.getX() + cellStep);
                                                        redToken.setY(rowY7);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                // Resuming at step 1 rather than 0 makes the next call move left
                                // instead of repeating row 7's climb.
                                redStep = 1;
                                redLine = 7;
                        } else if (redStep > 1 && redStep <= 10) {
                            // Column 10 ends row 8, and the next call climbs onto the top row.
                            if (redStep == 10) {
                                redToken.setX(redToken.getX() + cellStep);
                                redLine = 9;
                                redStep = 0;
                            } else {
                                redToken.setX(redToken.getX() + cellStep);
                            }
                        }
                    }
                }


            } else if (redLine == 9) {

                // Top row, walked leftwards from column 10 to the finish on column 1. Step 8 is a
                // snake.
                if (redStep <= 10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY9);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        // Snake from step 8 on column 3. The token moves onto column 3, drops
                        // through rows 8, 7, 6, 5 and 3 at 2 to 26 ms, and at 50 ms lands one
                        // column right on row 2, column 4. Row 2 runs rightwards, so that is step
                        // 4. The hop list has no stop on rowY4.
                        if (redStep == 8 && redSteps == redFlag) {
                                snakeSound.start();
                                // Column 3 is the snake's head, two cells short of the finish.
                                redToken.setX(redToken.getX() - cellStep);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(2);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY8);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(3);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY7);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(6);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY6);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                Thread thread3 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(12);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread3.start();


                                Thread thread4 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(26);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setY(rowY3);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread4.start();


                                // The last hop is the only one that shifts x, moving the token one
                                // column right, to column 4.
                                Thread thread5 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        redToken.setX(redToken.getX() + cellStep);
                                                        redToken.setY(rowY2);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread5.start();


                                // Step 4 on rightward row 2 equals column 4, where the slide ends.
                                redStep = 4;
                                redLine = 2;
                        } else if (redStep > 1 && redStep <= 10) {
                            // Step 10 is column 1, the finish cell. Once redLine is 10, no branch
                            // in moveRed matches, so any later call only increments redSteps.
                            if (redStep == 10) {
                                redToken.setX(redToken.getX() - cellStep);
                                redLine = 10;
                                redStep = 0;

                                // Passes the result to Result through its static fields: the mode
                                // value 3 and the winner's name as shown on red's label.
                                Result.mode = 3;
                                Result.noor = redNameView.getText().toString();

                                // finish() only schedules this activity to close, so the
                                // startActivity call that follows still runs.
                                finish();
                                Intent i = new Intent(getApplicationContext(), Result.class);
                                startActivity(i);

                            } else {
                                // An ordinary leftward cell on the top row.
                                redToken.setX(redToken.getX() - cellStep);
                            }

                        }
                    }
                }

            }


        }

    }


    /**
     * The same board walk as moveRed, for the pink token with pinkLine and pinkStep. It has the same
     * rows, directions, ladders and snakes, the same hop delays, and the same finish at step 10 of
     * row 9. Any change to the board layout has to be made in all three walkers.
     */
    public void movePink() {
        // Counted before the entry check, as in moveRed, so the per-roll count matches pinkArrived
        // in the pink move thread.
        pinkSteps++;
        if (pinkSixRolled == 1) {

            // Row 0: steps 1 to 8 move onto columns 2 to 9, and step 9 onto column 10, which
            // switches the walk to row 1.
            if (pinkLine == 0) {
                pinkStep++;
                if (pinkStep <= 9) {
                    // Column 10 ends the start row. Step 0 makes the next call climb.
                    if (pinkStep == 9) {
                        pinkToken.setX(pinkToken.getX() + cellStep);
                        pinkLine = 1;
                        pinkStep = 0;
                    } else {
                        pinkToken.setX(pinkToken.getX() + cellStep);
                        // On a plain last cell, pink's dice is enabled here. The pink runnable
                        // then either disables it and enables red, or, for a six, keeps it for the
                        // extra roll.
                        if (pinkSteps == pinkFlag) {
                            pinkDice.setEnabled(true);
                        }

                    }
                }
            } else if (pinkLine == 1) {

                // Row 1, leftwards. Step 1 is the climb onto rowY1 on column 10.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY1);
                        }
                    } else {

                        // Pink's ladder: landing on step 2, column 9, lifts the token to row 2 at
                        // 50 ms and, at 102 ms, one column left onto row 3 at step 3.
                        if (pinkStep == 2 && pinkSteps == pinkFlag) {

                                // Moves onto the ladder foot on column 9 before the hops begin.
                                pinkToken.setX(pinkToken.getX() - cellStep);
                                ladderSound.start();


                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY2);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(102);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // pinkStep is set to 3 only when this hop runs.
                                                        // pinkLine already holds 3 from the moment the
                                                        // ladder started.
                                                        pinkStep = 3;

                                                        pinkToken.setX(pinkToken.getX() - cellStep);
                                                        pinkToken.setY(rowY3);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                // Row 3 becomes current at once, even though the token is still
                                // drawn lower.
                                pinkLine = 3;


                        } else if (pinkStep > 1 && pinkStep <= 10) {
                            // Step 10 is column 1, the end of row 1.
                            if (pinkStep == 10) {
                                pinkToken.setX(pinkToken.getX() - cellStep);
                                pinkLine = 2;
                                pinkStep = 0;
                            } else {
                                pinkToken.setX(pinkToken.getX() - cellStep);
                                if (pinkSteps == pinkFlag) {
                                    pinkDice.setEnabled(true);
                                }

                            }
                        }
                    }
                }
            } else if (pinkLine == 2) {

                // Row 2, rightwards, with a ladder at step 3 and a snake at step 6.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY2);
                        }
                    } else {

                        // Ladder from column 3 to row 7. Hops at 20, 50, 50 and 100 ms climb rows
                        // 3 to 6, and the 180 ms hop moves one column left onto row 7, column 2,
                        // which is step 9 of that leftward row.
                        if (pinkStep == 3 && pinkSteps == pinkFlag) {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                                ladderSound.start();

                                // Each hop runs on its own thread from the same start, so its
                                // sleep is its offset from this call.
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(20);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY3);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY4);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                Thread thread3 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(100);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY6);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread3.start();


                                Thread thread4 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(180);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The step is set again as the token lands, matching
                                                        // the pinkStep 9 stored when the ladder started.
                                                        pinkStep = 9;
                                                        pinkToken.setX(pinkToken.getX() - cellStep);
                                                        pinkToken.setY(rowY7);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread4.start();


                                // Stored at once together with pinkLine 7.
                                pinkStep = 9;
                                pinkLine = 7;
                        } else if (pinkStep == 6 && pinkSteps == pinkFlag) {
                                // Snake from step 6 on column 6 back to the start row. It drops at
                                // 50 and 70 ms and keeps column 6.
                                snakeSound.start();
                                pinkToken.setX(pinkToken.getX() + cellStep);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY1);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();

                                // The second drop puts the token on startY, the start row.
                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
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
                                thread1.start();

                                // On row 0 column 6 is step 5, so pink resumes as though it had
                                // walked five cells from the start.
                                pinkLine = 0;
                                pinkStep = 5;
                        } else if (pinkStep > 1 && pinkStep <= 10) {
                            // Column 10 ends row 2.
                            if (pinkStep == 10) {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                                pinkLine = 3;
                                pinkStep = 0;
                            } else {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                            }
                        }
                    }
                }
            } else if (pinkLine == 3) {

                // Row 3, leftwards and plain. Step 10 on column 1 leads to row 4.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY3);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellStep);
                            pinkLine = 4;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellStep);
                        }
                    }
                }
            } else if (pinkLine == 4) {

                // Row 4, rightwards and plain. Step 10 on column 10 leads to row 5.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY4);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() + cellStep);
                            pinkLine = 5;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + cellStep);
                        }
                    }
                }
            } else if (pinkLine == 5) {

                // Row 5, leftwards and plain. Step 10 on column 1 leads to row 6.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY5);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellStep);
                            pinkLine = 6;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellStep);
                        }
                    }
                }
            } else if (pinkLine == 6) {

                // Row 6, rightwards. It has a ladder at step 5 and a snake at step 8.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY6);
                        }
                    } else {
                        // Ladder from column 5. Hops at 50 and 70 ms climb to rows 7 and 8, and
                        // the 130 ms hop moves one column right onto the top row, column 6.
                        if (pinkStep == 5 && pinkSteps == pinkFlag) {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                                ladderSound.start();


                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY7);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY8);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(130);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Column 6 on the leftward top row is step 11 - 6 =
                                                        // 5.
                                                        pinkToken.setX(pinkToken.getX() + cellStep);
                                                        pinkToken.setY(rowY9);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                // Step 5 and row 9 are stored immediately, while the hops are
                                // still pending.
                                pinkStep = 5;
                                pinkLine = 9;


                        } else if (pinkStep == 8 && pinkSteps == pinkFlag) {
                                // Snake from column 8 down to row 3. Drops at 20 and 40 ms pass
                                // rows 5 and 4, and at 70 ms the token lands one column left on
                                // column 7.
                                snakeSound.start();
                                pinkToken.setX(pinkToken.getX() + cellStep);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(20);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(40);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY4);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Only this last hop shifts x, to column 7.
                                                        pinkToken.setX(pinkToken.getX() - cellStep);
                                                        pinkToken.setY(rowY3);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                // Column 7 on leftward row 3 is step 4.
                                pinkStep = 4;
                                pinkLine = 3;


                        } else if (pinkStep > 1 && pinkStep <= 10) {
                            if (pinkStep == 10) {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                                pinkLine = 7;
                                pinkStep = 0;
                            } else {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                            }
                        }
                    }
                }
            } else if (pinkLine == 7) {

                // Row 7, leftwards and plain. It receives the ladder from row 2 and the snake from
                // row 8.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY7);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellStep);
                            pinkLine = 8;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellStep);
                        }
                    }
                }
            } else if (pinkLine == 8) {

                // Row 8, rightwards, with a snake at step 9.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY8);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        // Snake from column 9. A single hop at 70 ms moves one column right onto
                        // row 7, column 10.
                        if (pinkStep == 9 && pinkSteps == pinkFlag) {
                                snakeSound.start();
                                pinkToken.setX(pinkToken.getX() + cellStep);


                                // One hop suffices, because the tail is just one row down and one
                                // column across.
                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setX(pinkToken.getX() + cellStep);
                                                        pinkToken.setY(rowY7);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                // Step 1 on row 7 means the token is on column 10 and the climb is
                                // already done. The next call moves left.
                                pinkStep = 1;

                                // Row 7 is stored right away, before the 70 ms hop runs.
                                pinkLine = 7;
                        } else if (pinkStep > 1 && pinkStep <= 10) {
                            if (pinkStep == 10) {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                                pinkLine = 9;
                                pinkStep = 0;
                            } else {
                                pinkToken.setX(pinkToken.getX() + cellStep);
                            }
                        }
                    }
                }


            } else if (pinkLine == 9) {

                // Top row, leftwards from column 10. It has a snake at step 8 and the finish at
                // step 10.
                if (pinkStep <= 10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY9);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        // Snake from column 3 down to row 2. Drops through rows 8, 7, 6, 5 and 3
                        // run at 2 to 26 ms, and the 50 ms hop lands one column right on column 4.
                        if (pinkStep == 8 && pinkSteps == pinkFlag) {
                                snakeSound.start();
                                pinkToken.setX(pinkToken.getX() - cellStep);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(2);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY8);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(3);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY7);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(6);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY6);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                Thread thread3 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(12);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread3.start();


                                Thread thread4 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(26);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setY(rowY3);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread4.start();


                                // The final hop adds one column and sets row 2, so the token ends
                                // on column 4.
                                Thread thread5 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        pinkToken.setX(pinkToken.getX() + cellStep);
                                                        pinkToken.setY(rowY2);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread5.start();


                                // Column 4 on rightward row 2 is step 4.
                                pinkStep = 4;

                                pinkLine = 2;
                        } else if (pinkStep > 1 && pinkStep <= 10) {
                            // Step 10, column 1, is the finish. Once pinkLine is 10, no branch
                            // matches, so pink's token no longer moves.
                            if (pinkStep == 10) {
                                pinkToken.setX(pinkToken.getX() - cellStep);
                                pinkLine = 10;
                                pinkStep = 0;
                                // Result receives the mode value 3 and pink's name from its label,
                                // and this screen finishes before Result starts.
                                Result.mode = 3;
                                Result.noor = pinkNameView.getText().toString();
                                // finish() does not end this method, so the Intent below is still
                                // built and started.
                                finish();
                                Intent i = new Intent(getApplicationContext(), Result.class);
                                startActivity(i);

                            } else {
                                pinkToken.setX(pinkToken.getX() - cellStep);
                            }

                        }
                    }
                }

            }


        }


    }

    /**
     * The same board walk as moveRed, for the blue token with blueLine and blueStep. It has the same
     * ladder and snake cells. Here the snake from row 2 back to the start row waits 500 and 502 ms
     * per hop, and the row-2 ladder replays ladderSound on every hop.
     */
    public void moveBlue() {

        // Counted before the entry check, so blueSteps matches blueArrived in the blue move thread
        // on every call.
        blueSteps++;

        // The move thread is started only after blue has entered, so every call reaches the row
        // logic.
        if (blueSixRolled == 1) {

            // Row 0: steps 1 to 8 move onto columns 2 to 9, and step 9 onto column 10, then the
            // walk switches to row 1.
            if (blueLine == 0) {
                blueStep++;
                if (blueStep <= 9) {
                    if (blueStep == 9) {
                        blueToken.setX(blueToken.getX() + cellStep);
                        blueLine = 1;
                        blueStep = 0;
                    } else {
                        // An ordinary rightward cell on the start row.
                        blueToken.setX(blueToken.getX() + cellStep);

                        // On a plain last cell, blue's dice is enabled here before the runnable's
                        // hand-over sets the final state.
                        if (blueSteps == blueFlag) {
                            blueDice.setEnabled(true);
                        }


                    }
                }
            } else if (blueLine == 1) {

                // Row 1, leftwards. Step 1 climbs onto rowY1 on column 10.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY1);
                        }
                    } else {

                        // Ladder from step 2 on column 9. It reaches row 2 at 50 ms and, at 102
                        // ms, row 3 one column further left, on column 8, which is step 3.
                        if (blueStep == 2 && blueSteps == blueFlag) {
                                // Blue starts the ladder sound before moving onto the foot, the
                                // reverse of red's and pink's order.
                                ladderSound.start();
                                blueToken.setX(blueToken.getX() - cellStep);


                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY2);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                // The 102 ms hop completes the climb and also fixes the step.
                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(102);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // blueStep becomes 3 only when this hop runs.
                                                        // blueLine already holds 3.
                                                        blueStep = 3;
                                                        blueToken.setX(blueToken.getX() - cellStep);
                                                        blueToken.setY(rowY3);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                // Row 3 becomes current at once.
                                blueLine = 3;


                        } else if (blueStep > 1 && blueStep <= 10) {
                            // Step 10 is column 1, the end of row 1.
                            if (blueStep == 10) {
                                blueToken.setX(blueToken.getX() - cellStep);
                                blueLine = 2;
                                blueStep = 0;
                            } else {
                                blueToken.setX(blueToken.getX() - cellStep);
                                if (blueSteps == blueFlag) {
                                }

                            }
                        }
                    }
                }
            } else if (blueLine == 2) {

                // Row 2, rightwards, with a ladder at step 3 and a snake at step 6.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY2);
                        }
                    } else {

                        // Ladder from column 3 to row 7. Hops at 20, 50, 50, 100 and 180 ms climb
                        // rows 3 to 6, and the last moves one column left onto row 7, column 2,
                        // which is step 9.
                        if (blueStep == 3 && blueSteps == blueFlag) {
                                blueToken.setX(blueToken.getX() + cellStep);
                                ladderSound.start();


                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(20);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ladderSound.start();
                                                        blueToken.setY(rowY3);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ladderSound.start();
                                                        blueToken.setY(rowY4);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ladderSound.start();
                                                        blueToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                Thread thread3 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(100);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ladderSound.start();
                                                        blueToken.setY(rowY6);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread3.start();


                                // The 180 ms hop is the only one that changes x or the step.
                                Thread thread4 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(180);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ladderSound.start();
                                                        blueStep = 9;
                                                        blueToken.setX(blueToken.getX() - cellStep);
                                                        blueToken.setY(rowY7);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread4.start();


                                // Stored straight away, together with blueLine 7.
                                blueStep = 9;


                                blueLine = 7;


                        } else if (blueStep == 6 && blueSteps == blueFlag) {
                                // Snake from column 6 back to the start row. Here the hops start
                                // only after 500 ms, so for about half a second the token still
                                // stands on row 2 while blueLine already reads 0.
                                snakeSound.start();
                                blueToken.setX(blueToken.getX() + cellStep);

                                // Only y changes on this slide, so the token stays on column 6.
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(500);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY1);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();

                                // The drop to startY follows the row-1 stop about 2 ms later.
                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(502);
                                                runOnUiThread(new Runnable() {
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
                                thread1.start();


                                // Column 6 on row 0 is step 5, because that row counts from column
                                // 1 at step 0.
                                blueLine = 0;
                                blueStep = 5;
                        } else if (blueStep > 1 && blueStep <= 10) {
                            // Column 10 ends row 2.
                            if (blueStep == 10) {
                                blueToken.setX(blueToken.getX() + cellStep);
                                blueLine = 3;
                                blueStep = 0;
                            } else {
                                blueToken.setX(blueToken.getX() + cellStep);
                            }
                        }
                    }
                }
            } else if (blueLine == 3) {

                // Row 3, leftwards and plain. Step 10 on column 1 leads to row 4.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY3);
                        }
                    } else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            blueToken.setX(blueToken.getX() - cellStep);
                            blueLine = 4;
                            blueStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() - cellStep);
                        }
                    }
                }
            } else if (blueLine == 4) {

                // Row 4, rightwards and plain. Step 10 on column 10 leads to row 5.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY4);
                        }
                    } else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            blueToken.setX(blueToken.getX() + cellStep);
                            blueLine = 5;
                            blueStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() + cellStep);
                        }
                    }
                }
            } else if (blueLine == 5) {

                // Row 5, leftwards and plain. Step 10 on column 1 leads to row 6.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY5);
                        }
                    } else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            blueToken.setX(blueToken.getX() - cellStep);
                            blueLine = 6;
                            blueStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() - cellStep);
                        }
                    }
                }
            } else if (blueLine == 6) {

                // Row 6, rightwards, with a ladder at step 5 and a snake at step 8.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY6);
                        }
                    } else {
                        // Ladder from column 5. Hops at 50 and 70 ms climb to rows 7 and 8, and at
                        // 130 ms the token moves one column right onto the top row, column 6,
                        // which is step 5 there.
                        if (blueStep == 5 && blueSteps == blueFlag) {
                                ladderSound.start();
                                blueToken.setX(blueToken.getX() + cellStep);


                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY7);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY8);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                // The landing hop is the only one that shifts x.
                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(130);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setX(blueToken.getX() + cellStep);
                                                        blueToken.setY(rowY9);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();

                                // Step 5 and row 9 are stored before the hops run.
                                blueStep = 5;
                                blueLine = 9;
                        } else if (blueStep == 8 && blueSteps == blueFlag) {
                                // Snake from column 8 to row 3. Drops at 20 and 40 ms pass rows 5
                                // and 4, and at 70 ms the token lands one column left on column 7.
                                snakeSound.start();
                                blueToken.setX(blueToken.getX() + cellStep);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(20);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(40);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY4);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                // This hop sets both x and y, ending the slide on column 7.
                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setX(blueToken.getX() - cellStep);
                                                        blueToken.setY(rowY3);

                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                // Column 7 on leftward row 3 is step 4.
                                blueStep = 4;
                                blueLine = 3;
                        } else if (blueStep > 1 && blueStep <= 10) {
                            // Column 10 ends row 6.
                            if (blueStep == 10) {
                                blueToken.setX(blueToken.getX() + cellStep);
                                blueLine = 7;
                                blueStep = 0;
                            } else {

                                blueToken.setX(blueToken.getX() + cellStep);
                            }
                        }
                    }
                }
            } else if (blueLine == 7) {

                // Row 7, leftwards and plain. It receives the ladder from row 2 and the snake from
                // row 8.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY7);
                        }
                    } else if (blueStep > 1 && blueStep <= 10) {
                        if (blueStep == 10) {
                            blueToken.setX(blueToken.getX() - cellStep);
                            blueLine = 8;
                            blueStep = 0;
                        } else {
                            blueToken.setX(blueToken.getX() - cellStep);
                        }
                    }
                }
            } else if (blueLine == 8) {

                // Row 8, rightwards, with a snake at step 9.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY8);
                        }
                    } else if (blueStep > 1 && blueStep <= 10) {
                        // Snake from column 9. One hop at 70 ms moves one column right onto row 7,
                        // column 10.
                        if (blueStep == 9 && blueSteps == blueFlag) {
                                snakeSound.start();
                                blueToken.setX(blueToken.getX() + cellStep);

                                // One hop covers the one-row drop, plus the column shift.
                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(70);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setX(blueToken.getX() + cellStep);
                                                        blueToken.setY(rowY7);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();

                                // Step 1 means the climb onto row 7 is treated as done, so the
                                // next call moves left.
                                blueStep = 1;
                                blueLine = 7;
                        } else if (blueStep > 1 && blueStep <= 10) {
                            // Column 10 ends row 8, and the next call climbs onto the top row.
                            if (blueStep == 10) {
                                blueToken.setX(blueToken.getX() + cellStep);
                                blueLine = 9;
                                blueStep = 0;
                            } else {
                                blueToken.setX(blueToken.getX() + cellStep);
                            }
                        }
                    }
                }


            } else if (blueLine == 9) {

                // Top row, leftwards from column 10. It has a snake at step 8 and the finish at
                // step 10.
                if (blueStep <= 10) {
                    blueStep++;
                    if (blueStep == 1) {
                        if (blueStep == 1) {
                            blueToken.setY(rowY9);
                        }
                    } else if (blueStep > 1 && blueStep <= 10) {
                        // Snake from column 3 down to row 2. Drops through rows 8, 7, 6, 5 and 3
                        // run at 2 to 26 ms, and at 50 ms the token lands one column right, on
                        // column 4.
                        if (blueStep == 8 && blueSteps == blueFlag) {
                                snakeSound.start();
                                blueToken.setX(blueToken.getX() - cellStep);

                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(2);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY8);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread.start();


                                Thread thread1 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(3);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY7);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread1.start();


                                Thread thread2 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(6);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY6);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread2.start();


                                Thread thread3 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(12);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY5);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread3.start();

                                Thread thread4 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(26);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setY(rowY3);
                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread4.start();


                                // The final hop moves the token one column right and onto row 2.
                                Thread thread5 = new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        for (int x = 0; x < 1; x++) {
                                            try {
                                                Thread.sleep(50);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        blueToken.setX(blueToken.getX() + cellStep);
                                                        blueToken.setY(rowY2);


                                                    }
                                                });
                                            } catch (InterruptedException e) {

                                            }
                                        }
                                    }
                                });
                                thread5.start();


                                // Column 4 on rightward row 2 is step 4.
                                blueStep = 4;
                                blueLine = 2;
                        } else if (blueStep > 1 && blueStep <= 10) {
                            // Step 10, column 1, is the finish. Once blueLine is 10, no branch
                            // matches, so later calls leave the token alone.
                            if (blueStep == 10) {
                                blueToken.setX(blueToken.getX() - cellStep);
                                blueLine = 10;
                                blueStep = 0;


                                // Result receives the mode value 3 and blue's name from its label.
                                Result.mode = 3;
                                Result.noor = blueNameView.getText().toString();
                                // finish() only schedules the close, and Result is started right
                                // after.
                                finish();
                                Intent i = new Intent(getApplicationContext(), Result.class);
                                startActivity(i);

                            } else {
                                blueToken.setX(blueToken.getX() - cellStep);
                            }

                        }
                    }
                }

            }


        }

    }


    /**
     * Back leaves the game. It stops the music, finishes this activity and opens vscomputer. Walk
     * state held in instance fields is lost with the activity, while static fields such as the
     * names, colours and per-roll counters keep their values.
     */
    @Override
    public void onBackPressed() {

        // The music is only stopped here. onDestroy then releases the player.
        backgroundMusic.stop();
        finish();

        // Goes to vscomputer rather than returning to whatever screen opened this one.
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
        // A stopped player can still be released, so this works after the back button or an odd
        // tap of the toggle too.
        backgroundMusic.release();
    }
}
