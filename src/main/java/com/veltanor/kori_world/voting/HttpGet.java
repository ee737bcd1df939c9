package com.veltanor.kori_world.voting;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.List;

/**
 * GET with the params added to the url's query. The constructor sends it; the answer (null on a network or
 * server error) goes to result.onResult on the main thread.
 */
public class HttpGet {

    public HttpGet(String url, List<HttpParam> params, final HttpInterface result) {
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(url);
        for (HttpParam p : params) {
            builder.addQueryParameter(p.key, p.val);
        }
        builder.setPriority(Priority.MEDIUM).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                result.onResult(response);
            }

            @Override
            public void onError(ANError anError) {
                result.onResult(null);
            }
        });
    }
}
