/*
 * Wires together what HomeFragment needs: a new-count use case built from message data, and banner
 * and product list use cases built from product data. The Builder takes an activity module, the
 * message and product modules and the application component, and build() hands them to
 * initialize(), which turns each into a provider. The repository and executor providers go back to
 * the application component on every get(). The activity and the three use cases are memoized by
 * DoubleCheck, so each exists once per component. inject() then passes those three use case
 * providers, through the fragment's members injector, into the HomeFragment it is given.
 */
package cn.renvara.hmb.module.product;

import android.app.Activity;

import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.ActivityModule_ActivityFactory;
import cn.renvara.hmb.base.di.modules.MessageModule;
import cn.renvara.hmb.base.di.modules.MessageModule_ProvideShowNewCountFactory;
import cn.renvara.hmb.base.di.modules.ProductModule;
import cn.renvara.hmb.base.di.modules.ProductModule_ProvideBannerListFactory;
import cn.renvara.hmb.base.di.modules.ProductModule_ProvideProductListFactory;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.interactor.product.BannerListUseCase;
import com.bralano.domain.interactor.product.ProductListUseCase;
import com.bralano.domain.repository.MessageRepository;
import com.bralano.domain.repository.ProductRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<Activity> activityProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ShowNewCount> provideShowNewCountProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<BannerListUseCase> provideBannerListProvider;

  private Provider<ProductListUseCase> provideProductListProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * The builder has already validated its parts in build(), so initialize() reads them as they
   * are.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized, so activity() hands back one instance for the lifetime of this component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Forwards each get() to the application component and caches nothing. A null result throws a
    // NullPointerException with the message below. The field initializer captures the component
    // from the builder when the provider is created.
    this.messageRepositoryProvider =
        new Factory<MessageRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MessageRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.messageRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This executor provider and the post-execution provider below are shared by all three use
    // cases, and the same rule holds for them: each get() forwards, and a null result throws.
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

    // The message repository and the executor providers are passed in as objects, so they must
    // already be assigned at this point. If they were created later, the factory would hold nulls.
    this.provideShowNewCountProvider =
        DoubleCheck.provider(
            MessageModule_ProvideShowNewCountFactory.create(
                builder.messageModule,
                messageRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Declared before the banner and product list providers because both receive it. It forwards
    // to the application component in the same way as the message repository.
    this.productRepositoryProvider =
        new Factory<ProductRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ProductRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.productRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The banner and product list providers take identical inputs but are separate memoized
    // instances, so each use case is built once, on its first get().
    this.provideBannerListProvider =
        DoubleCheck.provider(
            ProductModule_ProvideBannerListFactory.create(
                builder.productModule,
                productRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideProductListProvider =
        DoubleCheck.provider(
            ProductModule_ProvideProductListFactory.create(
                builder.productModule,
                productRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The injector takes all three memoized providers, so every HomeFragment injected by this
    // component receives the same three use case instances.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            provideShowNewCountProvider, provideBannerListProvider, provideProductListProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Sets the fragment's injected members from the three use case providers.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MessageModule messageModule;

    private ProductModule productModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MessageComponent build() {
      // Without the activity module there is nothing to build the activity provider from, so
      // build() fails with an IllegalStateException that names the missing module.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The message and product modules are optional: any not given is created with its
      // no-argument constructor.
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      // Every repository and executor provider forwards to the application component, so build()
      // refuses to continue without it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    /**
     * The setters reject null and return the builder for chaining. A second call to a setter
     * replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
