// Stand-in for the QQ open SDK (com.tencent.tauth), which is not served, and for the QQ app behind it: sign-in and
// share answer through the listener on the main looper, as when QQ returns to the app. Static hooks let a test choose
// the "user" and read what was shared.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Tencent {

    private static final List<Bundle> sSharedParams = new ArrayList<>();
    private static String sOpenId = "qq-openid-1";
    private static String sAccessToken;
    private static int sTokenCount;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Test hook: the QQ user who signs in from now on. A null token makes each sign-in grant a new "qqtoken-<n>".
     */
    public static void authorizeAs(String openId, String accessToken) {
        sOpenId = openId;
        sAccessToken = accessToken;
    }

    /**
     * Test hook: the parameters of every share so far, in order.
     */
    public static List<Bundle> getSharedParams() {
        return sSharedParams;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", sOpenId);
            response.put("access_token", sAccessToken != null ? sAccessToken : "qqtoken-" + (++sTokenCount));
            response.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mHandler.post(() -> listener.onComplete(response));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        sSharedParams.add(params);
        mHandler.post(() -> listener.onComplete(new JSONObject()));
    }
}
