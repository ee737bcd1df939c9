/*
 * Robolectric tests for VotingActivity, covering voting from two launch points and posting
 * questions. In the first test, the voting entry is tapped on MainActivity's grid and on
 * S2020Main, and each launched screen must show its own current session before a vote is cast. The
 * second test builds the screen directly from an intent with the isQuestion and sid extras to post
 * questions. The helper opened reads the newest intent the launching screen started, so it must
 * run right after the tap that started voting. Every test calls Runs.server() before building any
 * screen.
 */
package com.veltanor.kori_world.views;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;
import com.veltanor.kori_world.views.s2020.S2020Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: views.VotingActivity, voting on each guide's current session from the server and posting questions. */
@RunWith(RobolectricTestRunner.class)
public class VotingActivityTest {

    /**
     * The vote and question replies arrive asynchronously, so the latest toast is awaited rather
     * than read right after the click, when it could still be an older toast or none.
     */
    private static void waitForToast(String text) throws Exception {
        Runs.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The voting screen that from's tap started, once its current session has come from the server. */
    private static VotingActivity opened(Activity from, String session) throws Exception {
        Intent voting = shadowOf(from).getNextStartedActivity();     // the newest
        assertEquals(VotingActivity.class.getName(), voting.getComponent().getClassName());
        // Building from the captured intent carries over the extras the tapping screen set, so the
        // session shown is the one that screen chose.
        final VotingActivity a = Robolectric.buildActivity(VotingActivity.class, voting).setup().get();
        // The subtitle is filled only after the server replies, so it is awaited instead of read
        // straight after setup.
        Runs.waitFor(() -> session.equals(((TextView) a.findViewById(R.id.voting_subText)).getText().toString()));
        return a;
    }

    @Test
    public void eachGuideVotesOnItsOwnCurrentSessionAndAnAnswerIsPosted() throws Exception {
        Runs.server();
        // both congresses are over, so the server's current session is each one's first
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.main_grid);
        // Position 8 is the grid entry that starts voting; performItemClick needs the child view,
        // its position and its item id to reach the grid's item listener.
        grid.performItemClick(grid.getChildAt(8), 8, grid.getItemIdAtPosition(8));
        opened(main, "Plenary Lecture");

        Activity home = Robolectric.buildActivity(S2020Main.class).setup().get();
        home.findViewById(R.id.bt9).performClick();
        VotingActivity a = opened(home, "Opening Ceremony and Keynote");
        // voting_bt3 casts a vote, and the server's confirmation comes back as a toast.
        a.findViewById(R.id.voting_bt3).performClick();
        waitForToast("Your vote has been sent.");
    }

    @Test
    public void questionIsPostedAndAnEmptyOneRefused() throws Exception {
        Runs.server();
        // as the 2020 guide's popup pages hand it on: everything after "sid=" of an app_question link
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VotingActivity.class)
                .putExtra("isQuestion", true).putExtra("sid", "2101&code=icorl2020");
        VotingActivity a = Robolectric.buildActivity(VotingActivity.class, intent).setup().get();
        EditText text = a.findViewById(R.id.question_text);

        text.setText("   ");
        a.findViewById(R.id.question_send).performClick();
        assertEquals("Enter your question.", ShadowToast.getTextOfLatestToast());
        // A whitespace-only question is refused at once with a toast; letting pending work settle
        // and checking again shows no request went out whose reply would have replaced that toast.
        Runs.settle();
        assertEquals("Enter your question.", ShadowToast.getTextOfLatestToast());

        // nanoTime makes the question text differ on every run.
        text.setText("How long is follow-up? " + System.nanoTime());
        a.findViewById(R.id.question_send).performClick();
        waitForToast("Your question has been sent.");
        // A question that was sent clears the field, while the refused one below keeps its text.
        assertEquals("", text.getText().toString());

        // a session the server does not know: its "N" is shown and the text is kept
        intent.putExtra("sid", "9999");
        // The same intent, now with a bare sid of 9999, builds a second screen whose post the
        // server rejects.
        a = Robolectric.buildActivity(VotingActivity.class, intent).setup().get();
        text = a.findViewById(R.id.question_text);
        text.setText("Anyone?");
        a.findViewById(R.id.question_send).performClick();
        waitForToast("Your question was not accepted.");
        assertEquals("Anyone?", text.getText().toString());
    }
}
