package com.veltanor.kori_world.views;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.Runs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Job 14: views.VotingActivity, voting on the server's current session and posting questions. */
@RunWith(RobolectricTestRunner.class)
public class VotingActivityTest {

    private static void waitForToast(String text) throws Exception {
        Runs.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void currentSessionFromTheServerAndAnAnswerIsPosted() throws Exception {
        Runs.server();
        final VotingActivity a = Robolectric.buildActivity(VotingActivity.class).setup().get();
        // ksc2019s is over, so the server's current session is its first one
        Runs.waitFor(() -> "Plenary Lecture".equals(
                ((TextView) a.findViewById(R.id.voting_subText)).getText().toString()));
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
        Runs.settle();
        assertEquals("Enter your question.", ShadowToast.getTextOfLatestToast());

        text.setText("How long is follow-up? " + System.nanoTime());
        a.findViewById(R.id.question_send).performClick();
        waitForToast("Your question has been sent.");
        assertEquals("", text.getText().toString());

        // a session the server does not know: its "N" is shown and the text is kept
        intent.putExtra("sid", "9999");
        a = Robolectric.buildActivity(VotingActivity.class, intent).setup().get();
        text = a.findViewById(R.id.question_text);
        text.setText("Anyone?");
        a.findViewById(R.id.question_send).performClick();
        waitForToast("Your question was not accepted.");
        assertEquals("Anyone?", text.getText().toString());
    }
}
