// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served: receives the answer to a post request.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
