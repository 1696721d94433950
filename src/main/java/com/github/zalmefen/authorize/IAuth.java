package com.github.zalmefen.authorize;

import android.app.Activity;
import android.content.Intent;

/**
 * One third-party authorisation. The activity that starts it forwards its onActivityResult here.
 */
public interface IAuth {

    void auth(Activity activity, AuthCallback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
