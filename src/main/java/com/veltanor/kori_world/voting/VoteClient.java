package com.veltanor.kori_world.voting;

import android.content.Context;

import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The voting server's calls: the current session (LECTURE_LIST, answers {"sid":..,"title":..}) and the answers
 * and questions posted to QUESTION_URL (answers "Y" when stored, "N" when refused). Results go to the
 * HttpInterface on the main thread, null on a network error.
 */
public class VoteClient {
    private final Context context;

    public VoteClient(Context context) {
        this.context = context;
    }

    public void getSession(HttpInterface result) {
        // LECTURE_LIST already carries the code in its query
        new HttpGet(Global.LECTURE_LIST, new ArrayList<HttpParam>(), result);
    }

    public void sendAnswer(String sid, int answer, HttpInterface result) {
        List<HttpParam> params = baseParams(sid);
        params.add(new HttpParam("answer", String.valueOf(answer)));
        new HttpPost(Global.QUESTION_URL, params, result);
    }

    public void sendQuestion(String sid, String question, HttpInterface result) {
        List<HttpParam> params = baseParams(sid);
        params.add(new HttpParam("question", question));
        new HttpPost(Global.QUESTION_URL, params, result);
    }

    private List<HttpParam> baseParams(String sid) {
        List<HttpParam> params = new ArrayList<>();
        params.add(new HttpParam("code", Global.CODE));
        params.add(new HttpParam("sid", sid));
        params.add(new HttpParam("deviceid", new Custom_SharedPreferences(context).getValue("deviceid", "")));
        return params;
    }
}
