// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served: the answer to a post request.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {

    /**
     * One of WBConstants.ErrorCode.
     */
    public int errCode;
    public String errMsg;
    public String transaction;
}
