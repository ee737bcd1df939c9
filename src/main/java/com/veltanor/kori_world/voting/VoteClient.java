/*
 * Builds the voting requests and sends every one through send, which turns any reply into a plain
 * string callback. getSession queries one of two preset addresses. sendAnswer and sendQuestion
 * share baseParams and post, so both carry the same code, session and device id and differ only in
 * the answer or question field.
 */
package com.veltanor.kori_world.voting;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The voting server's calls: the current session (LECTURE_LIST for the 2019 guide, the 2020 Global's "lecture_list"
 * for the 2020 one, answers {"sid":..,"title":..}) and the answers
 * and questions posted to QUESTION_URL (answers "Y" when stored, "N" when refused). Results go to the
 * HttpInterface on the main thread, null on a network or server error.
 */
public class VoteClient {
    /**
     * Used only to read the stored device id.
     */
    private final Context context;

    public VoteClient(Context context) {
        this.context = context;
    }

    public void getSession(boolean isMain, HttpInterface result) {
        // Both addresses already carry their code in the query: 2019 callers (isMain) LECTURE_LIST, 2020 ones the
        // 2020 Global's "lecture_list"
        String url = isMain ? Global.LECTURE_LIST
                : new com.veltanor.kori_world.views.s2020.Global().urls.get("lecture_list");
        send(AndroidNetworking.get(url).setPriority(Priority.MEDIUM).build(), result);
    }

    public void sendAnswer(String sid, int answer, HttpInterface result) {
        List<HttpParam> params = baseParams(sid);
        params.add(new HttpParam("answer", String.valueOf(answer)));
        post(params, result);
    }

    public void sendQuestion(String sid, String question, HttpInterface result) {
        List<HttpParam> params = baseParams(sid);
        params.add(new HttpParam("question", question));
        post(params, result);
    }

    private List<HttpParam> baseParams(String sid) {
        List<HttpParam> params = new ArrayList<>();
        // Global here is this package's class, so both guides post with the same code.
        params.add(new HttpParam("code", Global.CODE));
        params.add(new HttpParam("sid", sid));
        // A missing device id is sent as "".
        params.add(new HttpParam("deviceid", new Custom_SharedPreferences(context).getValue("deviceid", "")));
        return params;
    }

    // The params go form-encoded in the body.
    private void post(List<HttpParam> params, HttpInterface result) {
        ANRequest.PostRequestBuilder builder = AndroidNetworking.post(Global.QUESTION_URL);
        // Parameters are added in list order: code, sid, deviceid, then answer or question.
        for (HttpParam p : params) {
            builder.addBodyParameter(p.key, p.val);
        }
        send(builder.setPriority(Priority.MEDIUM).build(), result);
    }

    private void send(ANRequest request, final HttpInterface result) {
        // The body is read as text, so "Y" and "N" arrive unchanged; trimming is left to the
        // caller.
        request.getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                result.onResult(response);
            }

            @Override
            public void onError(ANError anError) {
                // Every ANError, whether a lost connection or an error status, is reported as
                // null.
                result.onResult(null);
            }
        });
    }
}
