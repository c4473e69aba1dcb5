/*
 * Checks the entry path. The manifest's launch intent is resolved to its activity class and built,
 * and the menu's four mode buttons must be visible. The three-player button then leads through
 * Tipzz to Infothree. A second test shows that back on Tipzz and on Info finishes each screen and
 * returns to vscomputer.
 */
package com.ixnenex.snakeladder.ludogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The start: the manifest's launcher shows the main menu, and a mode leads through the tips to its picker. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsMenuAndOpensPickerThroughTips() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asking the package manager ties the test to the manifest rather than to a class named in
        // code.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        for (int id : new int[] {R.id.comp, R.id.players2, R.id.players3, R.id.players4}) {
            assertTrue(menu.findViewById(id).isShown());
        }
        menu.findViewById(R.id.players3).performClick();
        Intent tips = shadowOf(menu).getNextStartedActivity();
        assertEquals(Tipzz.class.getName(), tips.getComponent().getClassName());

        // Built with the intent the menu sent, so whatever that intent carries reaches Tipzz,
        // which then opens the three-player picker.
        Activity tipzz = Robolectric.buildActivity(Tipzz.class, tips).setup().get();
        tipzz.findViewById(R.id.image7).performClick();
        assertEquals(Infothree.class.getName(),
                shadowOf(tipzz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromTipsAndPickersLeadsToTheMenu() {
        for (Class<? extends Activity> screen : Arrays.asList(Tipzz.class, Info.class)) {
            // Built without an intent, so back must work with none.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(vscomputer.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
