// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served: answer codes.
package com.sina.weibo.sdk.constant;

public final class WBConstants {

    public interface ErrorCode {
        int ERR_OK = 0;
        int ERR_CANCEL = 1;
    }

    private WBConstants() {
    }
}
