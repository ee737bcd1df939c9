// Stand-in for Fast Android Networking's request (com.androidnetworking.common.ANRequest), which is not served here.
// Real HTTP through OkHttp on a worker thread; each listener is answered on the main thread. Query parameters go
// on the URL, body parameters form-encoded. The JVM system property "androidnetworking.server" (for example
// http://127.0.0.1:8089), when set, sends every request to that scheme/host/port with its own path and query.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    public static final String SERVER_PROPERTY = "androidnetworking.server";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "androidnetworking-worker");
            t.setDaemon(true);
            return t;
        }
    });

    private final boolean isPost;
    private final String url;
    private final List<String[]> queryParams;
    private final List<String[]> bodyParams;
    private final Priority priority;

    private ANRequest(boolean isPost, String url, List<String[]> queryParams, List<String[]> bodyParams,
                      Priority priority) {
        this.isPost = isPost;
        this.url = url;
        this.queryParams = queryParams;
        this.bodyParams = bodyParams;
        this.priority = priority;
    }

    public static class GetRequestBuilder {
        private final String url;
        private final List<String[]> queryParams = new ArrayList<>();
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            queryParams.add(new String[]{key, value});
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(false, url, queryParams, new ArrayList<String[]>(), priority);
        }
    }

    public static class PostRequestBuilder {
        private final String url;
        private final List<String[]> queryParams = new ArrayList<>();
        private final List<String[]> bodyParams = new ArrayList<>();
        private Priority priority = Priority.MEDIUM;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addQueryParameter(String key, String value) {
            queryParams.add(new String[]{key, value});
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParams.add(new String[]{key, value});
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(true, url, queryParams, bodyParams, priority);
        }
    }

    /** SERVER_PROPERTY's rule: when it is set, the url goes to that scheme/host/port with its own path and query. */
    public static HttpUrl toServer(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl s = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        return s == null ? url : url.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }

    /**
     * Sends the request on the calling thread and returns the body. Used only by Globar.getParser, which
     * calls it off the main thread.
     */
    public String executeForString() throws ANError {
        // Unlike the library's executeForString, which returns an ANResponse holding either the
        // result or the ANError, this one returns the bare body and throws the ANError.
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new ANError("connectionError", null, new IOException("bad url: " + url));
        }
        HttpUrl.Builder u = parsed.newBuilder();
        for (String[] p : queryParams) {
            u.addQueryParameter(p[0], p[1]);
        }
        Request.Builder rb = new Request.Builder().url(toServer(u.build()));
        if (isPost) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : bodyParams) {
                form.add(p[0], p[1] == null ? "" : p[1]);
            }
            rb.post(form.build());
        }
        Response response;
        String body;
        try {
            response = CLIENT.newCall(rb.build()).execute();
            ResponseBody rbody = response.body();
            body = rbody == null ? "" : rbody.string();
            response.close();
        } catch (IOException e) {
            throw new ANError("connectionError", null, e);
        }
        if (!response.isSuccessful()) {
            // The HTTP status reaches the caller only inside the cause's message, such as "HTTP
            // 404".
            throw new ANError("responseFromServerError", body, new IOException("HTTP " + response.code()));
        }
        return body;
    }

    public void getAsString(final StringRequestListener listener) {
        send(new Answer() {
            @Override
            public Object parse(String body) {
                return body;
            }

            @Override
            public void deliver(Object result, ANError error) {
                if (error == null) listener.onResponse((String) result);
                else listener.onError(error);
            }
        });
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        send(new Answer() {
            @Override
            public Object parse(String body) throws JSONException {
                return new JSONObject(body);
            }

            @Override
            public void deliver(Object result, ANError error) {
                if (error == null) listener.onResponse((JSONObject) result);
                else listener.onError(error);
            }
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        send(new Answer() {
            @Override
            public Object parse(String body) throws JSONException {
                return new JSONArray(body);
            }

            @Override
            public void deliver(Object result, ANError error) {
                if (error == null) listener.onResponse((JSONArray) result);
                else listener.onError(error);
            }
        });
    }

    // One request's answer: parse() turns the body into the listener's type on the worker thread,
    // deliver() hands the result or the error to the listener on the main thread.
    private interface Answer {
        Object parse(String body) throws JSONException;

        void deliver(Object result, ANError error);
    }

    private void send(final Answer answer) {
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                ANError error = null;
                String body = null;
                try {
                    body = executeForString();
                    result = answer.parse(body);
                } catch (ANError e) {
                    error = e;
                } catch (JSONException e) {
                    error = new ANError("parseError", body, e);
                }
                final Object r = result;
                final ANError err = error;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        answer.deliver(r, err);
                    }
                });
            }
        });
    }
}
