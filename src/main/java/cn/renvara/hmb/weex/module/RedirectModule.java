/*
 * Forwards the page_name string from JavaScript unchanged to the navigator's URL navigation on the
 * host activity.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class RedirectModule extends WXModule {

    @JSMethod(uiThread = true)
    public void requestRedirect(String page_name) {
        StayNavigator.navigateToUrl(WeexUtils.getMrActivity(mWXSDKInstance), page_name);
    }
}
