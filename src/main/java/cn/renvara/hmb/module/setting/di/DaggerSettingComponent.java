/*
 * Dagger component that wires the setting, about and feedback activities. initialize creates
 * providers in dependency order. Repositories, executors and post-execution threads are fetched
 * from ApplicationComponent on every get. Use cases are built from them and cached once per
 * component through DoubleCheck. The members injectors receive those providers. The Builder must
 * be given an ActivityModule and an ApplicationComponent before build; the other four modules
 * default to new instances. Each inject method fills an activity's fields through the injector
 * built for that type.
 */
package cn.renvara.hmb.module.setting.di;

import android.app.Activity;

import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.ActivityModule_ActivityFactory;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.QiniuModule_ProvideGetQiniuTokenUseCaseFactory;
import cn.renvara.hmb.base.di.modules.SystemModule;
import cn.renvara.hmb.base.di.modules.SystemModule_ProvideCheckUpgradeFactory;
import cn.renvara.hmb.base.di.modules.SystemModule_ProvideGiveFeedbackFactory;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule_ProvideRedirectOAuthFactory;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule_ProvideUnbindAccountUseCaseFactory;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideLogoutUseCaseFactory;
import cn.renvara.hmb.module.setting.AboutUsActivity;
import cn.renvara.hmb.module.setting.AboutUsActivity_MembersInjector;
import cn.renvara.hmb.module.setting.FeedbackActivity;
import cn.renvara.hmb.module.setting.FeedbackActivity_MembersInjector;
import cn.renvara.hmb.module.setting.SettingActivity;
import cn.renvara.hmb.module.setting.SettingActivity_MembersInjector;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.third.UnbindAccountUseCase;
import com.bralano.domain.interactor.user.LogoutUseCase;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Wrapped in DoubleCheck, so activity() returns one Activity for the life of this component.
   */
  private Provider<Activity> activityProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Shared by all five use-case factories, together with postExecutionThreadProvider.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private Provider<RedirectOAuth> provideRedirectOAuthProvider;

  private Provider<UnbindAccountUseCase> provideUnbindAccountUseCaseProvider;

  /**
   * Built from the logout, OAuth redirect and unbind providers.
   */
  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<CheckUpgrade> provideCheckUpgradeProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private Provider<GiveFeedback> provideGiveFeedbackProvider;

  private Provider<QiniuRepository> qiniuRepositoryProvider;

  private Provider<GetQiniuToken> provideGetQiniuTokenUseCaseProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    // Checked only when Java assertions are enabled; Builder.build is the only caller, and it
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here. Each create call below takes providers assigned on earlier lines, so
    // moving a line above the ones it uses would pass a null provider.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The component reference is captured once, in initialize. get() asks the application
          // component on every call and throws NullPointerException with the message below if it
          // returns null, so nothing is cached in this factory.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // DoubleCheck makes the first get() build the LogoutUseCase, and every later get() on this
    // component return that same object. The other use-case providers below are wrapped the same
    // way.
    this.provideLogoutUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideLogoutUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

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

    this.provideRedirectOAuthProvider =
        DoubleCheck.provider(
            ThirdPartyModule_ProvideRedirectOAuthFactory.create(
                builder.thirdPartyModule,
                thirdPartyRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideUnbindAccountUseCaseProvider =
        DoubleCheck.provider(
            ThirdPartyModule_ProvideUnbindAccountUseCaseFactory.create(
                builder.thirdPartyModule,
                thirdPartyRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The injector receives providers, not instances, so no use case is built at this point.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            provideLogoutUseCaseProvider,
            provideRedirectOAuthProvider,
            provideUnbindAccountUseCaseProvider);

    this.systemRepositoryProvider =
        new Factory<SystemRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SystemRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.systemRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shares systemRepositoryProvider with GiveFeedback below, but each use case has its own
    // DoubleCheck cache.
    this.provideCheckUpgradeProvider =
        DoubleCheck.provider(
            SystemModule_ProvideCheckUpgradeFactory.create(
                builder.systemModule,
                systemRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(provideCheckUpgradeProvider);

    this.provideGiveFeedbackProvider =
        DoubleCheck.provider(
            SystemModule_ProvideGiveFeedbackFactory.create(
                builder.systemModule,
                systemRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.qiniuRepositoryProvider =
        new Factory<QiniuRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public QiniuRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.qiniuRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideGetQiniuTokenUseCaseProvider =
        DoubleCheck.provider(
            QiniuModule_ProvideGetQiniuTokenUseCaseFactory.create(
                builder.qiniuModule,
                qiniuRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(
            provideGiveFeedbackProvider, provideGetQiniuTokenUseCaseProvider);
  }

  @Override
  public Activity activity() {
    // Returns the same instance on every call because of the DoubleCheck wrapper.
    return activityProvider.get();
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    // Each inject overload uses the injector built for that activity type in initialize.
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    feedbackActivityMembersInjector.injectMembers(feedbackActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UserModule userModule;

    private ThirdPartyModule thirdPartyModule;

    private SystemModule systemModule;

    private QiniuModule qiniuModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule and applicationComponent are required. The other four modules are filled with
     * default instances when unset, so calling only the two required setters is enough.
     */
    public SettingComponent build() {
      // Checked before applicationComponent, so when both are missing, the ActivityModule message
      // is the one thrown.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (qiniuModule == null) {
        this.qiniuModule = new QiniuModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException, not later at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder thirdPartyModule(ThirdPartyModule thirdPartyModule) {
      this.thirdPartyModule = Preconditions.checkNotNull(thirdPartyModule);
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }

    public Builder qiniuModule(QiniuModule qiniuModule) {
      this.qiniuModule = Preconditions.checkNotNull(qiniuModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
