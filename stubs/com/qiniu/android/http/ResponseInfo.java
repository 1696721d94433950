// Stand-in for the Qiniu Android SDK (com.qiniu.android), not used because the real one looks its upload hosts up on
// Qiniu's cloud: the outcome of one upload. statusCode is the HTTP status, or a negative SDK code when no answer came.
package com.qiniu.android.http;

public final class ResponseInfo {

    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;
    public static final int InvalidToken = -5;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
