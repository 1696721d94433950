/*
 * Observer that reports errors through its activity. Unless the activity's
 * handleCommonResponseError returns true, it logs a warning under the activity's class name and
 * shows the error wrapped in a DefaultErrorBundle.
 */
package cn.renvara.hmb.base;

import android.app.Activity;

import cn.renvara.hmb.base.view.MrActivity;

import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.StringUtils;
import com.bralano.domain.exception.DefaultErrorBundle;
import com.bralano.domain.interactor.DefaultObserver;

public class MrObserver<T> extends DefaultObserver<T> {

      private MrActivity mActivity;

      public MrObserver(Activity activity) {
          super();
          // The activity must be an MrActivity or this cast throws; with a null activity, onError
          // does only the superclass call.
          mActivity = (MrActivity)activity;
      }

      @Override
      public void onError(Throwable e) {
          super.onError(e);
          if (mActivity != null && !mActivity.handleCommonResponseError((Exception)e)) {
              Logger.w(mActivity.getLocalClassName(), StringUtils.isEmpty(e.getMessage()) ? "unknown error" : e.getMessage());
              mActivity.showErrorMessage(new DefaultErrorBundle((Exception)e));
          }
      }
}
