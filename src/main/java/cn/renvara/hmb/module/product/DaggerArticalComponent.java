/*
 * Wires together the objects that DiscoveryFragment and DiscoveryListFragment need and injects
 * those objects into them. The Builder collects an activity module, an article module and the
 * application component. build() checks them and hands them to the constructor, and initialize()
 * turns each of them into a provider. The repository and executor providers ask the application
 * component again on every call. The activity and the two article use cases are wrapped in
 * DoubleCheck, so each is made once per component and shared by every injection. The two inject
 * methods then run the matching members injector on the fragment they are given.
 */
package cn.renvara.hmb.module.product;

import android.app.Activity;

import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.ActivityModule_ActivityFactory;
import cn.renvara.hmb.base.di.modules.ArticalModule;
import cn.renvara.hmb.base.di.modules.ArticalModule_ProvideArticalCategoryFactory;
import cn.renvara.hmb.base.di.modules.ArticalModule_ProvideArticalListFactory;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.UserModule;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.artical.ArticalCategoryUseCase;
import com.bralano.domain.interactor.artical.ArticalListUseCase;
import com.bralano.domain.repository.ArticalRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArticalComponent implements ArticalComponent {
  private Provider<Activity> activityProvider;

  private Provider<ArticalRepository> articalRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ArticalCategoryUseCase> provideArticalCategoryProvider;

  private MembersInjector<DiscoveryFragment> discoveryFragmentMembersInjector;

  private Provider<ArticalListUseCase> provideArticalListProvider;

  private MembersInjector<DiscoveryListFragment> discoveryListFragmentMembersInjector;

  /**
   * build() has already ensured the required parts are present, so initialize() reads the
   * builder's fields without further checks.
   */
  private DaggerArticalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module's factory, so activity() returns the same instance on every
    // call to this component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // This provider caches nothing: each get() asks the application component again. A null reply
    // throws a NullPointerException with the message below. The field initializer copies the
    // component from the builder when the provider is created.
    this.articalRepositoryProvider =
        new Factory<ArticalRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ArticalRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.articalRepository(),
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

    // The factory receives the provider objects themselves, so the repository and executor
    // providers must be assigned above this line. Reordering would pass nulls in their place. The
    // result is memoized, so every DiscoveryFragment this component injects shares one category
    // use case.
    this.provideArticalCategoryProvider =
        DoubleCheck.provider(
            ArticalModule_ProvideArticalCategoryFactory.create(
                builder.articalModule,
                articalRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The injector holds the provider rather than a use case, so the use case is only built on the
    // first get() call.
    this.discoveryFragmentMembersInjector =
        DiscoveryFragment_MembersInjector.create(provideArticalCategoryProvider);

    // Takes the same inputs as the category provider but is a separate memoized instance, and only
    // DiscoveryListFragment uses it.
    this.provideArticalListProvider =
        DoubleCheck.provider(
            ArticalModule_ProvideArticalListFactory.create(
                builder.articalModule,
                articalRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.discoveryListFragmentMembersInjector =
        DiscoveryListFragment_MembersInjector.create(provideArticalListProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(DiscoveryFragment discoveryFragment) {
    // Fills the fragment's injected members from the memoized category use case provider.
    discoveryFragmentMembersInjector.injectMembers(discoveryFragment);
  }

  @Override
  public void inject(DiscoveryListFragment discoveryListFragment) {
    // Fills the list fragment's injected members from the memoized list use case provider.
    discoveryListFragmentMembersInjector.injectMembers(discoveryListFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ArticalModule articalModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ArticalComponent build() {
      // The activity provider cannot be built without this module, so build() fails at once with
      // an IllegalStateException that names the missing module.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The article module is optional: when none was given, one is made with its no-argument
      // constructor.
      if (articalModule == null) {
        this.articalModule = new ArticalModule();
      }
      if (applicationComponent == null) {
        // The three repository and executor providers all forward to this component, so it is
        // required.
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticalComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder articalModule(ArticalModule articalModule) {
      this.articalModule = Preconditions.checkNotNull(articalModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      // Still throws a NullPointerException for a null argument, even though the module is
      // otherwise ignored.
      Preconditions.checkNotNull(userModule);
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

    /**
     * Each setter rejects null and returns the builder for chaining. Calling a setter twice keeps
     * the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
