/*
 * Assembles the object graph for the login and registration screens. Builder.build() checks that
 * an ActivityModule and an ApplicationComponent were supplied and fills in default
 * ThirdPartyModule and UserModule instances. The constructor then runs initialize(), which creates
 * every provider once, in dependency order. Repositories and executors are fetched from the
 * ApplicationComponent on each request. The activity and the five use cases are wrapped in
 * DoubleCheck, so each is built at most once per component instance and then shared. The two
 * inject methods push those use cases into LoginActivity and RegisterActivity fields.
 */
package cn.renvara.hmb.base.di.components;

import android.app.Activity;

import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.ActivityModule_ActivityFactory;
import cn.renvara.hmb.base.di.modules.MessageModule;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule_ProvideBindAndRegisterAccountFactory;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule_ProvideRedirectOAuthFactory;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideGetVerifyCodeFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideLoginUseCaseFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideRegisterUseCaseFactory;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.base.view.login.LoginActivity_MembersInjector;
import cn.renvara.hmb.base.view.login.RegisterActivity;
import cn.renvara.hmb.base.view.login.RegisterActivity_MembersInjector;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.BindAndRegisterAccount;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.LoginUseCase;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Every provider field is assigned only in initialize() and only read afterwards.
   */
  private Provider<Activity> activityProvider;

  private Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RedirectOAuth> provideRedirectOAuthProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  private Provider<GetVerifyCode> provideGetVerifyCodeProvider;

  private Provider<BindAndRegisterAccount> provideBindAndRegisterAccountProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes, so activity() returns the same Activity on every call to this
    // component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Captures the ApplicationComponent at wiring time and asks it again on each get(). Whether
    // the same repository comes back is up to that component. A null result throws instead of
    // being passed on.
    this.thirdPartyRepositoryProvider =
        new Factory<ThirdPartyRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThirdPartyRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.thirdPartyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider and the post-execution thread provider below are shared by all four use-case
    // factories.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must run after its three input providers are assigned. Moving it earlier would hand null
    // providers to the factory.
    this.provideRedirectOAuthProvider =
        DoubleCheck.provider(
            ThirdPartyModule_ProvideRedirectOAuthFactory.create(
                builder.thirdPartyModule,
                thirdPartyRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each use case has its own DoubleCheck, so LoginUseCase is created on first injection and
    // reused by any later inject on this component.
    this.provideLoginUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideLoginUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // LoginActivity receives only the OAuth redirect and login use cases. RegisterActivity's
    // injector below gets the other three.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideRedirectOAuthProvider, provideLoginUseCaseProvider);

    this.provideRegisterUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideRegisterUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetVerifyCodeProvider =
        DoubleCheck.provider(
            UserModule_ProvideGetVerifyCodeFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideBindAndRegisterAccountProvider =
        DoubleCheck.provider(
            ThirdPartyModule_ProvideBindAndRegisterAccountFactory.create(
                builder.thirdPartyModule,
                thirdPartyRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            provideRegisterUseCaseProvider,
            provideGetVerifyCodeProvider,
            provideBindAndRegisterAccountProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Sets the activity's injected members from the providers above. Until this runs, those fields
    // stay unset.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    // Injecting two RegisterActivity instances with one component gives both the same use-case
    // objects, because their providers are memoized.
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Collects the modules and the parent component. The setters reject null with a
   * NullPointerException, and only build() checks for missing required parts.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ThirdPartyModule thirdPartyModule;

    private UserModule userModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public LoginComponent build() {
      // ActivityModule has no default because it needs the activity, so a missing one fails at
      // once with an IllegalStateException.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Only these two modules fall back to new default instances.
      if (thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // This check runs after the defaults are filled in, so a failure here still leaves the
      // builder holding default modules.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // build() can be called again. Each call yields a new component with its own memoized
      // instances, while the module objects are shared.
      return new DaggerLoginComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder thirdPartyModule(ThirdPartyModule thirdPartyModule) {
      this.thirdPartyModule = Preconditions.checkNotNull(thirdPartyModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder qiniuModule(QiniuModule qiniuModule) {
      // Only the null check runs, and the module is dropped.
      Preconditions.checkNotNull(qiniuModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder messageModule(MessageModule messageModule) {
      Preconditions.checkNotNull(messageModule);
      return this;
    }

    /**
     * Required, because it supplies the repositories and executors that every use case needs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
