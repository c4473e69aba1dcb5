/*
 * Covers the game against the computer. The setup picks yellow (radioButton4) in Info, starts Home
 * through its controller, injects one Rolls script and looks up the player's dice and token and
 * the computer's token. The computer's faces come from the same script, in tap order after the
 * player's, so each script lists the player's faces and then the computer's. The tests cover
 * entering and walking, the computer's own turns, a snake and a ladder, refused overshoot and the
 * win. They also cover the music menu item, the back key, and Result's buttons, which read the
 * winner from static fields.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.view.menu.ActionMenuItemView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Playing against the computer: Info, then Home, then Result. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Kept so the win test can tear the game down through it.
     */
    private ActivityController<Home> board;
    private Home home;
    private Games.Rolls rolls;
    private ImageView dice;
    private ImageView token;
    private ImageView computer;

    @Before
    public void startGame() {
        Games.registerMedia();
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        board = start(pick(info, R.id.radioButton4, "Ann"), Home.class);
        home = board.get();
        rolls = new Games.Rolls();
        home.random = rolls;
        dice = home.findViewById(R.id.imageView101);
        token = home.findViewById(R.id.imageView102);
        computer = home.findViewById(R.id.pinkk);
    }

    @Test
    public void pickerNeedsAColourAndHandsOnNameAndToken() {
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        // Play without a colour starts nothing.
        info.findViewById(R.id.imageView114).performClick();
        assertNull(shadowOf(info).getNextStartedActivity());

        Intent game = pick(info, R.id.radioButton3, "Bo");
        assertEquals("choice: GREEN", ShadowToast.getTextOfLatestToast());
        Home green = open(game, Home.class);
        assertEquals("Bo", ((TextView) green.findViewById(R.id.textView)).getText().toString());
        assertShows(green.findViewById(R.id.imageView102), R.drawable.gotgreen);
        // Before any roll the player's dice shows the green six.
        assertShows(green.findViewById(R.id.imageView101), R.drawable.dicegreensix);
    }

    @Test
    public void sixEntersAndARollWalksThenTheComputerRollsItself() {
        // The 6 enters on 1, and the 2 walks from 1 to 3 one square at a time; the 1 is the
        // computer's.
        rolls.then(6, 2, 1);
        roll(dice);
        waitOn(token, 1);
        roll(dice);
        // The player's yellow dice shows the two.
        assertShows(dice, R.drawable.diceyellowtwo);
        waitOn(token, 2);
        waitOn(token, 3);
        // The computer's dice rolled by itself (a one, so its token stays off the board).
        waitFor("the turn back", () -> dice.isEnabled() && rolls.used());
        assertShows(home.findViewById(R.id.dicc), R.drawable.pinkone);
        assertFalse(on(computer, 1));
    }

    @Test
    public void computerEntersOnASixAndMovesOnItsOwn() {
        // The player's 1 passes the turn. The computer's 6 enters on 1 and, like a player's six,
        // earns another roll, a 3 that takes it to 4.
        rolls.then(1, 6, 3);
        roll(dice);
        waitOn(computer, 1);
        waitOn(computer, 4);
        waitFor("the turn back", dice::isEnabled);
        assertTrue(rolls.used());
    }

    @Test
    public void snakeAndLadderFireWhereARollEnds() {
        // Five sixes enter on 1 and then reach 7, 13, 19 and 25; sixes keep the turn, so the
        // computer never rolls here.
        rolls.then(6, 6, 6, 6, 6);
        for (int square : new int[] {1, 7, 13, 19, 25}) {
            roll(dice);
            waitOn(token, square);
        }
        // 25 + 1 = 26 ends on 6, a snake; the second 1 is the computer's, and it stays off the
        // board.
        rolls.then(1, 1);
        roll(dice);
        waitOn(token, 6);
        // 6 + 6 = 12 ends on 33, a ladder.
        rolls.then(6);
        roll(dice);
        waitOn(token, 33);
    }

    @Test
    public void topRowRefusesOvershootAndReachingTheEndWins() {
        // Reaches 33 as in the snake test, with 6, 6 and then a 5 to 12 and its ladder; the 1 is
        // the computer's.
        rolls.then(6, 6, 5, 1);
        roll(dice);
        roll(dice);
        roll(dice);
        waitOn(token, 33);
        // Sixes reach 63, and a 2 to 65 ends on 95; the 1 is the computer's.
        rolls.then(6, 6, 6, 6, 6, 2, 1);
        for (int square : new int[] {39, 45, 51, 57, 63, 95}) {
            roll(dice);
            waitOn(token, square);
        }

        // 95 + 6 overshoots 100 and is refused, and the computer then rolls its 1.
        rolls.then(6, 1);
        roll(dice);
        assertEquals("block", ShadowToast.getTextOfLatestToast());
        waitFor("the computer's turn", rolls::used);
        assertTrue(on(token, 95));

        // The end of the winning roll still hands the computer its roll.
        rolls.then(5, 1);
        roll(dice);
        waitOn(token, 100);
        waitFor("the win text", () -> home.findViewById(R.id.textView3).isShown());
        waitFor("the result", home::isFinishing);
        // These four views show once the game is won.
        for (int id : new int[] {R.id.imageView123, R.id.imageView124, R.id.imageView125, R.id.imageView126}) {
            assertTrue(home.findViewById(id).isShown());
        }
        assertWinner(board, home.bgMusic, "Ann", Info.class);
    }

    @Test
    public void musicItemStopsAndRestartsTheMusic() {
        // The item's view lives in the action bar, so it is looked up from the window's decor
        // view.
        ActionMenuItemView item = home.getWindow().getDecorView().findViewById(R.id.action_settings);
        ShadowMediaPlayer first = shadowOf(home.bgMusic);
        assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());

        item.performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, first.getState());
        assertShows(icon(item), R.drawable.souyy);

        item.performClick();
        // The field is read again, so the check holds whether the item restarts the old player or
        // stores a new one.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(home.bgMusic).getState());
        assertShows(icon(item), R.drawable.soni);
    }

    private ImageView icon(ActionMenuItemView item) {
        // Wraps the item's icon in a view so assertShows can compare its centre pixel.
        ImageView view = new ImageView(home);
        view.setImageDrawable(item.getItemData().getIcon());
        return view;
    }

    @Test
    public void backStopsTheMusicAndOpensTheMenu() {
        home.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(home.bgMusic).getState());
        assertTrue(home.isFinishing());
        assertEquals(vscomputer.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultShowsTheWinnerAndItsButtonsLeave() {
        // Result reads the winner and the mode from these static fields, so it can be built
        // without an intent; with mode 1, restart leads to Info.
        Result.noor = "Ann";
        Result.mode = 1;
        Result result = Robolectric.buildActivity(Result.class).setup().get();
        assertEquals("Ann won", ((TextView) result.findViewById(R.id.name)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(result.winSound).getState());

        result.findViewById(R.id.home).performClick();
        assertEquals(vscomputer.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // Restart stops the win sound before it opens the picker.
        result.findViewById(R.id.restart).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(result.winSound).getState());
        assertEquals(Info.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // A fresh Result still reads the same static fields and checks the back key on its own.
        Result again = Robolectric.buildActivity(Result.class).setup().get();
        again.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(again.winSound).getState());
        assertTrue(again.isFinishing());
        assertEquals(vscomputer.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
