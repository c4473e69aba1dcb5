/*
 * Drives the two-player mode end to end. The setup gives the first picker red (radioButton2) and
 * opens the second picker, which each test then uses to start Home2. Each game gets a Rolls script
 * in its random field before any dice is tapped. The tests then walk tokens square by square with
 * roll and waitOn and read turn changes from which dice is enabled. The long game keeps the
 * controller, so assertWinner can destroy the board and follow Result back to Infotwo.
 */
package com.ixnenex.snakeladder.ludogame;

import static com.ixnenex.snakeladder.ludogame.Games.assertShows;
import static com.ixnenex.snakeladder.ludogame.Games.assertWinner;
import static com.ixnenex.snakeladder.ludogame.Games.on;
import static com.ixnenex.snakeladder.ludogame.Games.open;
import static com.ixnenex.snakeladder.ludogame.Games.pick;
import static com.ixnenex.snakeladder.ludogame.Games.roll;
import static com.ixnenex.snakeladder.ludogame.Games.start;
import static com.ixnenex.snakeladder.ludogame.Games.waitFor;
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

/** Two players: Infotwo, Infotwoo, then Home2 and Result. */
@RunWith(RobolectricTestRunner.class)
public class Home2Test {

    private Infotwoo second;

    @Before
    public void firstPlayerTakesRed() {
        Games.registerMedia();
        Infotwo first = Robolectric.buildActivity(Infotwo.class).setup().get();
        // radioButton2 is red, as the refusal toast in the next test shows.
        second = open(pick(first, R.id.radioButton2, "Ann"), Infotwoo.class);
    }

    @Test
    public void secondPickerRefusesTheFirstPlayersColour() {
        assertNull(pick(second, R.id.radioButton2, "Bo"));
        assertEquals("RED Color Already Selected Please CHange Colour", ShadowToast.getTextOfLatestToast());

        second.findViewById(R.id.radioButton3).performClick();
        Home2 game = open(pick(second, R.id.radioButton2, "Bo"), Home2.class);
        // The first token is red and the second green, and the second name shows in textView2.
        assertShows(game.findViewById(R.id.imageView102), R.drawable.gotred);
        assertShows(game.findViewById(R.id.pinkk), R.drawable.gotgreen);
        assertEquals("Bo", ((TextView) game.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void turnPassesAfterARollThatIsNotASix() {
        Home2 game = open(pick(second, R.id.radioButton3, "Bo"), Home2.class);
        // The 6 enters on square 1 and keeps the turn, and the 3 walks to 4 and passes it. The
        // second player's 2 is not a six, so that token stays off the board and the turn goes
        // back.
        Games.Rolls rolls = new Games.Rolls().then(6, 3, 2);
        game.random = rolls;
        ImageView dice1 = game.findViewById(R.id.imageView101);
        ImageView dice2 = game.findViewById(R.id.dicc);

        roll(dice1);
        waitOn(game.findViewById(R.id.imageView102), 1);
        // After a six the same player rolls again, so the other dice stays off.
        assertFalse(dice2.isEnabled());
        roll(dice1);
        assertShows(dice1, R.drawable.dicethree);
        waitOn(game.findViewById(R.id.imageView102), 4);
        waitFor("the second player's turn", dice2::isEnabled);
        assertFalse(dice1.isEnabled());
        assertTrue(game.findViewById(R.id.arrowright).isShown());

        roll(dice2);
        assertShows(dice2, R.drawable.dicegreentwo);
        waitFor("the first player's turn", dice1::isEnabled);
        assertFalse(dice2.isEnabled());
        // Proves the second player's roll used the last face and that nothing rolled past it.
        assertTrue(rolls.used());
    }

    @Test
    public void aSixFrom95IsRefusedForBothAndTheSecondPlayerWins() {
        ActivityController<Home2> board = start(pick(second, R.id.radioButton3, "Bo"), Home2.class);
        Home2 game = board.get();
        Games.Rolls rolls = new Games.Rolls();
        game.random = rolls;
        ImageView[] dice = {game.findViewById(R.id.imageView101), game.findViewById(R.id.dicc)};
        ImageView[] tokens = {game.findViewById(R.id.imageView102), game.findViewById(R.id.pinkk)};

        for (int player = 0; player < 2; player++) {
            // For each player, a 6 enters on 1 and three more sixes reach 19. The 4 lands on 23,
            // which the wait shows ends on 79, and it passes the turn.
            rolls.then(6, 6, 6, 6, 4);
            for (int square : new int[] {1, 7, 13, 19, 79}) {
                roll(dice[player]);
                waitOn(tokens[player], square);
            }
        }
        for (int player = 0; player < 2; player++) {
            // Two sixes reach 91 and a four reaches 95; the four again passes the turn.
            rolls.then(6, 6, 4);
            for (int square : new int[] {85, 91, 95}) {
                roll(dice[player]);
                waitOn(tokens[player], square);
            }
        }
        for (int player = 0; player < 2; player++) {
            // 95 + 6 = 101 would pass 100, so the move is refused with the block toast, the token
            // stays, and the turn goes to the other player.
            rolls.then(6);
            roll(dice[player]);
            assertEquals("block", ShadowToast.getTextOfLatestToast());
            assertTrue(on(tokens[player], 95));
            assertTrue(dice[1 - player].isEnabled());
        }
        // The first player's 1 reaches 96, then the second player's 5 lands exactly on 100.
        rolls.then(1, 5);
        roll(dice[0]);
        waitOn(tokens[0], 96);
        roll(dice[1]);
        waitOn(tokens[1], 100);
        assertWinner(board, game.bgMusic, "Bo", Infotwo.class);
    }
}
