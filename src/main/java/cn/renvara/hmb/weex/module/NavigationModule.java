/*
 * Lets a page open a URL through the app navigator from its host activity; the callback is
 * accepted but not invoked.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class NavigationModule extends WXModule {

    @JSMethod(uiThread = true)
    public void pushVCWithURL(String url, JSCallback callback) {
        StayNavigator.navigateToUrl(WeexUtils.getMrActivity(mWXSDKInstance), url);
    }
}
