/*
 * Builds the object graph for the home screen and fills a HomeActivity's injected members. The
 * Builder collects the modules and the parent ApplicationComponent, and build checks them. The
 * private constructor then runs initialize once, which wires every provider before any is used.
 * Repositories and thread executors are fetched from the parent component on each request.
 * Activity, Boot and UpdatePushChannel are wrapped in DoubleCheck, so each is created at most once
 * per component and shared by every later activity() or inject call.
 */
package cn.renvara.hmb;

import android.app.Activity;

import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.ActivityModule_ActivityFactory;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.SystemModule;
import cn.renvara.hmb.base.di.modules.SystemModule_ProvideBootFactory;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideUpdatePushChannelFactory;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.user.UpdatePushChannel;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<Activity> activityProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Boot> provideBootProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UpdatePushChannel> provideUpdatePushChannelProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing activity module or
   * parent component, so initialize may read every builder field.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity the module returns, so every activity() call on this
    // component gives the same object.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each get() asks the parent component again, with no caching here; a null answer fails with
    // the message below instead of flowing into dependents.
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

    // Cached by DoubleCheck, so every HomeActivity injected through this component shares one Boot
    // built from the system repository and the two executors.
    this.provideBootProvider =
        DoubleCheck.provider(
            SystemModule_ProvideBootFactory.create(
                builder.systemModule,
                systemRepositoryProvider,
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

    // Built like Boot but over the user repository; both use cases draw on the same two executor
    // providers.
    this.provideUpdatePushChannelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUpdatePushChannelFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The injector reads both cached providers on each injectMembers call, so a second inject
    // hands out the same two use-case objects.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(provideBootProvider, provideUpdatePushChannelProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SystemModule systemModule;

    private UserModule userModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The activity module and parent component are required; the system and user modules fall back
     * to fresh default instances when never set. Example: calling build after setting only
     * activityModule throws IllegalStateException naming ApplicationComponent.
     */
    public HomeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Null is rejected here at set time rather than at build; a later call replaces an earlier
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder systemModule(SystemModule systemModule) {
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder qiniuModule(QiniuModule qiniuModule) {
      Preconditions.checkNotNull(qiniuModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
