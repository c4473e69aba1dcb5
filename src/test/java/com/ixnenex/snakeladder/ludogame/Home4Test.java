/*
 * Covers the four-player mode. The setup gives the first three pickers blue, red and green and
 * leaves the fourth picker for each test. The tests check that every taken colour is refused and
 * that turns go round all four dice. In the long game only the fourth player moves, while the
 * other three roll ones and stay off the board. It climbs two ladders, is refused a six from 95,
 * and then wins.
 */
package com.ixnenex.snakeladder.ludogame;

import static com.ixnenex.snakeladder.ludogame.Games.assertShows;
import static com.ixnenex.snakeladder.ludogame.Games.assertTurnsGoRound;
import static com.ixnenex.snakeladder.ludogame.Games.assertWinner;
import static com.ixnenex.snakeladder.ludogame.Games.on;
import static com.ixnenex.snakeladder.ludogame.Games.open;
import static com.ixnenex.snakeladder.ludogame.Games.pick;
import static com.ixnenex.snakeladder.ludogame.Games.roll;
import static com.ixnenex.snakeladder.ludogame.Games.start;
import static com.ixnenex.snakeladder.ludogame.Games.waitOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Four players: Infofour to Infofour4, then Home4 and Result. */
@RunWith(RobolectricTestRunner.class)
public class Home4Test {

    private Infofour4 fourth;

    @Before
    public void firstThreePlayersTakeBlueRedAndGreen() {
        Games.registerMedia();
        Infofour first = Robolectric.buildActivity(Infofour.class).setup().get();
        Infofour2 second = open(pick(first, R.id.radioButton, "Ann"), Infofour2.class);
        Infofour3 third = open(pick(second, R.id.radioButton2, "Bo"), Infofour3.class);
        fourth = open(pick(third, R.id.radioButton3, "Cy"), Infofour4.class);
    }

    @Test
    public void fourthPickerRefusesEveryEarlierColour() {
        // Each taken colour gives the same toast and starts nothing.
        for (int taken : new int[] {R.id.radioButton, R.id.radioButton2, R.id.radioButton3}) {
            assertNull(pick(fourth, taken, "Di"));
            assertEquals("Please Change Colour", ShadowToast.getTextOfLatestToast());
        }
        Home4 game = open(pick(fourth, R.id.radioButton4, "Di"), Home4.class);
        // tokens and colours are aligned by player, first to fourth.
        int[] tokens = {R.id.imageView102, R.id.pinkk, R.id.imageView116, R.id.imageView118};
        int[] colours = {R.drawable.gotblu, R.drawable.gotred, R.drawable.gotgreen, R.drawable.gotyellow};
        for (int i = 0; i < 4; i++) {
            assertShows(game.findViewById(tokens[i]), colours[i]);
        }
        assertEquals("Di", ((TextView) game.findViewById(R.id.textView4)).getText().toString());
    }

    @Test
    public void turnsGoFromOneToFourAndBack() {
        Home4 game = open(pick(fourth, R.id.radioButton4, "Di"), Home4.class);
        // The faces are 2 to 5 and none is a six, so each tap passes the turn to the next of the
        // four.
        game.random = new Games.Rolls().then(2, 3, 4, 5);
        assertTurnsGoRound(game,
                new int[] {R.id.imageView101, R.id.dicc, R.id.imageView115, R.id.imageView117},
                new int[] {R.id.leftt, R.id.rightt, R.id.lefttt, R.id.righttt},
                new int[] {R.drawable.diceblueetwo, R.drawable.dicethree, R.drawable.dicegreenfour,
                        R.drawable.diceyellowfive});
    }

    @Test
    public void fourthPlayerIsRefusedASixFrom95AndWins() {
        ActivityController<Home4> board = start(pick(fourth, R.id.radioButton4, "Di"), Home4.class);
        Home4 game = board.get();
        Games.Rolls rolls = new Games.Rolls();
        game.random = rolls;
        ImageView[] others = {game.findViewById(R.id.imageView101), game.findViewById(R.id.dicc),
                game.findViewById(R.id.imageView115)};
        ImageView dice = game.findViewById(R.id.imageView117);
        ImageView token = game.findViewById(R.id.imageView118);

        // Ones for the three others; then the fourth player enters on a 6, moves to 7 on the next
        // 6, and a 5 to 12 ends on 33.
        rolls.then(1, 1, 1, 6, 6, 5);
        for (ImageView other : others) {
            // roll waits for each dice in turn, so the ones are used in player order.
            roll(other);
        }
        for (int square : new int[] {1, 7, 33}) {
            roll(dice);
            waitOn(token, square);
        }
        // Five sixes walk from 33 to 63, and a 2 to 65 ends on 95; the two passes the turn.
        rolls.then(1, 1, 1, 6, 6, 6, 6, 6, 2);
        for (ImageView other : others) {
            roll(other);
        }
        for (int square : new int[] {39, 45, 51, 57, 63, 95}) {
            roll(dice);
            waitOn(token, square);
        }
        // From 95 a six would overshoot 100, so the move is refused and the token stays on 95.
        rolls.then(1, 1, 1, 6);
        for (ImageView other : others) {
            roll(other);
        }
        roll(dice);
        assertEquals("block", ShadowToast.getTextOfLatestToast());
        assertTrue(on(token, 95));

        // 95 + 5 lands exactly on 100.
        rolls.then(1, 1, 1, 5);
        for (ImageView other : others) {
            roll(other);
        }
        roll(dice);
        waitOn(token, 100);
        assertWinner(board, game.backgroundMusic, "Di", Infofour.class);
    }
}
