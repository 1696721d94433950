/*
 * Lets a page jump to the main page on a fixed tab, navigating from the activity that hosts the
 * Weex instance.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class MainTabModule extends WXModule {

    @JSMethod(uiThread = true)
    public void toMineTab() {
        // 2 is the "mine" tab of the main page
        StayNavigator.navigateToMainPage(WeexUtils.getMrActivity(mWXSDKInstance), 2);
    }
}
