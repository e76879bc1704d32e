/*
 * pick and tap run the main looper after acting, so listeners and posted work finish before the
 * next step reads a view. start brings an activity through its full start-up to visible. next
 * turns the last intent an activity started into that screen, checking its class, so extras pass
 * on exactly as the app sent them.
 */
package com.zentavik.pocketquantitycalculator;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app's screens as a person would: types, picks, taps and follows to the next screen. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Starts the screen that the activity asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // The intent is taken off the queue, so it can be followed only once. Null means nothing
        // was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void pick(Activity screen, int id, String item) {
        Spinner spinner = screen.findViewById(id);
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items match by toString and the first equal label wins.
            if (adapter.getItem(i).toString().equals(item)) {
                spinner.setSelection(i);
                // Spinner selection callbacks are posted, so idling delivers onItemSelected before
                // returning.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
