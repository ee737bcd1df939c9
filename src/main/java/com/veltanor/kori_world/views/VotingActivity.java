/*
 * One activity that shows either the voting layout or the question layout, chosen once in onCreate
 * by the isQuestion extra. Both paths send through VoteClient, whose callbacks return the raw
 * reply or null. Voting first loads the current session into sid, and until a sid arrives the
 * answer buttons only warn. A question uses the sid extra at once. showResult turns every reply
 * into a short toast.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentQuestionBinding;
import com.veltanor.kori_world.databinding.FragmentVotingBinding;
import com.veltanor.kori_world.voting.HttpInterface;
import com.veltanor.kori_world.voting.VoteClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Voting (buttons 1 to 5 for the server's current session) or, with the extra isQuestion, a question for the
 * session in the extra sid. Extras: isMain (2019 callers: the 2019 session, else the 2020 one), sid, isQuestion, title
 * (all optional).
 */
public class VotingActivity extends AppCompatActivity {
    /**
     * Set only on the voting path; null when isQuestion is true.
     */
    private FragmentVotingBinding votingBinding;
    /**
     * Set only on the question path; null in voting mode.
     */
    private FragmentQuestionBinding questionBinding;
    private VoteClient client;
    /**
     * Voting: the current session from the server ("" while none). Question: the sid extra.
     */
    private String sid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before either branch, since both modes send their requests through it.
        client = new VoteClient(this);
        String title = getIntent().getStringExtra("title");

        if (getIntent().getBooleanExtra("isQuestion", false)) {
            questionBinding = DataBindingUtil.setContentView(this, R.layout.fragment_question);
            questionBinding.setFq(this);
            String extraSid = getIntent().getStringExtra("sid");
            // PopWebviewActivity passes everything after "sid=", so drop any parameters that follow
            sid = extraSid == null ? "" : extraSid.split("&")[0];
            questionBinding.questionSubText.setText(title != null ? title : "Question");
            questionBinding.questionSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendQuestion();
                }
            });
        } else {
            votingBinding = DataBindingUtil.setContentView(this, R.layout.fragment_voting);
            // The title extra shows here until the session reply replaces it.
            votingBinding.votingSubText.setText(title != null ? title : "Loading...");
            View[] buttons = {votingBinding.votingBt1, votingBinding.votingBt2, votingBinding.votingBt3,
                    votingBinding.votingBt4, votingBinding.votingBt5};
            for (int i = 0; i < buttons.length; i++) {
                // Copied into a final local so each listener keeps its own value: 1 for the first
                // button through 5 for the fifth.
                final int answer = i + 1;
                buttons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendAnswer(answer);
                    }
                });
            }
            // Requested after the buttons are wired, so taps made before the reply arrives meet an
            // empty sid and only warn.
            loadSession();
        }
    }

    private void loadSession() {
        client.getSession(getIntent().getBooleanExtra("isMain", false), new HttpInterface() {
            @Override
            public void onResult(String result) {
                // null is how VoteClient reports a network or server error.
                if (result == null) {
                    votingBinding.votingSubText.setText("Network error.");
                    return;
                }
                try {
                    JSONObject session = new JSONObject(result);
                    // A reply without sid leaves it "", which keeps voting disabled; for example
                    // {"sid":"7","title":"Keynote"} sets sid to 7 and shows Keynote.
                    sid = session.optString("sid", "");
                    votingBinding.votingSubText.setText(sid.isEmpty()
                            ? "There is no session to vote on now." : session.optString("title", ""));
                } catch (JSONException e) {
                    votingBinding.votingSubText.setText("Network error.");
                }
            }
        });
    }

    private void sendAnswer(int answer) {
        // Stops taps made before a session is known, or while the server has none.
        if (sid.isEmpty()) {
            msg("There is no session to vote on now.");
            return;
        }
        client.sendAnswer(sid, answer, new HttpInterface() {
            @Override
            public void onResult(String result) {
                showResult(result, "Your vote has been sent.", "Your vote was not accepted.");
            }
        });
    }

    private void sendQuestion() {
        String question = questionBinding.questionText.getText().toString().trim();
        // The input is trimmed first, so a question of only spaces counts as empty.
        if (question.isEmpty()) {
            msg("Enter your question.");
            return;
        }
        client.sendQuestion(sid, question, new HttpInterface() {
            @Override
            public void onResult(String result) {
                // The field is cleared only on a "Y" reply, so a refused or failed question stays
                // in place for editing.
                if ("Y".equals(result)) {
                    questionBinding.questionText.setText("");
                }
                showResult(result, "Your question has been sent.", "Your question was not accepted.");
            }
        });
    }

    /**
     * Maps a VoteClient reply to one of three toasts: null means a network error, a trimmed "Y"
     * means accepted, and anything else means refused.
     */
    private void showResult(String result, String ok, String refused) {
        if (result == null) {
            msg("Network error.");
        } else {
            msg("Y".equals(result.trim()) ? ok : refused);
        }
    }

    private void msg(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Finishes with a slide animation instead of the default transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
