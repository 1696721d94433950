/*
 * Dagger component with activity scope that depends on ApplicationComponent. It combines the
 * activity, message and product modules to fill HomeFragment's injected fields.
 */
package cn.renvara.hmb.module.product;

import cn.renvara.hmb.base.di.PerActivity;
import cn.renvara.hmb.base.di.components.ActivityComponent;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.MessageModule;
import cn.renvara.hmb.base.di.modules.ProductModule;

import dagger.Component;

/**
 * Message Api
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        MessageModule.class,
        ProductModule.class
})
public interface MessageComponent extends ActivityComponent {

    // HomeFragment builds a new instance of this component in each onCreateView and passes itself
    // here.
    void inject(HomeFragment homeFragment);
}
