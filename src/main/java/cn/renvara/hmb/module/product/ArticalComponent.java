/*
 * Dagger component for activity-scoped injection into the two discovery fragments. It depends on
 * ApplicationComponent and combines the activity, article, user and Qiniu modules, and
 * DaggerArticalComponent builds it.
 */
package cn.renvara.hmb.module.product;

import cn.renvara.hmb.base.di.PerActivity;
import cn.renvara.hmb.base.di.components.ActivityComponent;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.ArticalModule;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.UserModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
    ActivityModule.class,
    ArticalModule.class,
    UserModule.class,
    QiniuModule.class
})
public interface ArticalComponent extends ActivityComponent {

    // DiscoveryFragment.onCreateView calls this to fill its @Inject fields.
    void inject(DiscoveryFragment discoveryFragment);
    void inject(DiscoveryListFragment discoveryListFragment);

}
