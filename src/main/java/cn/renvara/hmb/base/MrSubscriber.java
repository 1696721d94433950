/*
 * Subscriber counterpart of MrObserver's error path. After the superclass handling, any error the
 * activity does not handle as a common response error gets a printed stack trace, a warning log
 * and an error message shown on the activity.
 */
package cn.renvara.hmb.base;

import android.app.Activity;

import cn.renvara.hmb.base.view.MrActivity;

import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.StringUtils;
import com.bralano.domain.exception.DefaultErrorBundle;
import com.bralano.domain.interactor.DefaultSubscriber;

public class MrSubscriber<T> extends DefaultSubscriber<T> {

    private MrActivity mActivity;

    public MrSubscriber(Activity activity) {
        super();
        mActivity = (MrActivity)activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The throwable is cast to Exception, so it must be one.
        if (mActivity != null && !mActivity.handleCommonResponseError((Exception)e)) {
            e.printStackTrace();
            Logger.w(mActivity.getLocalClassName(), StringUtils.isEmpty(e.getMessage()) ? "unknown error" : e.getMessage());
            mActivity.showErrorMessage(new DefaultErrorBundle((Exception)e));
        }
    }
}
