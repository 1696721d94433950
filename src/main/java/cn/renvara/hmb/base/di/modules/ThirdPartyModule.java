/*
 * Declares the Dagger recipes for the five third-party account use cases: authorization redirect,
 * binding, login, bind-and-register, and unbinding. Every @Provides method takes the same three
 * dependencies (the ThirdPartyRepository, the ThreadExecutor and the PostExecutionThread) and
 * passes them, in that order, to the use case's constructor. The module keeps no fields, and each
 * method builds a new object on every call. Any reuse comes from the @PerActivity scope, applied
 * by whichever component installs this module. The ThirdPartyModule_Provide*Factory classes call
 * these methods.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.di.PerActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.BindAccount;
import com.bralano.domain.interactor.third.BindAndRegisterAccount;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.third.ThirdLogin;
import com.bralano.domain.interactor.third.UnbindAccountUseCase;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class ThirdPartyModule {

  // ========== 获取认证页面URL ==========

  @PerActivity
  @Provides RedirectOAuth provideRedirectOAuth(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The constructor expects the repository first, then the executor for background work, then
    // the thread results are delivered on; keep that order for every use case here.
    return new RedirectOAuth(thirdPartyRepository, threadExecutor, postExecutionThread);
  }

  // ========= 绑定第三方账号 ==========

  @PerActivity
  @Provides BindAccount provideBindAccount(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new BindAccount(thirdPartyRepository, threadExecutor, postExecutionThread);
  }

  // ========== 第三方登录 ==========

  @PerActivity
  @Provides ThirdLogin provideThirdLogin(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Because the object is created with new, this method never returns null, so the factory's
    // null check always passes for it.
    return new ThirdLogin(thirdPartyRepository, threadExecutor, postExecutionThread);
  }

  // ========== 绑定第三方账号并注册 ==========

  @PerActivity
  @Provides BindAndRegisterAccount provideBindAndRegisterAccount(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new BindAndRegisterAccount(thirdPartyRepository, threadExecutor, postExecutionThread);
  }

  // ========== 解绑第三方账号 ==========
  @PerActivity
  @Provides UnbindAccountUseCase provideUnbindAccountUseCase(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Reached through ThirdPartyModule_ProvideUnbindAccountUseCaseFactory.get() or its static
    // proxy method.
    return new UnbindAccountUseCase(thirdPartyRepository, threadExecutor, postExecutionThread);
  }
}
