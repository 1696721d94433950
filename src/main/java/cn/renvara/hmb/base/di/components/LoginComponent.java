/*
 * Declares the activity-scoped component for the login and registration screens, combining the
 * activity module with user, third-party, Qiniu and message modules on top of the application
 * graph.
 */
package cn.renvara.hmb.base.di.components;

import cn.renvara.hmb.base.di.PerActivity;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.MessageModule;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.base.view.login.RegisterActivity;

import dagger.Component;

/**
 * Building it requires an ApplicationComponent instance; scoped bindings from its modules live as
 * long as this component, and extending ActivityComponent keeps activity() exposed.
 */
@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ActivityModule.class, ThirdPartyModule.class, UserModule.class, QiniuModule.class, MessageModule.class}
)
public interface LoginComponent extends ActivityComponent {
  void inject(LoginActivity loginActivity);
  void inject(RegisterActivity registerActivity);
}
