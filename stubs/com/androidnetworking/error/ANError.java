// Stand-in for Fast Android Networking's error type.
package com.androidnetworking.error;

public class ANError extends Exception {
    /**
     * There is no error code, unlike the library's ANError, whose getErrorCode gives the HTTP
     * status.
     */
    private final String errorDetail;
    private final String errorBody;

    /**
     * detail: "connectionError", "responseFromServerError" or "parseError" (never null);
     * body: the server's answer when there was one, else null.
     */
    public ANError(String detail, String body, Throwable cause) {
        super(detail, cause);
        this.errorDetail = detail == null ? "unknownError" : detail;
        this.errorBody = body;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
