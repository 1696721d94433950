/*
 * Runs QQ sign-in and turns the SDK's JSON answer into an AuthResponse for the caller's
 * AuthCallback. Each auth call creates a Tencent instance from AuthFactory.QQ_APP_ID and passes a
 * listener whose three methods map one-to-one onto the callback's success, failure and cancel.
 */
package com.github.zalmefen.authorize;

import android.app.Activity;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ sign-in through Tencent.login; the answer carries openid, access_token and expires_in.
 */
class QQAuth implements IAuth {

    @Override
    public void auth(Activity activity, AuthCallback callback) {
        // The app id is read at call time, so a value assigned to AuthFactory.QQ_APP_ID before
        // auth is the one used.
        Tencent tencent = Tencent.createInstance(AuthFactory.QQ_APP_ID, activity.getApplicationContext());
        tencent.login(activity, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // A null or non-JSON answer is reported as a failure instead of producing an empty
                // response.
                if (!(response instanceof JSONObject)) {
                    callback.onAuthFailed("QQ Auth Error: empty response");
                    return;
                }
                JSONObject json = (JSONObject) response;
                AuthResponse authResponse = new AuthResponse(AuthType.QQ);
                // optString yields an empty string for a missing key, so none of these three
                // fields is null after this point.
                authResponse.setOpenId(json.optString("openid"));
                authResponse.setAccessToken(json.optString("access_token"));
                authResponse.setExpiresIn(json.optString("expires_in"));
                callback.onAuthSuccess(authResponse);
            }

            @Override
            public void onError(UiError uiError) {
                callback.onAuthFailed("QQ Auth Error: " + uiError.errorCode + " " + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                callback.onAuthCancel();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
