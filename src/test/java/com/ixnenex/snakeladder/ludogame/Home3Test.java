/*
 * Covers the three-player mode. The setup gives the first two pickers blue (radioButton) and red
 * (radioButton2) and leaves the third picker for each test. Each test starts Home3 with scripted
 * faces. It checks the green token and name, the turn order across three dice, and a win by the
 * third player after a refused roll.
 */
package com.ixnenex.snakeladder.ludogame;

import static com.ixnenex.snakeladder.ludogame.Games.assertShows;
import static com.ixnenex.snakeladder.ludogame.Games.assertTurnsGoRound;
import static com.ixnenex.snakeladder.ludogame.Games.assertWinner;
import static com.ixnenex.snakeladder.ludogame.Games.open;
import static com.ixnenex.snakeladder.ludogame.Games.pick;
import static com.ixnenex.snakeladder.ludogame.Games.roll;
import static com.ixnenex.snakeladder.ludogame.Games.start;
import static com.ixnenex.snakeladder.ludogame.Games.waitOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Three players: Infothree, Infothree2, Infothree3, then Home3 and Result. */
@RunWith(RobolectricTestRunner.class)
public class Home3Test {

    private Infothree3 third;

    @Before
    public void firstTwoPlayersTakeBlueAndRed() {
        Games.registerMedia();
        Infothree first = Robolectric.buildActivity(Infothree.class).setup().get();
        Infothree2 second = open(pick(first, R.id.radioButton, "Ann"), Infothree2.class);
        third = open(pick(second, R.id.radioButton2, "Bo"), Infothree3.class);
    }

    @Test
    public void thirdPickerRefusesBothEarlierColours() {
        // Each taken colour gives the same toast and starts nothing.
        assertNull(pick(third, R.id.radioButton, "Cy"));
        assertEquals("Please Change Colour,already Selected", ShadowToast.getTextOfLatestToast());
        assertNull(pick(third, R.id.radioButton2, "Cy"));
        assertEquals("Please Change Colour,already Selected", ShadowToast.getTextOfLatestToast());

        Home3 game = open(pick(third, R.id.radioButton3, "Cy"), Home3.class);
        // The tokens are blue, red and green in player order, and the third name shows in
        // textView22.
        assertShows(game.findViewById(R.id.imageView102), R.drawable.gotblu);
        assertShows(game.findViewById(R.id.pinkk), R.drawable.gotred);
        assertShows(game.findViewById(R.id.imageView116), R.drawable.gotgreen);
        assertEquals("Cy", ((TextView) game.findViewById(R.id.textView22)).getText().toString());
    }

    @Test
    public void turnsGoFromOneToTwoToThreeAndBack() {
        Home3 game = open(pick(third, R.id.radioButton3, "Cy"), Home3.class);
        // None of these faces is a six, so no token enters and every tap passes the turn.
        game.random = new Games.Rolls().then(2, 3, 4);
        assertTurnsGoRound(game, new int[] {R.id.imageView101, R.id.dicc, R.id.imageView115},
                new int[] {R.id.leftt, R.id.rightt, R.id.rightt2},
                new int[] {R.drawable.diceblueetwo, R.drawable.dicethree, R.drawable.dicegreenfour});
    }

    @Test
    public void thirdPlayerWinsAfterARefusedRoll() {
        ActivityController<Home3> board = start(pick(third, R.id.radioButton3, "Cy"), Home3.class);
        Home3 game = board.get();
        Games.Rolls rolls = new Games.Rolls();
        game.random = rolls;
        ImageView dice1 = game.findViewById(R.id.imageView101);
        ImageView dice2 = game.findViewById(R.id.dicc);
        ImageView dice3 = game.findViewById(R.id.imageView115);
        ImageView token = game.findViewById(R.id.imageView116);

        // The first two players roll ones and stay off the board. The third enters on a 6, climbs
        // by sixes to 19, and a 4 to 23 ends on 79.
        rolls.then(1, 1, 6, 6, 6, 6, 4);
        roll(dice1);
        roll(dice2);
        for (int square : new int[] {1, 7, 13, 19, 79}) {
            roll(dice3);
            waitOn(token, square);
        }
        // Ones again for the first two, then three sixes take the third token from 79 to 85, 91
        // and 97, and the last six keeps the turn.
        rolls.then(1, 1, 6, 6, 6);
        roll(dice1);
        roll(dice2);
        for (int square : new int[] {85, 91, 97}) {
            roll(dice3);
            waitOn(token, square);
        }

        // 97 + 4 = 101 is refused with the block toast, and here the turn passes on to the first
        // player.
        rolls.then(4);
        roll(dice3);
        assertEquals("block", ShadowToast.getTextOfLatestToast());
        assertTrue(dice1.isEnabled());
        assertFalse(dice3.isEnabled());

        // After two more ones, 97 + 3 lands exactly on 100.
        rolls.then(1, 1, 3);
        roll(dice1);
        roll(dice2);
        roll(dice3);
        waitOn(token, 100);
        assertWinner(board, game.backgroundMusic, "Cy", Infothree.class);
    }
}
