package com.ixnenex.snakeladder.ludogame;

import static com.ixnenex.snakeladder.ludogame.Games.assertShows;
import static com.ixnenex.snakeladder.ludogame.Games.assertWinner;
import static com.ixnenex.snakeladder.ludogame.Games.open;
import static com.ixnenex.snakeladder.ludogame.Games.pick;
import static com.ixnenex.snakeladder.ludogame.Games.roll;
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
import org.robolectric.shadows.ShadowToast;

/** Two players: Infotwo, Infotwoo, then Home2 and Result. */
@RunWith(RobolectricTestRunner.class)
public class Home2Test {

    private Infotwoo second;

    @Before
    public void firstPlayerTakesRed() {
        Games.registerMedia();
        Infotwo first = Robolectric.buildActivity(Infotwo.class).setup().get();
        second = open(pick(first, R.id.radioButton2, "Ann"), Infotwoo.class);
    }

    @Test
    public void secondPickerRefusesTheFirstPlayersColour() {
        assertNull(pick(second, R.id.radioButton2, "Bo"));
        assertEquals("RED Color Already Selected Please CHange Colour", ShadowToast.getTextOfLatestToast());

        second.findViewById(R.id.radioButton3).performClick();
        Home2 game = open(pick(second, R.id.radioButton2, "Bo"), Home2.class);
        assertShows(game.findViewById(R.id.imageView102), R.drawable.gotred);
        assertShows(game.findViewById(R.id.pinkk), R.drawable.gotgreen);
        assertEquals("Bo", ((TextView) game.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void turnPassesAfterARollThatIsNotASix() {
        Home2 game = open(pick(second, R.id.radioButton3, "Bo"), Home2.class);
        Games.Rolls rolls = new Games.Rolls().then(6, 3, 2);
        game.random = rolls;
        ImageView dice1 = game.findViewById(R.id.imageView101);
        ImageView dice2 = game.findViewById(R.id.dicc);

        roll(dice1);
        waitOn(game.findViewById(R.id.imageView102), 1);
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
        assertTrue(rolls.used());
    }

    @Test
    public void secondPlayerWinsByTheLongLadder() {
        Home2 game = open(pick(second, R.id.radioButton3, "Bo"), Home2.class);
        Games.Rolls rolls = new Games.Rolls();
        game.random = rolls;
        ImageView dice1 = game.findViewById(R.id.imageView101);
        ImageView dice2 = game.findViewById(R.id.dicc);
        ImageView token = game.findViewById(R.id.pinkk);

        rolls.then(1, 6, 6, 6, 6, 4);
        roll(dice1);
        for (int square : new int[] {1, 7, 13, 19, 79}) {
            roll(dice2);
            waitOn(token, square);
        }
        rolls.then(1, 6, 6, 6, 3);
        roll(dice1);
        for (int square : new int[] {85, 91, 97, 100}) {
            roll(dice2);
            waitOn(token, square);
        }
        assertWinner(game, "Bo", Infotwo.class);
    }
}
