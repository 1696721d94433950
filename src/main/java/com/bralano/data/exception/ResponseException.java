/*
 * Wraps a failed server response as a checked exception. It keeps the status message and code, and
 * for two status codes it also keeps an extra payload: the user object when the profile must be
 * completed, or the OAuth result whose session id is needed for third-party binding.
 */
package com.bralano.data.exception;

import com.github.zalmefen.ext.component.logger.Logger;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;
import com.bralano.domain.model.user.Vuser;

public class ResponseException extends Exception {

    public static final int ERROR_CODE_NEED_LOGIN = -1000;
    public static final int ERROR_CODE_NEED_PERFECT_PROFILE = -1010;
    public static final int ERROR_CODE_NEED_CHOOSEN_INDUSTRY = -1011;
    public static final int ERROR_CODE_NEED_THIRD_PARTY_BIND = -1020;

    private static final String TAG = "ResponseException";

    public static final int STATUS_CODE_SUCCESS = 0;
    private final int mStatusCode;
    private Vuser mVuser;
    private UserOAuthApiResult mUserOAuthApiResult;

    /**
     * A failed cast is only logged, so the matching payload field stays null and the constructor
     * does not throw.
     */
    public ResponseException(MrResponse response) {
        super(response.getStatusMessage());
        mStatusCode = response.getStatusCode();

        //TODO: 此处使用多态实现
        if (mStatusCode == ERROR_CODE_NEED_PERFECT_PROFILE) {
            try {
                mVuser = (Vuser) response.getData();
            } catch (ClassCastException e) {
                Logger.e(TAG, e);
            }
        } else if (mStatusCode == ERROR_CODE_NEED_THIRD_PARTY_BIND) {
            try {
                mUserOAuthApiResult = (UserOAuthApiResult) response;
            } catch (ClassCastException e) {
                Logger.e(TAG, e);
            }
        }
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public Vuser getVuser() {
        return mVuser;
    }

    /**
     * Reads from the OAuth result, which is stored only for ERROR_CODE_NEED_THIRD_PARTY_BIND, so
     * check that status code before calling this.
     */
    public String getSessionId() {
        return mUserOAuthApiResult.data.sessId;
    }
}
