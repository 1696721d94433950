/*
 * Application start-up for the Weex layer. After base initialisation it registers native modules
 * and components under the names Weex pages use to call them, for example "user", "share" or
 * "navigation". It then changes fastjson's global serialisation defaults.
 */
package cn.renvara.hmb;

import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.module.product.WXTestModule;
import cn.renvara.hmb.module.product.WXTestTextView;
import cn.renvara.hmb.weex.module.ActionSheetModule;
import cn.renvara.hmb.weex.module.CommunicationWxComponent;
import cn.renvara.hmb.weex.module.DataStatsModule;
import cn.renvara.hmb.weex.module.ErrorModule;
import cn.renvara.hmb.weex.module.MainTabModule;
import cn.renvara.hmb.weex.module.NavigationModule;
import cn.renvara.hmb.weex.module.RedirectModule;
import cn.renvara.hmb.weex.module.ShareModule;
import cn.renvara.hmb.weex.module.UserWeexModule;
import cn.renvara.hmb.weex.module.ViewModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

public class HmbApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // Base initialisation runs first, so the Weex registrations below happen on a fully set-up
        // application.
        super.onCreate();
        try {
            // The test component and test module are registered alongside the production ones.
            WXSDKEngine.registerComponent("text2", WXTestTextView.class);
            WXSDKEngine.registerModule("WXTestModule", WXTestModule.class);

            //基础模块
            WXSDKEngine.registerModule("user", UserWeexModule.class);
            WXSDKEngine.registerModule("error", ErrorModule.class);
            WXSDKEngine.registerModule("share", ShareModule.class);
            WXSDKEngine.registerModule("redirect", RedirectModule.class);
            WXSDKEngine.registerModule("view", ViewModule.class);
            WXSDKEngine.registerModule("actionSheet", ActionSheetModule.class);
            WXSDKEngine.registerModule("mineTab", MainTabModule.class);
            WXSDKEngine.registerModule("dataStats", DataStatsModule.class);
            WXSDKEngine.registerModule("navigation", NavigationModule.class);

            WXSDKEngine.registerComponent("communication", CommunicationWxComponent.class);

            // ORing the mask into the global default makes every later default JSON serialisation
            // include map keys whose value is null instead of dropping them.
            JSON.DEFAULT_GENERATE_FEATURE |= SerializerFeature.WriteMapNullValue.getMask();
        } catch (WXException e) {
            e.printStackTrace();
        }
    }
}
