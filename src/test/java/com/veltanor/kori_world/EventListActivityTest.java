/*
 * Drives the event picker through its spinner and its search field and checks which of its two
 * cards, event_2020s and event_2019f, is VISIBLE or GONE. It then clicks each card and the close
 * button. Spinner position 0 shows both cards, and positions 1 and 2 show one card each. Position
 * 0 is chosen last so that the search checks start from an unfiltered list.
 */
package com.veltanor.kori_world;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.veltanor.kori_world.views.EventListActivity;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.s2020.S2020Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the event picker filters its two cards by year and by title and opens the chosen guide. */
@RunWith(RobolectricTestRunner.class)
public class EventListActivityTest {

    @Test
    public void yearAndTitleFilterTheCardsAndEachCardOpensItsGuide() {
        Activity picker = Robolectric.buildActivity(EventListActivity.class).setup().get();
        Spinner spinner = picker.findViewById(R.id.list_spinner);
        EditText search = picker.findViewById(R.id.event_editText);
        View card2020 = picker.findViewById(R.id.event_2020s);
        View card2019 = picker.findViewById(R.id.event_2019f);

        assertEquals(3, spinner.getAdapter().getCount());
        assertShown("2020 only", spinner, 1, card2020, true, card2019, false);
        assertShown("2019 only", spinner, 2, card2020, false, card2019, true);
        assertShown("all", spinner, 0, card2020, true, card2019, true);

        // The search filter takes effect inside setText with no looper idle, and an empty text
        // shows both cards again.
        search.setText("orl-hns");     // the 2020 title in other case
        assertVisible(card2020, true, card2019, false);
        search.setText("종합학술");
        assertVisible(card2020, false, card2019, true);
        search.setText("no such congress");
        assertVisible(card2020, false, card2019, false);
        search.setText("");
        assertVisible(card2020, true, card2019, true);

        card2020.performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(S2020Main.class.getName(), next.getComponent().getClassName());
        // Both cards start their guide with CLEAR_TOP, so an existing copy of that screen is
        // reused and the activities above it are removed.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        card2019.performClick();
        next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        picker.findViewById(R.id.event_close).performClick();
        assertTrue(picker.isFinishing());
    }

    private static void assertShown(String what, Spinner spinner, int position, View a, boolean aShown, View b,
            boolean bShown) {
        spinner.setSelection(position);
        // Spinner selection callbacks are posted to the main looper, so the cards change only
        // after the looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(what, position, spinner.getSelectedItemPosition());
        assertVisible(a, aShown, b, bShown);
    }

    private static void assertVisible(View a, boolean aShown, View b, boolean bShown) {
        // A hidden card must be GONE, not INVISIBLE.
        assertEquals(aShown ? View.VISIBLE : View.GONE, a.getVisibility());
        assertEquals(bShown ? View.VISIBLE : View.GONE, b.getVisibility());
    }
}
