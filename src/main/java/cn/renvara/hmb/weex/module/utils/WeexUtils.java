/*
 * Gets app objects from a Weex instance's context: the application's dependency component, and the
 * hosting MrActivity.
 */
package cn.renvara.hmb.weex.module.utils;

import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.view.MrActivity;

import com.taobao.weex.WXSDKInstance;

public class WeexUtils {
    public static ApplicationComponent getApplicationComponent(WXSDKInstance instance){
        // The cast throws ClassCastException unless the application context is a BaseApplication.
        return ((BaseApplication)instance.getContext().getApplicationContext()).getApplicationComponent();
    }

    public static MrActivity getMrActivity(WXSDKInstance instance){
        // The context is cast as it is, so this throws when the instance's context is not an
        // MrActivity.
        return (MrActivity)instance.getContext();
    }
}
