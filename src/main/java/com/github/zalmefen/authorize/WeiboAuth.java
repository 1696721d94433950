package com.github.zalmefen.authorize;

import android.app.Activity;
import android.content.Intent;

/**
 * Weibo sign-in. The Weibo SDK in use offers sharing only, no sign-in, so every attempt is
 * reported as failed.
 */
class WeiboAuth implements IAuth {

    @Override
    public void auth(Activity activity, AuthCallback callback) {
        callback.onAuthFailed("Weibo Auth Error: sign-in is not available");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
