/*
 * Holds four boolean bind flags that are set once in the constructor and read through getters.
 * Nothing here changes them after construction or sends change notifications.
 */
package cn.renvara.hmb.module.setting.model;

import android.databinding.BaseObservable;

public class BindViewModel extends BaseObservable {
    private boolean mIsBindQQ;
    private boolean mIsBindLinkedIn;
    private boolean mIsBindWechat;
    private boolean mIsBindWeibo;

    /**
     * Parameters arrive in the order QQ, Wechat, LinkedIn, Weibo, which differs from the field
     * order, so callers must follow this signature.
     */
    public BindViewModel(boolean isBindQQ, boolean isBindWechat, boolean isBindLinkedIn, boolean isBindWeibo){
        mIsBindQQ = isBindQQ;
        mIsBindLinkedIn = isBindLinkedIn;
        mIsBindWechat = isBindWechat;
        mIsBindWeibo = isBindWeibo;
    }

    public boolean isBindQQ() {
        return mIsBindQQ;
    }

    public boolean isBindWechat() {
        return mIsBindWechat;
    }

    public boolean isBindLinkedIn() {
        return mIsBindLinkedIn;
    }

    public boolean isBindWeibo() {
        return mIsBindWeibo;
    }
}
