/*
 * Dagger component scoped to one activity. It draws on the application component and the activity,
 * system, Qiniu and user modules. HomeActivity.initializeInjector builds it and calls inject to
 * fill its fields.
 */
package cn.renvara.hmb;

import cn.renvara.hmb.base.di.PerActivity;
import cn.renvara.hmb.base.di.components.ActivityComponent;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.SystemModule;
import cn.renvara.hmb.base.di.modules.UserModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, SystemModule.class,
                QiniuModule.class, UserModule.class})
public interface HomeComponent extends ActivityComponent {
    // Sets HomeActivity's @Inject fields mBoot and mUpdatePushChannel.
    void inject(HomeActivity homeActivity);
}
