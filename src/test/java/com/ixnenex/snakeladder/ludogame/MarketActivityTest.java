/*
 * Covers the screen that back from the vscomputer menu opens; each test starts it from the intent
 * the menu sent. tapEntry finds an entry by its text and returns the dialog the tap shows. The
 * tests check that proceed opens the entry's link and that cancel opens nothing. They also check
 * the exit dialog's three buttons: one returns to the menu, one opens this app's store page, and
 * one ends the process.
 */
package com.ixnenex.snakeladder.ludogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

/** Back from the menu opens the more-apps screen; its entries and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    private MarketActivity market;

    @Before
    public void backFromTheMenu() {
        vscomputer menu = Robolectric.buildActivity(vscomputer.class).setup().get();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), next.getComponent().getClassName());
        market = Robolectric.buildActivity(MarketActivity.class, next).setup().get();
    }

    private AlertDialog tapEntry(String label) {
        // The entries are the siblings of the view with id market, so their shared parent is
        // scanned.
        ViewGroup entries = (ViewGroup) market.findViewById(R.id.market).getParent();
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            if (entry instanceof TextView && label.equals(((TextView) entry).getText().toString())) {
                entry.performClick();
                // The latest dialog is taken to be the one the tap showed, and the cast requires
                // the support AlertDialog.
                return (AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void entryAsksThenProceedOpensItsStoreLink() {
        AlertDialog dialog = tapEntry("Fast_Battery_Charger");
        assertEquals("Alert!", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains("Fast_Battery_Charger"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets anything the button posted run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(market).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The link is the string resource named after the entry.
        assertEquals(market.getString(R.string.Fast_Battery_Charger), store.getDataString());
    }

    @Test
    public void cancelClosesTheDialogAndOpensNothing() {
        AlertDialog dialog = tapEntry("IQ Anagram Game");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(market).getNextStartedActivity());
    }

    @Test
    public void exitDialogPlaysAgainRatesAndExits() {
        market.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_negative_btn).performClick();
        assertEquals(vscomputer.class.getName(),
                shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.dialog_neutral_btn).performClick();
        Intent rate = shadowOf(market).getNextStartedActivity();
        // The store page of this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.ixnenex.snakeladder.ludogame",
                rate.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(market.isFinishing());

        MarketActivity another = Robolectric.buildActivity(MarketActivity.class).setup().get();
        another.onBackPressed();
        View exit = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn);
        // System.exit is trapped by a SecurityManager whose checkExit throws, so the test JVM
        // survives and the status can be read.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission check is allowed, so restoring the old manager in finally is
            // not blocked.
            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            exit.performClick();
            // fail throws AssertionError, which the catch below does not take, so a button that
            // never exits fails the test.
            fail("the exit button did not end the app");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity was also set finishing before the exit call.
        assertTrue(another.isFinishing());
    }
}
