/*
 * Runs a four-player snake and ladder game on one screen. A tap on a dice view spins it and draws
 * a face from the shared Random. The roll then hands the turn on, places the token on the start
 * cell, or starts a background thread that posts one call of moveBlue, movePink, moveRed or
 * moveYellow to the UI thread per step. Each move method walks its token one cell by setX and
 * setY, using the step width and row heights that the boardCell1 listener reads from the laid-out
 * cells. Each token's cell is tracked in a LineStage and LinePos pair, and reaching cell 100 hands
 * the winner's name to Result and closes this screen.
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

/**
 * Four-player snake and ladder board. Turns go blue, pink, red, yellow and back to blue. Only the
 * current player's dice view is enabled, and one arrow marks the turn: leftArrow for blue,
 * rightArrow for pink, leftArrowTwo for red, rightArrowTwo for yellow. A token leaves the start
 * only on a six, and a six that moves the token earns another roll. Ladders and snakes are
 * hard-coded as row and column jumps in moveBlue, movePink, moveRed and moveYellow.
 */
public class Home4 extends AppCompatActivity {

    /**
     * Each sound is created once in onCreate and started again for every event. stepSound plays
     * for each step and for a token's entry, diceSound for each roll, ladderSound on every ladder
     * and moveSound on every snake. Calling start on a MediaPlayer that has finished plays it
     * again from the beginning, and calling it on one that is still playing just lets it keep
     * playing, so quick repeats never stack up.
     */
    MediaPlayer moveSound, ladderSound, stepSound, diceSound, backgroundMusic;
    /**
     * All four arrows start hidden in onCreate. Each dice listener hides its own player's arrow
     * while the roll is decided and shows it again on a six, because a six keeps the turn. Any
     * other outcome, including a refused roll, shows the next player's arrow instead.
     */
    private ImageView leftArrowTwo, leftArrow;
    private ImageView rightArrow, rightArrowTwo;
    /**
     * Only boardCell1, boardCell2, boardCell20, the cells from boardCell21 to boardCell91 in steps
     * of ten, and boardCell92 to boardCell99 are looked up in onCreate. The measurement listener
     * reads the first groups, and the top-row block checks in the dice listeners compare token X
     * with boardCell95 to boardCell98.
     */
    private ImageView boardCell1, boardCell2, boardCell3, boardCell4, boardCell5, boardCell6, boardCell7, boardCell8, boardCell9, boardCell10, boardCell11
            , boardCell12, boardCell13, boardCell14, boardCell15, boardCell16, boardCell17, boardCell18, boardCell19,
            boardCell20, boardCell21, boardCell22, boardCell23, boardCell24, boardCell25, boardCell26, boardCell27, boardCell28, boardCell29, boardCell30, boardCell31
            , boardCell32, boardCell33, boardCell34, boardCell35, boardCell36, boardCell37, boardCell38, boardCell39, boardCell40, boardCell41, boardCell42, boardCell43, boardCell44
            , boardCell45, boardCell46, boardCell47, boardCell48, boardCell49, boardCell50, boardCell51, boardCell52, boardCell53, boardCell54, boardCell55, boardCell56, boardCell57, boardCell58
            , boardCell59, boardCell60, boardCell61, boardCell62, boardCell63, boardCell64, boardCell65, boardCell66, boardCell67, boardCell68, boardCell69
            , boardCell70, boardCell71, boardCell72, boardCell73, boardCell74, boardCell75, boardCell76, boardCell77, boardCell78, boardCell79
            , boardCell80, boardCell81, boardCell82, boardCell83, boardCell84, boardCell85, boardCell86, boardCell87, boardCell88, boardCell89
            , boardCell90, boardCell91, boardCell92, boardCell93, boardCell94, boardCell95, boardCell96, boardCell97, boardCell98, boardCell99, boardCell100;
    /**
     * Enabling a dice view is what lets a player roll, and the arrows only show it. Every roll
     * first locks the other three views. A roll by a token already on the board then locks all
     * four until the move thread, or a refused roll, enables the next player's view, or the same
     * view again after a six.
     */
    private ImageView blueDice, pinkDice, redDice, yellowDice;
    /**
     * Token positions live only in the views. The move methods read getX, add or subtract
     * stepWidth, write X back, and set Y to one of the row fields. A token's place on screen and
     * its LineStage and LinePos counters must therefore change together, or every later step
     * drifts off the grid.
     */
    private ImageView blueToken, pinkToken, redToken, yellowToken;
    /**
     * These labels are filled from player1Name to player4Name in onCreate. The winning branch of
     * each move method reads its label back as the winner's name, so nameLabel1 goes with blue,
     * nameLabel2 with pink, nameLabel3 with red and nameLabel4 with yellow.
     */
    private TextView nameLabel1, nameLabel2, nameLabel3, nameLabel4;
    /**
     * One generator serves all four dice. nextInt(6) returns 0 to 5, and each listener shows face
     * diceResult + 1, so a result of 5 is the six that enters a token or earns another roll.
     */
    Random random;
    /**
     * originX and originY are cell 1's position, and stepWidth is the X distance from cell 1 to
     * cell 2. For each colour, Steps is the latest face and Entered becomes 1 on the first six.
     * TurnCount is 1 right after that six and 2 or more once the token moves. LineStage and
     * LinePos locate the token: stage 0 is cell LinePos + 1, and any later stage is cell 10 ×
     * stage + LinePos. For example, stage 2 with LinePos 4 is cell 24, and stage 3 with LinePos 0
     * is cell 30.
     */
    int originX, originY, stepWidth, secondCellX, rowAboveY, rowTwoY, rowThreeY, rowFourY, rowFiveY, rowSixY, rowSevenY, rowEightY, rowNineY,
            diceResult, blueSteps, blueTurnCount = 0, blueEntered = 0, blueLinePos = 0, blueLapCount = 0, blueLineStage = 0,
            pinkSteps, pinkTurnCount = 0, pinkEntered = 0, pinkLinePos = 0, pinkLapCount = 0, pinkLineStage = 0, redLinePos = 0, redLapCount = 0, redLineStage = 0, redTurnCount
            , redEntered = 0, yellowLinePos = 0, yellowLapCount = 0, yellowEntered = 0, yellowTurnCount, yellowLineStage = 0, redSteps, yellowSteps;
    /**
     * These fields are static, so their values outlast a single Home4 instance. player1DiceColour
     * to player4DiceColour pick the dice faces for blue, pink, red and yellow: 1, 2 or 3 select the
     * blue, green or yellow set, and any other value selects the plain set. The MoveCount and Arrived
     * fields count the steps of the current move and are reset when each move starts.
     */
    static int player1DiceColour = 0, player2DiceColour = 0, player3DiceColour = 0, player4DiceColour = 0, blueMoveCount = 0, pinkMoveCount = 0, blueArrived = 0, pinkArrived = 0, redArrived = 0, redMoveCount, yellowMoveCount = 0, yellowArrived = 0;
    /**
     * Static, so they must be assigned before this activity starts. onCreate calls toString on
     * each one, which throws a NullPointerException if any is still null.
     */
    static String player1Name, player2Name, player3Name, player4Name;
    /**
     * menuToggleCount counts taps on the settings item. An odd count means the music is off, and
     * an even count, including the starting 0, means it is on.
     */
    int menuToggleCount = 0, roughCount;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.menu into the bar. Returning true tells the activity to show the menu.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here. Its taps switch the background music between off
        // and on and swap the item's icon to match the new state.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // The first tap makes the count 1, which is odd, and turns the music off. The second
            // makes it 2, which is even, and turns it back on, and so on alternately.
            menuToggleCount++;
            if (menuToggleCount % 2 == 0) {
                // A stopped MediaPlayer cannot start again until it is prepared. So the old player
                // is released, and MediaPlayer.create builds a new, prepared one before start. The
                // field is replaced, so onBackPressed and onDestroy later act on the new player.
                backgroundMusic.release();
                backgroundMusic = MediaPlayer.create(Home4.this, R.raw.musi);
                backgroundMusic.start();
                item.setIcon(R.drawable.soni);
            } else if (menuToggleCount % 2 != 0) {
                // The icon changes before stop, and stop keeps the player object, so a later
                // release in the even branch or in onDestroy still has a valid player to free.
                item.setIcon(R.drawable.souyy);
                backgroundMusic.stop();
                return true;
            }
            return true;
        }
        // Any other item falls through to the default handling of the activity.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets up the board: sounds, views, names, token images and dice faces, then the dice
     * listeners. It expects player1Name to player4Name to be set and the starting intent to carry a byte array
     * under "picture".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home4);
        // Each effect player is created once for this screen and replayed with start for every
        // event, rather than a new player being created per roll or per step.
        moveSound = MediaPlayer.create(Home4.this, R.raw.et);
        ladderSound = MediaPlayer.create(Home4.this, R.raw.ladders);
        stepSound = MediaPlayer.create(Home4.this, R.raw.gotmove);
        diceSound = MediaPlayer.create(Home4.this, R.raw.ch);
        // The music starts as soon as the screen is created. This matches the even menuToggleCount
        // of 0, so the first settings tap switches it off.
        backgroundMusic = MediaPlayer.create(Home4.this, R.raw.musi);
        backgroundMusic.start();
        leftArrowTwo = findViewById(R.id.lefttt);
        leftArrow = findViewById(R.id.leftt);
        rightArrow = findViewById(R.id.rightt);
        rightArrowTwo = findViewById(R.id.righttt);
        // No arrow is shown at first. The first roll on any dice decides which marker appears.
        rightArrow.setVisibility(View.INVISIBLE);
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrowTwo.setVisibility(View.INVISIBLE);
        leftArrowTwo.setVisibility(View.INVISIBLE);
        // Only the views are found here. Their positions are read later in the boardCell1
        // listener, because getX and getY return the laid-out position, and layout has not
        // happened yet while onCreate runs.
        boardCell1 = findViewById(R.id.imageView91);
        boardCell20 = findViewById(R.id.imageView81);
        boardCell21 = findViewById(R.id.imageView71);
        boardCell31 = findViewById(R.id.imageView70);
        boardCell41 = findViewById(R.id.imageView51);
        boardCell51 = findViewById(R.id.imageView50);
        boardCell61 = findViewById(R.id.imageView31);
        boardCell71 = findViewById(R.id.imageView30);
        boardCell81 = findViewById(R.id.imageView11);
        boardCell91 = findViewById(R.id.imageView10);
        boardCell94 = findViewById(R.id.imageView7);
        boardCell95 = findViewById(R.id.imageView6);
        boardCell92 = findViewById(R.id.imageView9);
        boardCell93 = findViewById(R.id.imageView8);
        boardCell99 = findViewById(R.id.imageView2);
        boardCell2 = findViewById(R.id.imageView92);
        boardCell97 = findViewById(R.id.imageView4);
        boardCell98 = findViewById(R.id.imageView3);
        boardCell96 = findViewById(R.id.imageView5);
        // Each dice view is paired with the token of the same colour. The blue dice's listener
        // moves blueToken through moveBlue, the pink dice moves pinkToken, and so on.
        blueDice = findViewById(R.id.imageView101);
        blueToken = findViewById(R.id.imageView102);
        pinkDice = findViewById(R.id.dicc);
        pinkToken = findViewById(R.id.pinkk);
        redDice = findViewById(R.id.imageView115);
        redToken = findViewById(R.id.imageView116);
        yellowDice = findViewById(R.id.imageView117);
        yellowToken = findViewById(R.id.imageView118);
        nameLabel1 = findViewById(R.id.textView);
        nameLabel2 = findViewById(R.id.textView2);
        nameLabel3 = findViewById(R.id.textView3);
        nameLabel4 = findViewById(R.id.textView4);
        // These labels also supply the winner's name in the move methods, so any text set here is
        // what Result later receives.
        nameLabel1.setText(player1Name.toString());
        nameLabel2.setText(player2Name.toString());
        nameLabel3.setText(player3Name.toString());
        nameLabel4.setText(player4Name.toString());
        // Blue, pink and red take the token images held in the static previousToken of Infofour2,
        // Infofour3 and Infofour4. Yellow's image comes from the intent below.
        blueToken.setImageBitmap(Infofour2.previousToken);
        pinkToken.setImageBitmap(Infofour3.previousToken);
        redToken.setImageBitmap(Infofour4.previousToken);
        // getExtras returns null when the intent carries no extras, and getByteArray returns null
        // when there is no "picture" entry; either case makes the byteArray.length call throw.
        // decodeByteArray returns null for bytes it cannot decode, and then yellowToken is given
        // no bitmap.
        Intent k = getIntent();
        Bundle extra = k.getExtras();
        byte[] byteArray = extra.getByteArray("picture");
        Bitmap imagesp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        yellowToken.setImageBitmap(imagesp);
        // Shows the six face of each player's chosen set before any roll. For a colour value other
        // than 1, 2 or 3, nothing is set here, so the view keeps whatever image the layout gives
        // it.
        if (player1DiceColour == 1) {
            blueDice.setImageResource(R.drawable.diceblueesix);
        } else if (player1DiceColour == 2) {
            blueDice.setImageResource(R.drawable.dicegreensix);
        } else if (player1DiceColour == 3) {
            blueDice.setImageResource(R.drawable.diceyellowsix);
        }
        if (player2DiceColour == 1) {
            pinkDice.setImageResource(R.drawable.diceblueesix);
        } else if (player2DiceColour == 2) {
            pinkDice.setImageResource(R.drawable.dicegreensix);
        } else if (player2DiceColour == 3) {
            pinkDice.setImageResource(R.drawable.diceyellowsix);
        }
        if (player3DiceColour == 1) {
            redDice.setImageResource(R.drawable.diceblueesix);
        } else if (player3DiceColour == 2) {
            redDice.setImageResource(R.drawable.dicegreensix);
        } else if (player3DiceColour == 3) {
            redDice.setImageResource(R.drawable.diceyellowsix);
        }
        if (player4DiceColour == 1) {
            yellowDice.setImageResource(R.drawable.diceblueesix);
        } else if (player4DiceColour == 2) {
            yellowDice.setImageResource(R.drawable.dicegreensix);
        } else if (player4DiceColour == 3) {
            yellowDice.setImageResource(R.drawable.diceyellowsix);
        }

        // Created once per activity and shared by the four dice listeners. Each roll draws exactly
        // one value from it.
        random = new Random();

        // Reads the board cell positions used as start point, step width and row heights
        boardCell1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getX and getY give a cell's position only after layout, so the positions are
                // read on demand here. Every dice listener calls performClick on boardCell1 while
                // its token's LinePos is 0. That holds before entry and again each time the token
                // finishes a row.
                originX = (int) boardCell1.getX();
                secondCellX = (int) boardCell2.getX();
                // rowAboveY comes from boardCell20 and rowTwoY from boardCell21. The move methods
                // use rowAboveY for the second row from the bottom, rowTwoY for the third, and so
                // on up to rowNineY for the top row.
                rowAboveY = (int) boardCell20.getY();
                originY = (int) boardCell1.getY();
                rowTwoY = (int) boardCell21.getY();
                rowThreeY = (int) boardCell31.getY();
                rowFourY = (int) boardCell41.getY();
                rowFiveY = (int) boardCell51.getY();
                rowSixY = (int) boardCell61.getY();
                rowSevenY = (int) boardCell71.getY();
                rowEightY = (int) boardCell81.getY();
                rowNineY = (int) boardCell91.getY();
                // Worked example: if boardCell1 sits at X 40 and boardCell2 at X 130, stepWidth is
                // 90, and every horizontal step in the move methods adds or subtracts 90 from the
                // token's X. The values are cast to int, so any fractional part of a position is
                // dropped.
                stepWidth = secondCellX - originX;
            }
        });

        // Yellow's roll. The handler runs on the UI thread, so every field it writes is set before
        // any move thread starts. The move itself is posted back to the UI thread one step at a
        // time.
        yellowDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound starts first, so it plays alongside the spin.
                diceSound.start();

                // The other three dice are locked first, so no other player can roll while this
                // roll is being decided. yellowDice itself stays enabled until a branch below
                // settles it.
                blueDice.setEnabled(false);
                pinkDice.setEnabled(false);
                redDice.setEnabled(false);
                rightArrowTwo.setVisibility(View.INVISIBLE);
                // The measurements are refreshed only while yellowLinePos is 0. Before entry, this
                // makes the start cell known when a first six places the token; after a row
                // change, it refreshes the values the next steps use.
                if (yellowLinePos == 0) {
                    boardCell1.performClick();
                }

                // Spins from 2 to 1080 degrees about the view's centre for 505 ms. The new face is
                // set right after the animation starts, so that face is what turns during the
                // spin.
                RotateAnimation rotate = new RotateAnimation(2, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                yellowDice.startAnimation(rotate);
                // The value 0 to 5 maps to faces 1 to 6 through the branches below. The shared
                // diceResult is written and read within this same click, so the four listeners
                // never mix their values.
                diceResult = random.nextInt(6);
                if (diceResult == 0) {
                    // player4DiceColour 1, 2 or 3 picks the blue, green or yellow face set, and any other
                    // value falls back to the plain faces. Every branch makes the same choice.
                    if (player4DiceColour == 1) {
                        yellowDice.setImageResource(R.drawable.diceblueeone);
                    } else if (player4DiceColour == 2) {
                        yellowDice.setImageResource(R.drawable.dicegreenone);
                    } else if (player4DiceColour == 3) {
                        yellowDice.setImageResource(R.drawable.diceyellowone);
                    } else {
                        yellowDice.setImageResource(R.drawable.diceone);
                    }
                    // One step. With the token on the board, the thread below makes a single call
                    // to moveYellow after 520 ms.
                    yellowSteps = 1;
                    // A token already on the board sets yellowTurnCount to 2, which together with
                    // yellowEntered opens the move block below. All four dice stay locked until
                    // the move finishes or the block refuses the roll.
                    if (yellowEntered == 1) {
                        yellowTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        // Before entry only a six counts, so any other face hands the turn
                        // straight to blue and shows leftArrow. No thread runs, since
                        // yellowEntered is still 0.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 1) {
                    if (player4DiceColour == 1) {
                        yellowDice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player4DiceColour == 2) {
                        yellowDice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player4DiceColour == 3) {
                        yellowDice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        yellowDice.setImageResource(R.drawable.dicetwo);
                    }
                    // Two steps. The thread posts the moves at about 520 ms and 1040 ms after the
                    // roll.
                    yellowSteps = 2;
                    if (yellowEntered == 1) {
                        yellowTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 2) {
                    if (player4DiceColour == 1) {
                        yellowDice.setImageResource(R.drawable.dicebluethree);
                    } else if (player4DiceColour == 2) {
                        yellowDice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player4DiceColour == 3) {
                        yellowDice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        yellowDice.setImageResource(R.drawable.dicethree);
                    }
                    // Three steps. For example, a token at stage 2 with LinePos 1, which is cell
                    // 21, passes LinePos 2 and 3 and stops on LinePos 4, cell 24. The ladder at
                    // LinePos 3 is not climbed, because that is not the last step.
                    yellowSteps = 3;
                    if (yellowEntered == 1) {
                        yellowTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 3) {
                    if (player4DiceColour == 1) {
                        yellowDice.setImageResource(R.drawable.dicebluefour);
                    } else if (player4DiceColour == 2) {
                        yellowDice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player4DiceColour == 3) {
                        yellowDice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        yellowDice.setImageResource(R.drawable.dicefour);
                    }
                    // Four steps. Traced from stage 0 with LinePos 7, which is cell 8: the steps
                    // reach cell 9, then cell 10, where the stage becomes 1 and LinePos 0, then
                    // cell 11. The fourth step lands on LinePos 2 of stage 1 as the last step, so
                    // the ladder takes the token to cell 33.
                    yellowSteps = 4;
                    if (yellowEntered == 1) {
                        yellowTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 4) {
                    if (player4DiceColour == 1) {
                        yellowDice.setImageResource(R.drawable.dicebluefive);
                    } else if (player4DiceColour == 2) {
                        yellowDice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player4DiceColour == 3) {
                        yellowDice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        yellowDice.setImageResource(R.drawable.dicefive);
                    }
                    // Five steps, taking 2600 ms of 520 ms sleeps before the turn passes to blue.
                    yellowSteps = 5;
                    if (yellowEntered == 1) {
                        yellowTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 5) {
                    // A six keeps the turn, so yellow's own arrow is shown again. The dice stays
                    // locked until either the entry below or the move thread's 200 ms delay
                    // re-enables it.
                    rightArrowTwo.setVisibility(View.VISIBLE);
                    yellowDice.setEnabled(false);
                    if (player4DiceColour == 1) {
                        yellowDice.setImageResource(R.drawable.diceblueesix);
                    } else if (player4DiceColour == 2) {
                        yellowDice.setImageResource(R.drawable.dicegreensix);
                    } else if (player4DiceColour == 3) {
                        yellowDice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        yellowDice.setImageResource(R.drawable.dicesix);
                    }
                    yellowSteps = 6;
                    // yellowEntered is set even when this six is the entry roll, and
                    // yellowTurnCount goes from 0 to 1 on that first six. Later sixes start from 2
                    // or more, so the count never returns to 1, and the token is placed on the
                    // start cell only once.
                    yellowEntered = 1;
                    yellowTurnCount = yellowTurnCount + 1;
                }

                // The first six puts the token on the start cell
                if ((yellowSteps == 6) && (yellowTurnCount == 1)) {
                    // Entry: the token jumps to originX and originY, measured just above, and the
                    // dice is re-enabled for the extra roll. Nothing else moves on this roll,
                    // because yellowTurnCount is 1 and the move block needs more than 1.
                    stepSound.start();
                    yellowEntered = 1;
                    yellowDice.setEnabled(true);
                    yellowToken.setX(originX);
                    yellowToken.setY(originY);

                }

                // Runs on every roll once the token is on the board. The entering six itself is
                // left out, because yellowTurnCount is still 1 at that point.
                if ((yellowEntered == 1) && (yellowTurnCount > 1)) {
                    // Rolls that would overshoot the last cell are blocked
                    if ((yellowSteps == 6) && (yellowToken.getX() <= (boardCell95.getX())) && (yellowToken.getY() == rowNineY)) {
                        // These checks match only while the token's Y equals rowNineY exactly,
                        // which holds once a step or jump has set it from rowNineY, so they cover
                        // the top row only. The limits by roll, compared on getX, are: 6 at or
                        // left of boardCell95, 5 at or left of boardCell96, 4 left of
                        // boardCell96, 3 left of boardCell97, and 2 at or left of boardCell98. A
                        // roll of 1 is never refused. A refused roll leaves the token where it is
                        // and hands the turn to blue.
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        // Only the turn passes. yellowMoveCount, yellowLinePos and the token stay
                        // as they were, and yellowDice stays locked from the roll branch above.
                        blueDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);

                    } else if ((yellowSteps == 5) && (yellowToken.getX() <= (boardCell96.getX())) && (yellowToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((yellowSteps == 2) && (yellowToken.getX() <= (boardCell98.getX())) && (yellowToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((yellowSteps == 4) && (yellowToken.getX() < (boardCell96.getX())) && (yellowToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((yellowSteps == 3) && (yellowToken.getX() < (boardCell97.getX()))&& (yellowToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        blueDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }else{

                        // Each step waits on this background thread and is applied on the UI
                        // thread. The 520 ms sleep before the first step is longer than the 505 ms
                        // spin, so the token starts moving after the dice has stopped.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Both counters are reset on this thread before its first sleep,
                                // so they read 0 when the first step posts 520 ms later.
                                // yellowMoveCount is counted inside moveYellow and yellowArrived here,
                                // and both reach yellowSteps on the same step.
                                yellowMoveCount = 0;
                                yellowArrived = 0;
                                // One pass per step of the roll, 1 to 6 passes in all.
                                for (int x = 1; x <= yellowSteps; x++) {
                                    try {
                                        // An interrupt is caught and ignored, which would only cut
                                        // one wait short. Nothing in this class interrupts these
                                        // threads.
                                        Thread.sleep(520);
                                        // Views must be changed on the UI thread, so each step is
                                        // posted there. The counters are also changed there, which
                                        // keeps them in order with the calls to moveYellow.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowArrived = yellowArrived + 1;
                                                stepSound.start();
                                                moveYellow();
                                                // On the last step this runs right after moveYellow
                                                // returns. A ladder or snake jump started there may
                                                // still be waiting on its own delay threads, so the
                                                // next dice can become enabled before the jump
                                                // lands.
                                                if (yellowArrived == yellowSteps) {
                                                    // A six that moved the token re-enables yellowDice
                                                    // after 200 ms for the extra roll. Any other face
                                                    // hands the turn to blue.
                                                    if (yellowArrived == 6) {
                                                        new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // The loop runs once. It only wraps a single 200 ms
                                                                // wait before the dice comes back.
                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                yellowDice.setEnabled(true);
                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {
                                                                    }
                                                                }
                                                            }
                                                        }).start();

                                                    } else {
                                                        // The same hand-over as a non-six before entry:
                                                        // blue's dice on, the others off, and leftArrow
                                                        // shown.
                                                        blueDice.setEnabled(true);
                                                        pinkDice.setEnabled(false);
                                                        redDice.setEnabled(false);
                                                        yellowDice.setEnabled(false);
                                                        rightArrow.setVisibility(View.INVISIBLE);
                                                        leftArrow.setVisibility(View.VISIBLE);
                                                        rightArrowTwo.setVisibility(View.INVISIBLE);
                                                        leftArrowTwo.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                    }
                }
            }
        });

        // Red's turn, with the same flow as the yellow dice. player3DiceColour picks the face set, and a
        // non-six passes the turn to yellow with rightArrowTwo shown.
        redDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSound.start();
                // Red's roll: blue, pink and yellow are locked first. Red's own view stays enabled
                // until the face decides what happens.
                blueDice.setEnabled(false);
                pinkDice.setEnabled(false);
                yellowDice.setEnabled(false);
                // Red's marker is hidden while the roll is decided. leftArrowTwo comes back only
                // on a six.
                leftArrowTwo.setVisibility(View.INVISIBLE);
                // Before entry, and each time red finishes a row, redLinePos is 0 and the
                // positions are read again. A token placed by a six therefore uses originX and
                // originY as they are on screen now.
                if (redLinePos == 0) {
                    boardCell1.performClick();
                }

                RotateAnimation rotate = new RotateAnimation(2, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                redDice.startAnimation(rotate);
                // The value is drawn after the spin starts, but the face is set in the same click,
                // so the spin shows the final face.
                diceResult = random.nextInt(6);
                if (diceResult == 0) {
                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.diceblueeone);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenone);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowone);
                    } else {
                        redDice.setImageResource(R.drawable.diceone);
                    }
                    // A one: with the token on the board, the thread will make a single moveRed
                    // call. Before entry, the turn goes to yellow.
                    redSteps = 1;
                    // On faces 1 to 5 redTurnCount is set to 2, not raised, so only sixes push it
                    // higher than 2.
                    if (redEntered == 1) {
                        redTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        // Yellow plays after red, and rightArrowTwo marks that turn.
                        yellowDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 1) {
                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        redDice.setImageResource(R.drawable.dicetwo);
                    }
                    redSteps = 2;
                    if (redEntered == 1) {
                        redTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        yellowDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }


                } else if (diceResult == 2) {
                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.dicebluethree);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        redDice.setImageResource(R.drawable.dicethree);
                    }
                    // Three steps. From stage 4 with LinePos 8, cell 48, the steps reach cell 49,
                    // then cell 50, where the stage becomes 5 and LinePos 0, and then go up to
                    // cell 51.
                    redSteps = 3;
                    if (redEntered == 1) {
                        redTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        yellowDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 3) {
                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.dicebluefour);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        redDice.setImageResource(R.drawable.dicefour);
                    }
                    // Four steps. From stage 6 with LinePos 4, cell 64, a four ends on LinePos 8,
                    // cell 68, as the last step, and the snake there drops red to cell 34.
                    redSteps = 4;
                    if (redEntered == 1) {
                        redTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        yellowDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }

                } else if (diceResult == 4) {
                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.dicebluefive);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        redDice.setImageResource(R.drawable.dicefive);
                    }
                    // Five steps. From stage 1 with LinePos 5, cell 15, five steps reach LinePos
                    // 10, cell 20, where the stage becomes 2 and LinePos 0, so red's next step
                    // goes up to cell 21.
                    redSteps = 5;
                    if (redEntered == 1) {
                        redTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);

                    } else {
                        yellowDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 5) {
                    // A six keeps the turn with red, so leftArrowTwo is shown again at once.
                    leftArrowTwo.setVisibility(View.VISIBLE);
                    redDice.setEnabled(false);
                    if (player3DiceColour == 1) {
                        redDice.setImageResource(R.drawable.diceblueesix);
                    } else if (player3DiceColour == 2) {
                        redDice.setImageResource(R.drawable.dicegreensix);
                    } else if (player3DiceColour == 3) {
                        redDice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        redDice.setImageResource(R.drawable.dicesix);
                    }
                    redSteps = 6;
                    // redTurnCount rises only on sixes. The first six makes it 1, and that
                    // triggers the entry below.
                    redEntered = 1;
                    redTurnCount = redTurnCount + 1;
                }

                // On the entering six, the token goes to the start cell and red may roll again at
                // once, without waiting for any thread.
                if ((redSteps == 6) && (redTurnCount == 1)) {
                    stepSound.start();
                    redEntered = 1;
                    redDice.setEnabled(true);
                    redToken.setX(originX);
                    redToken.setY(originY);

                }

                // Moves are allowed only after entry and from the roll after the entering six.
                if ((redEntered == 1) && (redTurnCount > 1)) {
                    // Each refused roll gives the turn to yellow with rightArrowTwo, the same
                    // hand-over as a finished non-six move. A refused six gives no extra roll.
                    if ((redSteps == 6) && (redToken.getX() <= (boardCell95.getX())) && (redToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        yellowDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);

                    } else if ((redSteps == 5) && (redToken.getX() <= (boardCell96.getX())) && (redToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        yellowDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((redSteps == 2) && (redToken.getX() <= (boardCell98.getX())) && (redToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        yellowDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((redSteps == 4) && (redToken.getX() < (boardCell96.getX())) && (redToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        yellowDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);

                    } else if ((redSteps == 3) && (redToken.getX() < (boardCell97.getX()))&& (redToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        yellowDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.VISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }else{

                        // Red's move: one step every 520 ms, moveRed once per step, and a final six
                        // gives red another roll after 200 ms.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Reset before the first sleep, so moveRed counts from 0 and sees
                                // redMoveCount equal redSteps on the last step only.
                                redMoveCount = 0;
                                redArrived = 0;
                                // One pass per step. Each pass sleeps 520 ms, then posts one
                                // moveRed call.
                                for (int x = 1; x <= redSteps; x++) {
                                    try {
                                        Thread.sleep(520);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redArrived = redArrived + 1;
                                                stepSound.start();
                                                // moveRed raises redMoveCount itself, so on the last
                                                // post both redMoveCount and redArrived equal
                                                // redSteps.
                                                moveRed();
                                                // Only the post for the last step settles the turn.
                                                // Earlier posts just move the token.
                                                if (redArrived == redSteps) {
                                                    // A moved six keeps red's turn, and the dice comes
                                                    // back after 200 ms. A six refused by the top-row
                                                    // checks never reaches this point, because no thread
                                                    // is started for it.
                                                    if (redArrived == 6) {
                                                        new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                redDice.setEnabled(true);
                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {
                                                                    }
                                                                }
                                                            }
                                                        }).start();

                                                    } else {
                                                        // The turn passes to yellow, and rightArrowTwo shows
                                                        // it.
                                                        yellowDice.setEnabled(true);
                                                        pinkDice.setEnabled(false);
                                                        redDice.setEnabled(false);
                                                        blueDice.setEnabled(false);
                                                        rightArrow.setVisibility(View.INVISIBLE);
                                                        leftArrow.setVisibility(View.INVISIBLE);
                                                        rightArrowTwo.setVisibility(View.VISIBLE);
                                                        leftArrowTwo.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                    }
                }
            }
        });

        // Blue's turn, with the same flow as the yellow dice. player1DiceColour picks the face set, and a
        // non-six passes the turn to pink with rightArrow shown.
        blueDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSound.start();
                // Blue's roll: red, pink and yellow are locked first, so only this roll is in
                // play.
                redDice.setEnabled(false);
                pinkDice.setEnabled(false);
                yellowDice.setEnabled(false);
                // leftArrow is blue's marker. It stays hidden until the face is known.
                leftArrow.setVisibility(View.INVISIBLE);
                // blueLinePos is 0 before entry and at each row change, and only then are the cell
                // positions read again.
                if (blueLinePos == 0) {
                    boardCell1.performClick();
                }

                RotateAnimation rotate = new RotateAnimation(2, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                blueDice.startAnimation(rotate);
                // Result 0 to 5, face 1 to 6. The branches below differ only in the face image,
                // blueSteps and whether the turn stays.
                diceResult = random.nextInt(6);
                if (diceResult == 0) {
                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.diceblueeone);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenone);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowone);
                    } else {
                        blueDice.setImageResource(R.drawable.diceone);
                    }
                    // One step. If blue sits on stage 2 with LinePos 5, cell 25, this ends on
                    // LinePos 6, cell 26, as the last step, so the snake takes the token down to
                    // cell 6.
                    blueSteps = 1;
                    if (blueEntered == 1) {
                        // Setting blueTurnCount to 2 for a token already in play keeps the move
                        // block open. All views stay locked until the thread hands over.
                        blueTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        // Before entry, blue's non-six passes to pink at once, with rightArrow
                        // shown.
                        pinkDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 1) {
                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        blueDice.setImageResource(R.drawable.dicetwo);
                    }
                    blueSteps = 2;
                    if (blueEntered == 1) {
                        blueTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        pinkDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }


                } else if (diceResult == 2) {
                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.dicebluethree);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        blueDice.setImageResource(R.drawable.dicethree);
                    }
                    // Three steps. From stage 8 with LinePos 6, cell 86, a three lands on LinePos
                    // 9, cell 89, as the last step, and the snake drops the token to cell 71.
                    blueSteps = 3;
                    if (blueEntered == 1) {
                        blueTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        pinkDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }

                } else if (diceResult == 3) {
                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.dicebluefour);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        blueDice.setImageResource(R.drawable.dicefour);
                    }
                    blueSteps = 4;
                    if (blueEntered == 1) {
                        blueTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        pinkDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 4) {
                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.dicebluefive);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        blueDice.setImageResource(R.drawable.dicefive);
                    }
                    // Five steps. From stage 9 with LinePos 5, cell 95, five steps end on LinePos
                    // 10, cell 100, which is the winning branch of moveBlue, provided the top-row
                    // checks below let the roll through.
                    blueSteps = 5;
                    if (blueEntered == 1) {
                        blueTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);

                    } else {
                        pinkDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    }
                } else if (diceResult == 5) {
                    // Six: blue keeps the turn, so its own arrow returns.
                    leftArrow.setVisibility(View.VISIBLE);
                    blueDice.setEnabled(false);
                    if (player1DiceColour == 1) {
                        blueDice.setImageResource(R.drawable.diceblueesix);
                    } else if (player1DiceColour == 2) {
                        blueDice.setImageResource(R.drawable.dicegreensix);
                    } else if (player1DiceColour == 3) {
                        blueDice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        blueDice.setImageResource(R.drawable.dicesix);
                    }
                    blueSteps = 6;
                    // The first six takes blueTurnCount from 0 to 1. A six rolled after entry,
                    // when the count is already 2 or more, only makes it bigger.
                    blueEntered = 1;
                    blueTurnCount = blueTurnCount + 1;
                }

                // The entry roll moves the token no further than cell 1. blueDice is re-enabled
                // right away for the extra roll.
                if ((blueSteps == 6) && (blueTurnCount == 1)) {
                    stepSound.start();
                    blueEntered = 1;
                    blueDice.setEnabled(true);
                    blueToken.setX(originX);
                    blueToken.setY(originY);

                }

                // Every blocked case hands the turn to pink with rightArrow. Blue's token and
                // counters are left as they are.
                if ((blueEntered == 1) && (blueTurnCount > 1)) {
                    if ((blueSteps == 6) && (blueToken.getX() <= (boardCell95.getX())) && (blueToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);

                    } else if ((blueSteps == 5) && (blueToken.getX() <= (boardCell96.getX())) && (blueToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((blueSteps == 2) && (blueToken.getX() <= (boardCell98.getX())) && (blueToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((blueSteps == 4) && (blueToken.getX() < (boardCell96.getX())) && (blueToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);
                    } else if ((blueSteps == 3) && (blueToken.getX() < (boardCell97.getX()))&& (blueToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        pinkDice.setEnabled(true);
                        rightArrow.setVisibility(View.VISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.INVISIBLE);

                    }else{

                        // Blue's move: one step every 520 ms, moveBlue once per step, and a final six
                        // gives blue another roll after 200 ms.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Both counters start again from 0 on each move, so moveBlue sees
                                // blueMoveCount equal blueSteps only on this move's last step.
                                blueMoveCount = 0;
                                blueArrived = 0;
                                for (int x = 1; x <= blueSteps; x++) {
                                    try {
                                        // Steps are 520 ms apart, so a six lasts about 3.1 seconds
                                        // before the next roll is possible.
                                        Thread.sleep(520);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueArrived = blueArrived + 1;
                                                stepSound.start();
                                                // moveBlue changes blueToken and its stage counters.
                                                // When a ladder or snake fires, part of the jump
                                                // lands later, from moveBlue's own delay threads.
                                                moveBlue();
                                                if (blueArrived == blueSteps) {
                                                    // blueArrived equals blueSteps here, so a value of 6
                                                    // means the roll was a six that moved the token.
                                                    if (blueArrived == 6) {
                                                        new Thread(new Runnable() {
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
                                                        }).start();

                                                    } else {
                                                        // Non-six: the turn passes to pink with rightArrow.
                                                        pinkDice.setEnabled(true);
                                                        blueDice.setEnabled(false);
                                                        redDice.setEnabled(false);
                                                        yellowDice.setEnabled(false);
                                                        rightArrow.setVisibility(View.VISIBLE);
                                                        leftArrow.setVisibility(View.INVISIBLE);
                                                        rightArrowTwo.setVisibility(View.INVISIBLE);
                                                        leftArrowTwo.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                    }
                }
            }
        });

        // Pink's turn, with the same flow as the yellow dice. player2DiceColour picks the face set, and a
        // non-six passes the turn to red with leftArrowTwo shown.
        pinkDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSound.start();
                // Pink's roll: red, blue and yellow are locked first.
                redDice.setEnabled(false);
                blueDice.setEnabled(false);
                yellowDice.setEnabled(false);
                // rightArrow is pink's marker, hidden until the face is known.
                rightArrow.setVisibility(View.INVISIBLE);
                // The positions are read again whenever pinkLinePos is 0, which is before entry
                // and after each row end.
                if (pinkLinePos == 0) {
                    boardCell1.performClick();
                }

                RotateAnimation rotate = new RotateAnimation(2, 1080, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                pinkDice.startAnimation(rotate);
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
                    // One step. From stage 9 with LinePos 9, cell 99, a one reaches LinePos 10,
                    // cell 100, and pink wins. A one is never refused by the top-row checks.
                    pinkSteps = 1;
                    if (pinkEntered == 1) {
                        pinkTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        // Before entry, pink hands a non-six to red, with leftArrowTwo shown.
                        redDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);
                    }

                } else if (diceResult == 1) {
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicetwo);
                    }
                    pinkSteps = 2;
                    if (pinkEntered == 1) {
                        pinkTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        redDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);

                    }
                } else if (diceResult == 2) {
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.dicebluethree);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicethree);
                    }
                    pinkSteps = 3;
                    if (pinkEntered == 1) {
                        pinkTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);

                    } else {
                        redDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);
                    }
                } else if (diceResult == 3) {
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.dicebluefour);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicefour);
                    }
                    // Four steps. From stage 0 with LinePos 8, cell 9, the steps go to cell 10,
                    // where the stage becomes 1, then cell 11, cell 12 and cell 13 on LinePos 3.
                    // The ladder at LinePos 2 is passed without climbing, because it was not the
                    // last step.
                    pinkSteps = 4;
                    if (pinkEntered == 1) {
                        pinkTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);
                    } else {
                        redDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);

                    }
                } else if (diceResult == 4) {
                    if (player2DiceColour == 1) {
                        pinkDice.setImageResource(R.drawable.dicebluefive);
                    } else if (player2DiceColour == 2) {
                        pinkDice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player2DiceColour == 3) {
                        pinkDice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        pinkDice.setImageResource(R.drawable.dicefive);
                    }
                    pinkSteps = 5;
                    if (pinkEntered == 1) {
                        pinkTurnCount = 2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        yellowDice.setEnabled(false);

                    } else {
                        redDice.setEnabled(true);
                        yellowDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);

                    }
                } else if (diceResult == 5) {
                    // Six: pink keeps the turn, and its arrow is shown again.
                    rightArrow.setVisibility(View.VISIBLE);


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
                    pinkSteps = 6;
                    // pinkEntered stays 1 from the first six on. pinkTurnCount is 1 only right
                    // after that six.
                    pinkEntered = 1;
                    pinkTurnCount = pinkTurnCount + 1;

                }

                // Entry puts pinkToken on originX and originY and unlocks pink's dice for the
                // extra roll.
                if ((pinkSteps == 6) && (pinkTurnCount == 1)) {
                    stepSound.start();
                    pinkEntered = 1;
                    pinkDice.setEnabled(true);
                    pinkToken.setX(originX);
                    pinkToken.setY(originY);

                }

                // Moves begin with the roll after entry.
                if ((pinkEntered == 1) && (pinkTurnCount > 1)) {
                    // Refused rolls give the turn to red with leftArrowTwo. Pink's token stays
                    // where it is.
                    if ((pinkSteps == 6) && (pinkToken.getX() <= (boardCell95.getX())) && (pinkToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        redDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);

                    } else if ((pinkSteps == 5) && (pinkToken.getX() <= (boardCell96.getX())) && (pinkToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        redDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);
                    } else if ((pinkSteps == 2) && (pinkToken.getX() <= (boardCell98.getX())) && (pinkToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        redDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);
                    } else if ((pinkSteps == 4) && (pinkToken.getX() < (boardCell96.getX())) && (pinkToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        redDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);
                    } else if ((pinkSteps == 3) && (pinkToken.getX() < (boardCell97.getX()))&& (pinkToken.getY() == rowNineY)) {
                        Toast.makeText(getApplicationContext(), "block", Toast.LENGTH_SHORT).show();
                        redDice.setEnabled(true);
                        rightArrow.setVisibility(View.INVISIBLE);
                        leftArrow.setVisibility(View.INVISIBLE);
                        rightArrowTwo.setVisibility(View.INVISIBLE);
                        leftArrowTwo.setVisibility(View.VISIBLE);

                    }else{

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Reset before the first sleep, so movePink counts each move from
                                // 0.
                                pinkMoveCount = 0;
                                pinkArrived = 0;
                                for (int x = 1; x <= pinkSteps; x++) {
                                    try {
                                        // Pink waits 600 ms per step, longer than the 520 ms of
                                        // the other colours, so a six takes about 3.6 seconds.
                                        Thread.sleep(600);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkArrived = pinkArrived + 1;
                                                stepSound.start();
                                                // movePink runs once per post. Each call moves one
                                                // cell, or on the last step may start a ladder or a
                                                // snake.
                                                movePink();
                                                if (pinkArrived == pinkSteps) {
                                                    // A moved six unlocks pink's dice again after 200
                                                    // ms. Other faces pass the turn to red.
                                                    if (pinkArrived == 6) {
                                                        new Thread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                pinkDice.setEnabled(true);
                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {
                                                                    }
                                                                }
                                                            }
                                                        }).start();

                                                    } else {
                                                        // The turn passes to red, with leftArrowTwo shown.
                                                        redDice.setEnabled(true);
                                                        pinkDice.setEnabled(false);
                                                        blueDice.setEnabled(false);
                                                        yellowDice.setEnabled(false);
                                                        rightArrow.setVisibility(View.INVISIBLE);
                                                        leftArrow.setVisibility(View.INVISIBLE);
                                                        rightArrowTwo.setVisibility(View.INVISIBLE);
                                                        leftArrowTwo.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                    }
                }
            }
        });
        // Installs the measurement listener that the dice listeners trigger through performClick.
        // The values it writes are shared by all four colours, because every token moves on the
        // same grid.
        boardCell1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                originX = (int) boardCell1.getX();
                secondCellX = (int) boardCell2.getX();
                rowAboveY = (int) boardCell20.getY();
                originY = (int) boardCell1.getY();
                rowTwoY = (int) boardCell21.getY();
                rowThreeY = (int) boardCell31.getY();
                rowFourY = (int) boardCell41.getY();
                rowFiveY = (int) boardCell51.getY();
                rowSixY = (int) boardCell61.getY();
                rowSevenY = (int) boardCell71.getY();
                rowEightY = (int) boardCell81.getY();
                rowNineY = (int) boardCell91.getY();
                // If both cells still report X 0, as they do before layout, stepWidth is 0 and
                // every horizontal step leaves the token in place.
                stepWidth = secondCellX - originX;
            }
        });
    }

    // Moves the yellow token one cell along the zigzag rows; ladders and snakes apply on the last step of a roll
    public void moveYellow() {
        // The counter rises before any other check, so even a call made before entry or after
        // finishing raises yellowMoveCount. The last-step checks below compare it with
        // yellowSteps.
        yellowMoveCount = yellowMoveCount + 1;
        // Nothing moves before entry. The move thread is only started once yellowEntered is 1, so
        // this check repeats that rule.
        if (yellowEntered == 1) {
            // Stage 0 is the bottom row, cells 1 to 10, walked left to right from the start cell.
            if (yellowLineStage == 0) {
                // LinePos 1 to 8 moves the token to cells 2 to 9. LinePos 9 reaches cell 10 and
                // ends the row.
                yellowLinePos = yellowLinePos + 1;
                if (yellowLinePos <= 9) {
                    if (yellowLinePos == 9) {
                        // The last cell of the row: the token is now at cell 10. Switching the
                        // stage and setting LinePos to 0 make the next call go straight up.
                        yellowToken.setX(yellowToken.getX() + stepWidth);
                        yellowLineStage = 1;
                        yellowLinePos = 0;

                    } else {
                        yellowToken.setX(yellowToken.getX() + stepWidth);
                        // On a last step yellowDice is enabled here. For a non-six, the caller
                        // locks it again right after moveYellow returns, so this only lets a six's
                        // extra roll come before the caller's 200 ms delay.
                        if (yellowMoveCount == yellowSteps) {

                            yellowDice.setEnabled(true);
                        }
                    }
                }
            } else if (yellowLineStage == 1) {
                // Stage 1 is row 2, cells 11 to 20, walked right to left. LinePos is always 0 to
                // 10 here, because it resets to 0 at 10, so this check always holds.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    // The first step of a row changes only Y. The token goes straight up from the
                    // row end below, so cell 10 becomes cell 11 at the same X.
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowAboveY);
                        }
                    } else if (yellowLinePos == 2 && yellowMoveCount == yellowSteps) {
                        // The ladder from cell 12. X moves one cell left to cell 12 now, Y rises
                        // to rowTwoY after 50 ms, and after 102 ms the token moves one more cell
                        // left and up to rowThreeY, which is cell 33.
                        yellowToken.setX(yellowToken.getX() - stepWidth);

                        // ladderSound marks the climb. The caller's stepSound for the same step
                        // plays as well, from its own player.
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // An in-between frame: the token shows one row up,
                                                // on cell 29, before it settles.
                                                yellowToken.setY(rowTwoY);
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
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // yellowLinePos becomes 3 only when the token
                                                // reaches cell 33. The next call cannot come sooner,
                                                // because another yellow roll must first sleep 520
                                                // ms.
                                                yellowLinePos = 3;
                                                yellowToken.setX(yellowToken.getX() - stepWidth);
                                                yellowToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Set at once, before either delayed update runs, so a later call of moveYellow
                        // already continues on stage 3.
                        yellowLineStage = 3;
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {

                        // LinePos 10 is cell 20, the left end of row 2. The stage becomes 2, and
                        // the next call goes up to cell 21.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() - stepWidth);
                            yellowLineStage = 2;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() - stepWidth);
                            // The same early unlock on a last step as in stage 0. On this row it
                            // covers cells 13 to 19; a last step onto cell 12 takes the ladder
                            // branch instead.
                            if (yellowMoveCount == yellowSteps) {

                                yellowDice.setEnabled(true);
                            }
                        }
                    }
                }

            } else if (yellowLineStage == 2) {
                // Stage 2 is row 3, cells 21 to 30, walked left to right.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowTwoY);
                        }
                    } else if (yellowLinePos == 3 && yellowMoveCount == yellowSteps) {
                        // The ladder from cell 23 to cell 79. X moves right to cell 23, then Y
                        // climbs through rowThreeY, rowFourY, rowFiveY and rowSixY over 20 to 100
                        // ms. After 180 ms the token shifts one cell left onto rowSevenY, which is
                        // cell 79.
                        yellowToken.setX(yellowToken.getX() + stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowFourY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowFiveY);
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
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowSixY);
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
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Sets yellowLinePos to 9 again when the jump lands.
                                                // The same value was already written below, so the
                                                // next call continues from cell 79 either way.
                                                yellowLinePos = 9;
                                                yellowToken.setX(yellowToken.getX() - stepWidth);
                                                yellowToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 7 with LinePos 9 is cell 79, so the next step reaches cell 80, the
                        // end of row 8.
                        yellowLinePos = 9;
                        yellowLineStage = 7;
                    } else if (yellowLinePos == 6 && yellowMoveCount == yellowSteps) {
                        // The snake from cell 26 to cell 6. X moves right to cell 26, Y drops to
                        // rowAboveY after 50 ms, which is cell 15, and to originY after 70 ms,
                        // which is cell 6.
                        moveSound.start();
                        yellowToken.setX(yellowToken.getX() + stepWidth);


                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowAboveY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(originY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 0 with LinePos 5 is cell 6, so the next roll walks the bottom row
                        // again from there.
                        yellowLineStage = 0;
                        yellowLinePos = 5;
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {
                        // LinePos 10 is cell 30, the right end of row 3. The next call goes up to
                        // cell 31.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() + stepWidth);
                            yellowLineStage = 3;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (yellowLineStage == 3) {
                // Stage 3 is row 4, cells 31 to 40, walked right to left, with no ladder or snake
                // of its own. The ladder from cell 12 and the snake from cell 68 both land here.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowThreeY);
                        }
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {

                        // Cell 40 ends row 4. The next call goes up to cell 41.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() - stepWidth);
                            yellowLineStage = 4;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (yellowLineStage == 4) {
                // Stage 4 is row 5, cells 41 to 50, walked left to right, with nothing to climb or
                // fall.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowFourY);
                        }
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {

                        // Cell 50 ends row 5. The next call goes up to cell 51.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() + stepWidth);
                            yellowLineStage = 5;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() + stepWidth);

                        }
                    }
                }

            } else if (yellowLineStage == 5) {
                // Stage 5 is row 6, cells 51 to 60, walked right to left, also without jumps.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowFiveY);
                        }
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {

                        // Cell 60 ends row 6. The next call goes up to cell 61.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() - stepWidth);
                            yellowLineStage = 6;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (yellowLineStage == 6) {
                // Stage 6 is row 7, cells 61 to 70, walked left to right. It holds the ladder at
                // cell 65 and the snake at cell 68.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowSixY);
                        }
                    } else if (yellowLinePos == 5 && yellowMoveCount == yellowSteps) {
                        // The ladder from cell 65 to cell 95. The token steps right to cell 65, Y
                        // moves to rowSevenY at 50 ms and rowEightY at 70 ms, and after 130 ms it
                        // moves one cell right onto rowNineY, which is cell 95 on the top row.
                        yellowToken.setX(yellowToken.getX() + stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowSevenY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowEightY);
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
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This last frame also sets the top-row Y that the
                                                // dice listener's block checks compare against, so
                                                // the token counts as being on the top row only once
                                                // this frame has run.
                                                yellowToken.setX(yellowToken.getX() + stepWidth);
                                                yellowToken.setY(rowNineY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 9 with LinePos 5 is cell 95.
                        yellowLinePos = 5;
                        yellowLineStage = 9;
                    } else if (yellowLinePos == 8 && yellowMoveCount == yellowSteps) {
                        // The snake from cell 68 to cell 34. The token steps right to cell 68, Y
                        // moves to rowFiveY at 20 ms and rowFourY at 40 ms, and at 70 ms it moves
                        // one cell left onto rowThreeY, which is cell 34.
                        moveSound.start();
                        yellowToken.setX(yellowToken.getX() + stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowFiveY);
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
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowFourY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setX(yellowToken.getX() - stepWidth);
                                                yellowToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        // Stage 3 with LinePos 4 is cell 34, where the walk along row 4 continues.
                        yellowLinePos = 4;
                        yellowLineStage = 3;
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {
                        // Cell 70 ends row 7. The next call goes up to cell 71.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() + stepWidth);
                            yellowLineStage = 7;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (yellowLineStage == 7) {
                // Stage 7 is row 8, cells 71 to 80, walked right to left. The ladder from cell 23
                // and the snake from cell 89 land here.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowSevenY);
                        }
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {
                        // Cell 80 ends row 8. The next call goes up to cell 81.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() - stepWidth);
                            yellowLineStage = 8;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (yellowLineStage == 8) {
                // Stage 8 is row 9, cells 81 to 90, walked left to right, with the snake at cell
                // 89.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowEightY);
                        }
                    } else if (yellowLinePos == 9 && yellowMoveCount == yellowSteps) {
                        // The snake from cell 89 to cell 71. The token steps right to cell 89,
                        // then after 70 ms moves one more cell right and down to rowSevenY, which
                        // is cell 71 at the right end of row 8.
                        moveSound.start();
                        yellowToken.setX(yellowToken.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setX(yellowToken.getX() + stepWidth);
                                                yellowToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        // Stage 7 with LinePos 1 is cell 71, the same state a normal climb from
                        // cell 70 would give.
                        yellowLinePos = 1;
                        yellowLineStage = 7;
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {
                        // Cell 90 ends row 9. The next call goes up to cell 91 on the top row.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() + stepWidth);
                            yellowLineStage = 9;
                            yellowLinePos = 0;

                        } else {
                            yellowToken.setX(yellowToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (yellowLineStage == 9) {
                // Stage 9 is the top row, cells 91 to 100, walked right to left. The dice
                // listeners' block checks apply only here.
                if (yellowLinePos <= 10) {
                    yellowLinePos = yellowLinePos + 1;
                    if (yellowLinePos == 1) {
                        if (yellowLinePos == 1) {
                            yellowToken.setY(rowNineY);
                        }
                    } else if (yellowLinePos == 8 && yellowMoveCount == yellowSteps) {
                        // The snake from cell 98 to cell 24. The token steps left to cell 98, then
                        // Y drops through rowEightY, rowSevenY, rowSixY, rowFiveY and rowThreeY
                        // within 26 ms. At 50 ms it moves one cell right onto rowTwoY, which is
                        // cell 24.
                        moveSound.start();
                        yellowToken.setX(yellowToken.getX() - stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowEightY);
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
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowSevenY);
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
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowSixY);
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
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowFiveY);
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
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                yellowToken.setX(yellowToken.getX() + stepWidth);
                                                yellowToken.setY(rowTwoY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 2 with LinePos 4 is cell 24, from where row 3 is walked again.
                        yellowLinePos = 4;
                        yellowLineStage = 2;
                    } else if (yellowLinePos > 1 && yellowLinePos <= 10) {
                        // LinePos 10 is cell 100, the end of the board, reached only by an exact
                        // roll because the dice listener refuses rolls that would overshoot.
                        if (yellowLinePos == 10) {
                            yellowToken.setX(yellowToken.getX() - stepWidth);
                            yellowLineStage = 10;
                            yellowLinePos = 0;
                            // Result.mode and Result.noor are set before the Result activity starts.
                            // The winner's name comes from nameLabel4, which onCreate filled from
                            // player4Name.
                            Result.mode = 4;
                            Result.noor = nameLabel4.getText().toString();
                            // finish only schedules this screen to close, so startActivity still
                            // opens Result from this call.
                            finish();
                            Intent i = new Intent(getApplicationContext(), Result.class);
                            startActivity(i);

                        } else {
                            yellowToken.setX(yellowToken.getX() - stepWidth);
                        }
                    }
                }
            }
        }
    }

    // Moves the red token one cell along the zigzag rows; ladders and snakes apply on the last step of a roll
    public void moveRed() {
        // Red's version of the yellow state machine in moveYellow, with the same ladders (12 to 33, 23
        // to 79, 65 to 95) and snakes (26 to 6, 68 to 34, 89 to 71, 98 to 24). Each jump is taken
        // only when that cell is the roll's last step.
        redMoveCount = redMoveCount + 1;
        // Calls made before redEntered is 1 do nothing beyond raising the counter.
        if (redEntered == 1) {

            // Bottom row for red: one cell right per step, starting from cell 1.
            if (redLineStage == 0) {
                redLinePos = redLinePos + 1;
                if (redLinePos <= 9) {
                    if (redLinePos == 9) {
                        // Red reaches cell 10 here. The stage becomes 1 and LinePos 0, so the next
                        // call climbs to cell 11.
                        redToken.setX(redToken.getX() + stepWidth);
                        redLineStage = 1;
                        redLinePos = 0;

                    } else {
                        redToken.setX(redToken.getX() + stepWidth);
                        // Unlocks red's dice on a last step on this row. After a non-six, the
                        // caller locks it again and enables yellow.
                        if (redMoveCount == redSteps) {

                            redDice.setEnabled(true);
                        }
                    }
                }
            } else if (redLineStage == 1) {
                // Row 2 for red, moving left from cell 11 to cell 20.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowAboveY);
                        }
                    } else if (redLinePos == 2 && redMoveCount == redSteps) {
                        // Red's ladder from cell 12 starts here and ends on cell 33 after 102 ms.
                        redToken.setX(redToken.getX() - stepWidth);

                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowTwoY);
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
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // redLinePos becomes 3 as the token reaches cell 33.
                                                redLinePos = 3;
                                                redToken.setX(redToken.getX() - stepWidth);
                                                redToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Set now, so the state already describes row 4 while the delayed frames
                        // finish.
                        redLineStage = 3;
                    } else if (redLinePos > 1 && redLinePos <= 10) {

                        // Cell 20 for red. The next call climbs to cell 21.
                        if (redLinePos == 10) {
                            redToken.setX(redToken.getX() - stepWidth);
                            redLineStage = 2;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() - stepWidth);
                            if (redMoveCount == redSteps) {

                                redDice.setEnabled(true);
                            }
                        }
                    }
                }

            } else if (redLineStage == 2) {
                // Row 3 for red, moving right from cell 21 to cell 30.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowTwoY);
                        }
                    } else if (redLinePos == 3 && redMoveCount == redSteps) {
                        // Red climbs from cell 23. After the last frame, at 180 ms, the token is
                        // on cell 79.
                        redToken.setX(redToken.getX() + stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowFourY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowFiveY);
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
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowSixY);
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
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redLinePos = 9;
                                                redToken.setX(redToken.getX() - stepWidth);
                                                redToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The state moves straight to cell 79, stage 7 with LinePos 9, before the
                        // frames have run.
                        redLinePos = 9;
                        redLineStage = 7;
                    } else if (redLinePos == 6 && redMoveCount == redSteps) {
                        // Red's snake at cell 26 ends 70 ms later on cell 6.
                        moveSound.start();
                        redToken.setX(redToken.getX() + stepWidth);


                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowAboveY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // originY is the bottom row's height, so this frame
                                                // puts red back on row 1.
                                                redToken.setY(originY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 0 with LinePos 5 describes cell 6. Red's next roll walks right
                        // from there.
                        redLineStage = 0;
                        redLinePos = 5;
                    } else if (redLinePos > 1 && redLinePos <= 10) {
                        // Cell 30 for red. The next call goes up to cell 31.
                        if (redLinePos == 10) {
                            redToken.setX(redToken.getX() + stepWidth);
                            redLineStage = 3;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (redLineStage == 3) {
                // Row 4 for red, moving left, with no jump of its own.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowThreeY);
                        }
                    } else if (redLinePos > 1 && redLinePos <= 10) {

                        if (redLinePos == 10) {
                            // Cell 40 for red. Row 5 comes next.
                            redToken.setX(redToken.getX() - stepWidth);
                            redLineStage = 4;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (redLineStage == 4) {
                // Row 5 for red, moving right.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowFourY);
                        }
                    } else if (redLinePos > 1 && redLinePos <= 10) {

                        if (redLinePos == 10) {
                            // Cell 50 for red. Row 6 comes next.
                            redToken.setX(redToken.getX() + stepWidth);
                            redLineStage = 5;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() + stepWidth);

                        }
                    }
                }

            } else if (redLineStage == 5) {
                // Row 6 for red, moving left.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowFiveY);
                        }
                    } else if (redLinePos > 1 && redLinePos <= 10) {

                        if (redLinePos == 10) {
                            // Cell 60 for red. Row 7 comes next.
                            redToken.setX(redToken.getX() - stepWidth);
                            redLineStage = 6;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (redLineStage == 6) {
                // Row 7 for red: the ladder at cell 65 and the snake at cell 68 each fire only on
                // a last step.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowSixY);
                        }
                    } else if (redLinePos == 5 && redMoveCount == redSteps) {
                        // Red's ladder from cell 65 lands on cell 95 after 130 ms.
                        redToken.setX(redToken.getX() + stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowSevenY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowEightY);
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
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The last ladder frame moves red one cell right and
                                                // onto the top row.
                                                redToken.setX(redToken.getX() + stepWidth);
                                                redToken.setY(rowNineY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 95 for red: stage 9 with LinePos 5.
                        redLinePos = 5;
                        redLineStage = 9;
                    } else if (redLinePos == 8 && redMoveCount == redSteps) {
                        // Red's snake from cell 68 reaches cell 34 at 70 ms.
                        moveSound.start();
                        redToken.setX(redToken.getX() + stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowFiveY);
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
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowFourY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setX(redToken.getX() - stepWidth);
                                                redToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        // Cell 34 for red: stage 3 with LinePos 4.
                        redLinePos = 4;
                        redLineStage = 3;
                    } else if (redLinePos > 1 && redLinePos <= 10) {
                        // Cell 70 for red. Row 8 comes next.
                        if (redLinePos == 10) {
                            redToken.setX(redToken.getX() + stepWidth);
                            redLineStage = 7;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (redLineStage == 7) {
                // Row 8 for red, moving left.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowSevenY);
                        }
                    } else if (redLinePos > 1 && redLinePos <= 10) {
                        // Cell 80 for red. Row 9 comes next.
                        if (redLinePos == 10) {
                            redToken.setX(redToken.getX() - stepWidth);
                            redLineStage = 8;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (redLineStage == 8) {
                // Row 9 for red, moving right, with the snake at cell 89.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowEightY);
                        }
                    } else if (redLinePos == 9 && redMoveCount == redSteps) {
                        // Red's snake from cell 89 drops one row, to cell 71, after 70 ms.
                        moveSound.start();
                        redToken.setX(redToken.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setX(redToken.getX() + stepWidth);
                                                redToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        // Cell 71 for red: stage 7 with LinePos 1.
                        redLinePos = 1;
                        redLineStage = 7;
                    } else if (redLinePos > 1 && redLinePos <= 10) {
                        // Cell 90 for red. The top row comes next.
                        if (redLinePos == 10) {
                            redToken.setX(redToken.getX() + stepWidth);
                            redLineStage = 9;
                            redLinePos = 0;

                        } else {
                            redToken.setX(redToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (redLineStage == 9) {
                // Top row for red. From here, the dice listener's block checks decide whether a
                // roll may move.
                if (redLinePos <= 10) {
                    redLinePos = redLinePos + 1;
                    if (redLinePos == 1) {
                        if (redLinePos == 1) {
                            redToken.setY(rowNineY);
                        }
                    } else if (redLinePos == 8 && redMoveCount == redSteps) {
                        // Red's snake from cell 98 ends on cell 24 at 50 ms.
                        moveSound.start();
                        redToken.setX(redToken.getX() - stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowEightY);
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
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowSevenY);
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
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowSixY);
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
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowFiveY);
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
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                redToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The final snake frame moves red one cell right and
                                                // onto rowTwoY.
                                                redToken.setX(redToken.getX() + stepWidth);
                                                redToken.setY(rowTwoY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 24 for red: stage 2 with LinePos 4.
                        redLinePos = 4;
                        redLineStage = 2;
                    } else if (redLinePos > 1 && redLinePos <= 10) {
                        // LinePos 10 is cell 100, so red wins on this step.
                        if (redLinePos == 10) {
                            redToken.setX(redToken.getX() - stepWidth);
                            redLineStage = 10;
                            redLinePos = 0;
                            // The winner's name comes from nameLabel3, which onCreate filled from
                            // player3Name. Once the stage is 10, no branch matches, so red's token stays
                            // on cell 100.
                            Result.mode = 4;
                            Result.noor = nameLabel3.getText().toString();
                            finish();
                            Intent i = new Intent(getApplicationContext(), Result.class);
                            startActivity(i);

                        } else {
                            redToken.setX(redToken.getX() - stepWidth);
                        }
                    }
                }
            }
        }
    }

    // Moves the pink token one cell along the zigzag rows; ladders and snakes apply on the last step of a roll
    public void movePink() {
        // Pink's version of the state machine in moveYellow, with the same ladders and snakes, each
        // taken only when that cell is the roll's last step.
        pinkMoveCount = pinkMoveCount + 1;
        // Calls made before pinkEntered is 1 only raise the counter.
        if (pinkEntered == 1) {

            // Bottom row for pink. Example: from cell 7, stage 0 with LinePos 6, a four goes to
            // cells 8, 9 and 10, switching to stage 1 at cell 10, then up to cell 11.
            if (pinkLineStage == 0) {
                pinkLinePos = pinkLinePos + 1;
                if (pinkLinePos <= 9) {
                    // Cell 10 ends pink's first row. LinePos returns to 0 for the climb.
                    if (pinkLinePos == 9) {
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        pinkLineStage = 1;
                        pinkLinePos = 0;

                    } else {
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        // The early unlock on a last step. After a non-six, the caller locks
                        // pink's dice again and enables red.
                        if (pinkMoveCount == pinkSteps) {

                            pinkDice.setEnabled(true);
                        }
                    }
                }
            } else if (pinkLineStage == 1) {
                // Row 2 for pink. Example: a three from cell 18, stage 1 with LinePos 8, moves to
                // cells 19 and 20, turning to stage 2 on cell 20, then up to cell 21.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowAboveY);
                        }
                    } else if (pinkLinePos == 2 && pinkMoveCount == pinkSteps) {
                        // Pink's ladder from cell 12 begins here, ending on cell 33 after 102 ms.
                        pinkToken.setX(pinkToken.getX() - stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowTwoY);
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
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // pinkLinePos becomes 3 when the token lands on cell
                                                // 33.
                                                pinkLinePos = 3;
                                                pinkToken.setX(pinkToken.getX() - stepWidth);
                                                pinkToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The stage is set at once, so the state already describes row 4 while the
                        // frames finish.
                        pinkLineStage = 3;
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {

                        // Cell 20 for pink. The next call climbs to cell 21.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLineStage = 2;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            if (pinkMoveCount == pinkSteps) {

                                pinkDice.setEnabled(true);
                            }
                        }
                    }
                }

            } else if (pinkLineStage == 2) {
                // Row 3 for pink, moving right, with the ladder at cell 23 and the snake at cell
                // 26.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowTwoY);
                        }
                    } else if (pinkLinePos == 3 && pinkMoveCount == pinkSteps) {
                        // Pink's ladder from cell 23 lands on cell 79 at 180 ms.
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowFourY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowFiveY);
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
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowSixY);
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
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Written again when the jump lands. The value
                                                // matches the one already set, so the state stays at
                                                // cell 79.
                                                pinkLinePos = 9;
                                                pinkToken.setX(pinkToken.getX() - stepWidth);
                                                pinkToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 7 with LinePos 9 is cell 79.
                        pinkLinePos = 9;
                        pinkLineStage = 7;
                    } else if (pinkLinePos == 6 && pinkMoveCount == pinkSteps) {
                        // Pink's snake from cell 26 lands on cell 6 at 70 ms.
                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() + stepWidth);


                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowAboveY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This frame returns pink to the bottom row.
                                                pinkToken.setY(originY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 0 with LinePos 5 is cell 6.
                        pinkLineStage = 0;
                        pinkLinePos = 5;
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {
                        // Cell 30 for pink. Row 4 comes next.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLineStage = 3;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (pinkLineStage == 3) {
                // Row 4 for pink, moving left.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowThreeY);
                        }
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {

                        // Cell 40 for pink. Row 5 comes next.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLineStage = 4;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (pinkLineStage == 4) {
                // Row 5 for pink, moving right.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowFourY);
                        }
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {

                        // Cell 50 for pink. Row 6 comes next.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLineStage = 5;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);

                        }
                    }
                }

            } else if (pinkLineStage == 5) {
                // Row 6 for pink, moving left.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowFiveY);
                        }
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {

                        // Cell 60 for pink. Row 7 comes next.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLineStage = 6;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (pinkLineStage == 6) {
                // Row 7 for pink. Example: from cell 61, stage 6 with LinePos 1, a four ends on
                // LinePos 5, cell 65, as the last step, so pink climbs to cell 95.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowSixY);
                        }
                    } else if (pinkLinePos == 5 && pinkMoveCount == pinkSteps) {
                        // Pink's ladder from cell 65 reaches the top row at 130 ms.
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowSevenY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowEightY);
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
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The last ladder frame moves pink one cell right
                                                // onto rowNineY, which is cell 95.
                                                pinkToken.setX(pinkToken.getX() + stepWidth);
                                                pinkToken.setY(rowNineY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 95 for pink: stage 9 with LinePos 5.
                        pinkLinePos = 5;
                        pinkLineStage = 9;
                    } else if (pinkLinePos == 8 && pinkMoveCount == pinkSteps) {
                        // Pink's snake from cell 68 reaches cell 34 at 70 ms.
                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() + stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowFiveY);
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
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowFourY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setX(pinkToken.getX() - stepWidth);
                                                pinkToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        // Cell 34 for pink: stage 3 with LinePos 4.
                        pinkLinePos = 4;
                        pinkLineStage = 3;
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {
                        // Cell 70 for pink. Row 8 comes next.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLineStage = 7;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (pinkLineStage == 7) {
                // Row 8 for pink, moving left.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowSevenY);
                        }
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {
                        // Cell 80 for pink. Row 9 comes next.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLineStage = 8;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (pinkLineStage == 8) {
                // Row 9 for pink, moving right, with the snake at cell 89.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowEightY);
                        }
                    } else if (pinkLinePos == 9 && pinkMoveCount == pinkSteps) {
                        // Pink's snake from cell 89 drops to cell 71 after 70 ms.
                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setX(pinkToken.getX() + stepWidth);
                                                pinkToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 71 for pink: stage 7 with LinePos 1.
                        pinkLinePos = 1;
                        pinkLineStage = 7;
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {
                        // Cell 90 for pink. The top row comes next.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                            pinkLineStage = 9;
                            pinkLinePos = 0;

                        } else {
                            pinkToken.setX(pinkToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (pinkLineStage == 9) {
                // Top row for pink. Example: from cell 92, stage 9 with LinePos 2, a six ends on
                // LinePos 8, cell 98, and the snake there drops pink to cell 24.
                if (pinkLinePos <= 10) {
                    pinkLinePos = pinkLinePos + 1;
                    if (pinkLinePos == 1) {
                        if (pinkLinePos == 1) {
                            pinkToken.setY(rowNineY);
                        }
                    } else if (pinkLinePos == 8 && pinkMoveCount == pinkSteps) {
                        // Pink's snake from cell 98 ends on cell 24 at 50 ms.
                        moveSound.start();
                        pinkToken.setX(pinkToken.getX() - stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowEightY);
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
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowSevenY);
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
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowSixY);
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
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowFiveY);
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
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pinkToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The final snake frame moves pink one cell right
                                                // and onto rowTwoY.
                                                pinkToken.setX(pinkToken.getX() + stepWidth);
                                                pinkToken.setY(rowTwoY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 24 for pink: stage 2 with LinePos 4.
                        pinkLinePos = 4;
                        pinkLineStage = 2;
                    } else if (pinkLinePos > 1 && pinkLinePos <= 10) {
                        // LinePos 10 is cell 100, so pink wins on this step.
                        if (pinkLinePos == 10) {
                            pinkToken.setX(pinkToken.getX() - stepWidth);
                            pinkLineStage = 10;
                            pinkLinePos = 0;
                            // The winner's name comes from nameLabel2, which onCreate filled from
                            // player2Name. Once the stage is 10, no branch matches, so pink's token stays
                            // on cell 100.
                            Result.mode = 4;
                            Result.noor = nameLabel2.getText().toString();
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

    // Moves the blue token one cell along the zigzag rows; ladders and snakes apply on the last step of a roll
    public void moveBlue() {
        // Blue's version of the state machine in moveYellow, with the same ladders and snakes, each
        // taken only when that cell is the roll's last step.
        blueMoveCount = blueMoveCount + 1;
        // Calls made before blueEntered is 1 only raise the counter.
        if (blueEntered == 1) {

            // Bottom row for blue, walked right from cell 1.
            if (blueLineStage == 0) {
                blueLinePos = blueLinePos + 1;
                if (blueLinePos <= 9) {
                    // Cell 10 ends blue's first row. LinePos returns to 0 for the climb.
                    if (blueLinePos == 9) {
                        blueToken.setX(blueToken.getX() + stepWidth);
                        blueLineStage = 1;
                        blueLinePos = 0;

                    } else {
                        blueToken.setX(blueToken.getX() + stepWidth);
                        // The early unlock on a last step. After a non-six, the caller locks
                        // blue's dice again and enables pink.
                        if (blueMoveCount == blueSteps) {

                            blueDice.setEnabled(true);
                        }
                    }
                }
            } else if (blueLineStage == 1) {
                // Row 2 for blue, moving left.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowAboveY);
                        }
                    } else if (blueLinePos == 2 && blueMoveCount == blueSteps) {
                        // Blue's ladder from cell 12 begins here. The sound starts before the
                        // first move, and the token lands on cell 33 after 102 ms.
                        ladderSound.start();
                        blueToken.setX(blueToken.getX() - stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowTwoY);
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
                                        Thread.sleep(102);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // blueLinePos becomes 3 when the token lands on cell
                                                // 33.
                                                blueLinePos = 3;
                                                blueToken.setX(blueToken.getX() - stepWidth);
                                                blueToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The stage is set at once, so the state already describes row 4 while the
                        // frames finish.
                        blueLineStage = 3;
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {

                        // Cell 20 for blue. The next call climbs to cell 21.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLineStage = 2;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            if (blueMoveCount == blueSteps) {


                            }
                        }
                    }
                }

            } else if (blueLineStage == 2) {
                // Row 3 for blue. Example: from cell 21, stage 2 with LinePos 1, a two ends on
                // LinePos 3, cell 23, as the last step, so blue climbs to cell 79.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowTwoY);
                        }
                    } else if (blueLinePos == 3 && blueMoveCount == blueSteps) {
                        // Blue's ladder from cell 23 lands on cell 79 at 180 ms.
                        blueToken.setX(blueToken.getX() + stepWidth);
                        ladderSound.start();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Blue's ladder frames call start on ladderSound
                                                // again. While the sound is still playing, these
                                                // calls leave it playing; after it has ended, they
                                                // replay it.
                                                ladderSound.start();
                                                blueToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(rowFourY);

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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(rowFiveY);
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
                                        Thread.sleep(100);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(rowSixY);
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
                                        Thread.sleep(180);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                // blueLinePos is set to 9 again as the token lands
                                                // on cell 79.
                                                blueLinePos = 9;
                                                blueToken.setX(blueToken.getX() - stepWidth);
                                                blueToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 7 with LinePos 9 is cell 79.
                        blueLinePos = 9;
                        blueLineStage = 7;
                    } else if (blueLinePos == 6 && blueMoveCount == blueSteps) {
                        // Blue's snake from cell 26 to cell 6. Here the drop frames wait 500 and
                        // 502 ms, so the token shows on cell 26 for about half a second before
                        // falling.
                        moveSound.start();
                        blueToken.setX(blueToken.getX() + stepWidth);


                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        // The wait is longer than the other colours' 50 ms. Pink's
                                        // dice is already enabled by then, but pink's first step
                                        // only comes after its own 600 ms sleep.
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowAboveY);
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
                                        // Two ms after the frame above, the token reaches originY,
                                        // which is cell 6.
                                        Thread.sleep(502);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(originY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Stage 0 with LinePos 5 is cell 6.
                        blueLineStage = 0;
                        blueLinePos = 5;
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {
                        // Cell 30 for blue. Row 4 comes next.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLineStage = 3;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (blueLineStage == 3) {
                // Row 4 for blue, moving left.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowThreeY);
                        }
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {

                        // Cell 40 for blue. Row 5 comes next.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLineStage = 4;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (blueLineStage == 4) {
                // Row 5 for blue, moving right.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowFourY);
                        }
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {

                        // Cell 50 for blue. Row 6 comes next.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLineStage = 5;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);

                        }
                    }
                }

            } else if (blueLineStage == 5) {
                // Row 6 for blue, moving left.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowFiveY);
                        }
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {

                        // Cell 60 for blue. Row 7 comes next.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLineStage = 6;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (blueLineStage == 6) {
                // Row 7 for blue, with the ladder at cell 65 and the snake at cell 68.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowSixY);
                        }
                    } else if (blueLinePos == 5 && blueMoveCount == blueSteps) {
                        // Blue's ladder from cell 65 reaches cell 95 at 130 ms.
                        ladderSound.start();
                        blueToken.setX(blueToken.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowSevenY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowEightY);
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
                                        Thread.sleep(130);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The last ladder frame moves blue one cell right
                                                // onto rowNineY, which is cell 95.
                                                blueToken.setX(blueToken.getX() + stepWidth);
                                                blueToken.setY(rowNineY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 95 for blue: stage 9 with LinePos 5.
                        blueLinePos = 5;
                        blueLineStage = 9;
                    } else if (blueLinePos == 8 && blueMoveCount == blueSteps) {
                        // Blue's snake from cell 68 reaches cell 34 at 70 ms.
                        moveSound.start();
                        blueToken.setX(blueToken.getX() + stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowFiveY);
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
                                        Thread.sleep(40);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowFourY);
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
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() - stepWidth);
                                                blueToken.setY(rowThreeY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        // Cell 34 for blue: stage 3 with LinePos 4.
                        blueLinePos = 4;
                        blueLineStage = 3;
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {
                        // Cell 70 for blue. Row 8 comes next.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLineStage = 7;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (blueLineStage == 7) {
                // Row 8 for blue, moving left.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowSevenY);
                        }
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {
                        // Cell 80 for blue. Row 9 comes next.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLineStage = 8;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() - stepWidth);

                        }
                    }
                }

            } else if (blueLineStage == 8) {
                // Row 9 for blue, moving right, with the snake at cell 89.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowEightY);
                        }
                    } else if (blueLinePos == 9 && blueMoveCount == blueSteps) {
                        // Blue's snake from cell 89 drops to cell 71 after 70 ms.
                        moveSound.start();
                        blueToken.setX(blueToken.getX() + stepWidth);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() + stepWidth);
                                                blueToken.setY(rowSevenY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 71 for blue: stage 7 with LinePos 1.
                        blueLinePos = 1;
                        blueLineStage = 7;
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {
                        // Cell 90 for blue. The top row comes next.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() + stepWidth);
                            blueLineStage = 9;
                            blueLinePos = 0;

                        } else {
                            blueToken.setX(blueToken.getX() + stepWidth);
                        }
                    }
                }

            } else if (blueLineStage == 9) {
                // Top row for blue, where the dice listener's block checks apply.
                if (blueLinePos <= 10) {
                    blueLinePos = blueLinePos + 1;
                    if (blueLinePos == 1) {
                        if (blueLinePos == 1) {
                            blueToken.setY(rowNineY);
                        }
                    } else if (blueLinePos == 8 && blueMoveCount == blueSteps) {
                        // Blue's snake from cell 98 ends on cell 24 at 50 ms.
                        moveSound.start();
                        blueToken.setX(blueToken.getX() - stepWidth);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowEightY);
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
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowSevenY);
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
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowSixY);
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
                                        Thread.sleep(12);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowFiveY);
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
                                        Thread.sleep(26);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowThreeY);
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
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The final snake frame moves blue one cell right
                                                // and onto rowTwoY.
                                                blueToken.setX(blueToken.getX() + stepWidth);
                                                blueToken.setY(rowTwoY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Cell 24 for blue: stage 2 with LinePos 4.
                        blueLinePos = 4;
                        blueLineStage = 2;
                    } else if (blueLinePos > 1 && blueLinePos <= 10) {
                        // LinePos 10 is cell 100, so blue wins on this step.
                        if (blueLinePos == 10) {
                            blueToken.setX(blueToken.getX() - stepWidth);
                            blueLineStage = 10;
                            blueLinePos = 0;
                            // The winner's name comes from nameLabel1, which onCreate filled from
                            // player1Name. Once the stage is 10, no branch matches, so blue's token stays
                            // on cell 100.
                            Result.mode = 4;
                            Result.noor = nameLabel1.getText().toString();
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
     * Stops the music before leaving, because the player would keep playing until onDestroy
     * releases it. Then opens the vscomputer screen.
     */
    @Override
    public void onBackPressed() {
        backgroundMusic.stop();
        finish();
        // The instance fields, including every token's stage, position and turn counters, go with
        // this activity. The static fields, such as the names, dice colours and move counters,
        // keep their values for the next screen.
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
        // release is valid in any MediaPlayer state, including the stopped state that
        // onBackPressed or the settings item leaves behind.
        backgroundMusic.release();
    }
}
