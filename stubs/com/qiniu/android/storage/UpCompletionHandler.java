// Stand-in for the Qiniu Android SDK (com.qiniu.android), not used because the real one looks its upload hosts up on
// Qiniu's cloud: told on the main looper when an upload ends. response is the server's JSON, or null.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
