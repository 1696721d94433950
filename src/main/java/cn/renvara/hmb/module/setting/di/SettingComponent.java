/*
 * Dagger component interface scoped @PerActivity. It depends on ApplicationComponent, which
 * supplies repositories and executors, and it includes the activity, user, third-party, system and
 * Qiniu modules. It declares injection for the setting, about and feedback screens.
 * DaggerSettingComponent implements it.
 */
package cn.renvara.hmb.module.setting.di;

import cn.renvara.hmb.base.di.PerActivity;
import cn.renvara.hmb.base.di.components.ActivityComponent;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.SystemModule;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.module.setting.AboutUsActivity;
import cn.renvara.hmb.module.setting.FeedbackActivity;
import cn.renvara.hmb.module.setting.SettingActivity;

import dagger.Component;

/**
 * Activity-scoped graph for the setting, about and feedback screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        UserModule.class,
        ThirdPartyModule.class,
        SystemModule.class,
        QiniuModule.class})
public interface SettingComponent extends ActivityComponent {

    // The overload is chosen by the argument's static type, so callers must pass the concrete
    // screen type.
    void inject(SettingActivity activity);

    void inject(AboutUsActivity activity);

    void inject(FeedbackActivity activity);
}
