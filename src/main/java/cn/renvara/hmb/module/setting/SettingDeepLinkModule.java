package cn.renvara.hmb.module.setting;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

/**
 * Add @DeepLinkModule as a class level annotation to generate the
 * module loader
 */
@DeepLinkModule
public class SettingDeepLinkModule {
}
