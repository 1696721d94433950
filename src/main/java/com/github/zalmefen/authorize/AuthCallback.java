/*
 * Reports how a third-party sign-in ended: success, failure with a reason, or cancel.
 */
package com.github.zalmefen.authorize;

public interface AuthCallback {

    void onAuthSuccess(AuthResponse response);

    void onAuthFailed(String reason);

    void onAuthCancel();
}
