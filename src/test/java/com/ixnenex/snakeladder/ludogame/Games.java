/*
 * Shared helpers for the Robolectric game tests. They fill in the player pickers, open each next
 * screen from the intent the previous one started, and feed scripted dice faces through a Random
 * that the games are given. While the games' move threads run, they poll the main looper. Tests
 * call registerMedia before building any screen, then chain pick into open or start to reach a
 * board. After that they alternate roll with waitOn or waitFor, which read token positions through
 * on. assertWinner ends a game: it drives teardown through the controller that start returned and
 * then consumes the Result intent.
 */
package com.ixnenex.snakeladder.ludogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** What the game tests share: media, pickers, scripted dice, waiting and the board's squares. */
final class Games {

    private Games() {
    }

    /**
     * Robolectric's MediaPlayer.create gives null unless media is known; the games never check.
     * Ten minutes long, so that the music still plays when a test looks.
     */
    static void registerMedia() {
        // Every data source gets the same info, a duration of 600000 ms and no preparation delay,
        // so create succeeds and the player is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /** Types a name, checks a colour and taps Play on a picker; returns what Play started, or null. */
    static Intent pick(Activity picker, int colour, String name) {
        ((EditText) picker.findViewById(R.id.editText2)).setText(name);
        picker.findViewById(colour).performClick();
        picker.findViewById(R.id.imageView114).performClick();
        // getNextStartedActivity consumes the intent, so a second call returns null; a refused
        // pick starts nothing and also yields null, which the tests assert.
        return shadowOf(picker).getNextStartedActivity();
    }

    /** Starts the activity that an earlier screen asked for, after checking which one it is. */
    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        return start(intent, expected).get();
    }

    /** Like open, but hands back the controller, which plays the system's part later on. */
    static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> expected) {
        // Comparing class names catches a screen that led somewhere else before any activity is
        // built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the window visible, so views can be found
        // and clicked right away.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Dice faces, one per tap, in the order the dice are tapped; a tap past the script fails. */
    static final class Rolls extends Random {
        /**
         * Faces are consumed front first; then appends, so a test can top up the script between
         * phases of a game.
         */
        private final ArrayDeque<Integer> faces = new ArrayDeque<>();

        Rolls then(Integer... more) {
            faces.addAll(Arrays.asList(more));
            return this;
        }

        /**
         * True once every scripted face is consumed, which lets a test prove that no extra roll
         * happened.
         */
        boolean used() {
            return faces.isEmpty();
        }

        @Override
        public int nextInt(int bound) {
            if (faces.isEmpty()) {
                throw new AssertionError("a dice was rolled past the script");
            }
            // The bound is ignored and the face is shifted down by one: a scripted 6 comes back as
            // 5, so a game that adds one to nextInt sees 6.
            return faces.poll() - 1;
        }
    }

    /** Lets the move threads run in real time and the main looper run what they post, until done. */
    static void waitFor(String what, BooleanSupplier done) {
        // The deadline uses the wall clock, since the move threads run in real time rather than on
        // Robolectric's paused clock.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idling first runs whatever the move threads posted to the main thread, so done reads
            // the latest view state.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which ends the loop.
                fail("waited in vain for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, so the loop cannot spin on after it.
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the dice to be free and taps it. */
    static void roll(View dice) {
        // A tap on a disabled dice would do nothing, so the tap waits until the game gives this
        // dice its turn.
        waitFor("the dice", dice::isEnabled);
        dice.performClick();
    }

    /**
     * Whether the token stands on the game's square n: square 1 is imageView91 (bottom-left), the
     * path winds up ten to a row, and square 100 is top-left.
     */
    static boolean on(View token, int n) {
        Activity game = (Activity) token.getContext();
        View first = game.findViewById(R.id.imageView91);
        // The cell size is the gap between squares 1 and 2, and it serves for the rows too, which
        // assumes square cells.
        float width = game.findViewById(R.id.imageView92).getX() - first.getX();
        int row = (n - 1) / 10;
        // Rows alternate direction: for n = 13, row = 1 and (n - 1) % 10 = 2, and since the row is
        // odd, column = 9 - 2 = 7.
        int column = row % 2 == 0 ? (n - 1) % 10 : 9 - (n - 1) % 10;
        // Floats are compared exactly, so a token caught between squares matches none; for n = 13
        // it must stand at first.x + 7 * width and first.y - width.
        return token.getX() == first.getX() + column * width && token.getY() == first.getY() - row * width;
    }

    static void waitOn(View token, int n) {
        waitFor("a token on square " + n, () -> on(token, n));
    }

    /** Whether an image view shows the given drawable, told apart by its placeholder colour. */
    static boolean shows(ImageView view, int drawable) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        Bitmap expected = BitmapFactory.decodeResource(view.getResources(), drawable);
        // Only the centre pixels are compared, and the view's drawable must be a BitmapDrawable or
        // the cast fails.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)
                == expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
    }

    /**
     * Each player in turn rolls a face that does not enter: the face shows in his colour, and only
     * the next player's dice and arrow are left on.
     */
    static void assertTurnsGoRound(Activity game, int[] dice, int[] arrows, int[] faces) {
        for (int player = 0; player < dice.length; player++) {
            ImageView rolled = game.findViewById(dice[player]);
            // Taps directly rather than through roll, so each dice must already be enabled, which
            // holds only while no face enters.
            rolled.performClick();
            assertShows(rolled, faces[player]);
            int next = (player + 1) % dice.length;
            for (int other = 0; other < dice.length; other++) {
                // After each tap exactly the next player's dice and arrow are on; after the last
                // player, next wraps round to 0.
                assertEquals(other == next, game.findViewById(dice[other]).isEnabled());
                assertEquals(other == next, game.findViewById(arrows[other]).isShown());
            }
        }
    }

    /**
     * Waits for the game to open Result and finish, and checks that its music ends when the
     * system destroys it; then the winner, and that restart reopens the mode.
     */
    static void assertWinner(ActivityController<?> board, MediaPlayer music, String name, Class<?> firstPicker) {
        Activity game = board.get();
        // peek leaves the intent in place, so it can still be consumed after the teardown.
        waitFor("the result", () -> shadowOf(game).peekNextStartedActivity() != null);
        assertTrue(game.isFinishing());
        // The controller plays the system's part in tearing down the finished game, and the music
        // must have reached END by the time it is done.
        board.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        // Result is built from the intent the game started, so its name text comes from what the
        // game passed on.
        Result result = open(shadowOf(game).getNextStartedActivity(), Result.class);
        assertEquals(name + " won", ((TextView) result.findViewById(R.id.name)).getText().toString());
        result.findViewById(R.id.restart).performClick();
        assertEquals(firstPicker.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    static void assertShows(ImageView view, int drawable) {
        assertTrue(view.getResources().getResourceEntryName(drawable) + " shown", shows(view, drawable));
    }
}
