/*
 * Drives the first-start path from end to end. A first MainActivity start must request
 * IntroActivity, and the test builds the intro from that very intent. It walks the two slides with
 * the bar's buttons, then checks that a second MainActivity start requests nothing. The slide and
 * bar views are found by their shown text through withText.
 */
package com.zallevio.travelicons;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevio.travelicons.activity.IntroActivity;
import com.zallevio.travelicons.activity.MainActivity;
import com.zallevio.travelicons.storage.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intro shows on the first start only. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void introShowsOnFirstStartOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity takes the next intent that MainActivity started during setup, so
        // a non-null intent aimed at IntroActivity shows that the intro was requested.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intent.getComponent().getClassName());

        // Building the intro from the captured intent starts it the way MainActivity asked for it.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
        View root = intro.findViewById(android.R.id.content);
        // The title's parent is the slide's layout, and its background must be colorPrimary, so
        // the intro has to pass that colour to its first slide.
        View title = withText(root, "Build sentences");
        int primary = intro.getResources().getColor(R.color.colorPrimary);
        assertEquals(primary, ((ColorDrawable) ((View) title.getParent()).getBackground()).getColor());
        // On the first slide the skip button must be hidden while the next button reads "Next".
        assertFalse(withText(root, "Skip").isShown());

        withText(root, "Next").performClick();
        // The slide change is a fragment transaction that runs later on the main looper; without
        // idling it, the old slide would still be in the tree.
        shadowOf(Looper.getMainLooper()).idle();
        // The first slide was replaced, so its title can no longer be found.
        assertNull(withText(root, "Build sentences"));
        assertTrue(withText(root, "Communicate").isShown());

        // "Communicate" is the last slide, so the bar's button now reads "Done" and ends the
        // intro.
        withText(root, "Done").performClick();
        assertFalse(AppPreferences.create(intro).isSaved());
        assertTrue(intro.isFinishing());

        // A fresh MainActivity must start no activity, so what the first run recorded has to
        // outlive both activities.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given text exactly, or null when none does. Buttons are TextViews, so "Next" and "Done"
     * match as well.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
