/*
 * Listener hooks a share run reports to: preparation, start, finish, and failure with an error
 * code.
 */
package com.github.zalmefen.share.plugin;

public interface IShareCallback {

    public static final int SHARE_FAIL_PREPARE_ERROR = -1;
    public static final int SHARE_FAIL_PREPARE_UNKOWN = 0;

    public void onSharePrepare();

    public void onShareStart();

    public void onShareFinish();

    public void onShareFail(int errcode);
}
