/*
 * An Activity whose annotation lists five deep-link modules; at creation it pairs them with their
 * loaders in a delegate and hands its own intent over.
 */
package cn.renvara.hmb;

import android.app.Activity;
import android.os.Bundle;

import cn.renvara.hmb.base.BaseDeepLinkModule;
import cn.renvara.hmb.base.BaseDeepLinkModuleLoader;
import cn.renvara.hmb.module.product.ProductDeepLinkModule;
import cn.renvara.hmb.module.product.ProductDeepLinkModuleLoader;
import cn.renvara.hmb.module.setting.SettingDeepLinkModule;
import cn.renvara.hmb.module.setting.SettingDeepLinkModuleLoader;
import cn.renvara.hmb.module.user.UserDeepLinkModule;
import cn.renvara.hmb.module.user.UserDeepLinkModuleLoader;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;

/**
 * Receives every hmbb:// link, starts the activity registered for it (query parameters and
 * is_deep_link_flag as extras) and closes at once.
 */
@DeepLinkHandler({AppDeepLinkModule.class, BaseDeepLinkModule.class, ProductDeepLinkModule.class,
        SettingDeepLinkModule.class, UserDeepLinkModule.class})
public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaders are passed in the order the delegate searches them, so the app loader's entries
        // take precedence over the base, product, setting and user ones.
        DeepLinkDelegate deepLinkDelegate = new DeepLinkDelegate(
                new AppDeepLinkModuleLoader(),
                new BaseDeepLinkModuleLoader(),
                new ProductDeepLinkModuleLoader(),
                new SettingDeepLinkModuleLoader(),
                new UserDeepLinkModuleLoader());
        // The returned result is not used here; success or failure is still reported by the
        // delegate's local broadcast.
        deepLinkDelegate.dispatchFrom(this);
        finish();
    }
}
