/*
 * Builds and holds the application-wide object graph: a Builder collects the three modules, the
 * constructor wires every provider in initialize, and each accessor calls get() on one stored
 * provider. Every Provider field is wrapped in DoubleCheck, so its first get() creates the object
 * and later calls, from any thread, return that same instance for the life of this component. Each
 * of the seven repository kinds follows one chain: an API from ApiModule, then a data repository
 * whose members receive that API, then RepositoryModule exposing it as the domain repository
 * interface.
 */
package cn.renvara.hmb.base.di.components;

import android.content.Context;

import cn.renvara.hmb.base.MrConfig;
import cn.renvara.hmb.base.UIThread;
import cn.renvara.hmb.base.UIThread_Factory;
import cn.renvara.hmb.base.di.modules.ApiModule;
import cn.renvara.hmb.base.di.modules.ApiModule_GetArticalApiFactory;
import cn.renvara.hmb.base.di.modules.ApiModule_GetMessageApiFactory;
import cn.renvara.hmb.base.di.modules.ApiModule_GetProductApiFactory;
import cn.renvara.hmb.base.di.modules.ApiModule_GetQiniuApiFactory;
import cn.renvara.hmb.base.di.modules.ApiModule_GetSystemApiFactory;
import cn.renvara.hmb.base.di.modules.ApiModule_GetThirdPartyApiFactory;
import cn.renvara.hmb.base.di.modules.ApiModule_GetUserApiFactory;
import cn.renvara.hmb.base.di.modules.ApplicationModule;
import cn.renvara.hmb.base.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import cn.renvara.hmb.base.di.modules.ApplicationModule_ProvideConfigFactory;
import cn.renvara.hmb.base.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import cn.renvara.hmb.base.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import cn.renvara.hmb.base.di.modules.RepositoryModule;
import cn.renvara.hmb.base.di.modules.RepositoryModule_ProvideArticalRepositoryFactory;
import cn.renvara.hmb.base.di.modules.RepositoryModule_ProvideMessageRepositoryFactory;
import cn.renvara.hmb.base.di.modules.RepositoryModule_ProvideProductRepositoryFactory;
import cn.renvara.hmb.base.di.modules.RepositoryModule_ProvideQiniuRepositoryFactory;
import cn.renvara.hmb.base.di.modules.RepositoryModule_ProvideSystemRepositoryFactory;
import cn.renvara.hmb.base.di.modules.RepositoryModule_ProvideThirdPartyRepositoryFactory;
import cn.renvara.hmb.base.di.modules.RepositoryModule_ProvideUserRepositoryFactory;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.navigation.StayNavigator_Factory;
import cn.renvara.hmb.base.navigation.StayNavigator_MembersInjector;
import cn.renvara.hmb.base.share.MrShare;
import cn.renvara.hmb.base.share.MrShare_Factory;
import cn.renvara.hmb.base.usersystem.UserSystem;
import cn.renvara.hmb.base.usersystem.UserSystem_Factory;
import cn.renvara.hmb.base.view.MrActivity;

import com.bralano.data.executor.JobExecutor;
import com.bralano.data.executor.JobExecutor_Factory;
import com.bralano.data.net.api.ArticalApi;
import com.bralano.data.net.api.MessageApi;
import com.bralano.data.net.api.ProductApi;
import com.bralano.data.net.api.QiniuApi;
import com.bralano.data.net.api.SystemApi;
import com.bralano.data.net.api.ThirdPartyApi;
import com.bralano.data.net.api.UserApi;
import com.bralano.data.repository.ArticalDataRepository;
import com.bralano.data.repository.ArticalDataRepository_Factory;
import com.bralano.data.repository.ArticalDataRepository_MembersInjector;
import com.bralano.data.repository.MessageDataRepository;
import com.bralano.data.repository.MessageDataRepository_Factory;
import com.bralano.data.repository.MessageDataRepository_MembersInjector;
import com.bralano.data.repository.ProductDataRepository;
import com.bralano.data.repository.ProductDataRepository_Factory;
import com.bralano.data.repository.ProductDataRepository_MembersInjector;
import com.bralano.data.repository.QiniuDataRepository;
import com.bralano.data.repository.QiniuDataRepository_Factory;
import com.bralano.data.repository.QiniuDataRepository_MembersInjector;
import com.bralano.data.repository.SystemDataRepository;
import com.bralano.data.repository.SystemDataRepository_Factory;
import com.bralano.data.repository.SystemDataRepository_MembersInjector;
import com.bralano.data.repository.ThirdPartyDataRepository;
import com.bralano.data.repository.ThirdPartyDataRepository_Factory;
import com.bralano.data.repository.ThirdPartyDataRepository_MembersInjector;
import com.bralano.data.repository.UserDataRepository;
import com.bralano.data.repository.UserDataRepository_Factory;
import com.bralano.data.repository.UserDataRepository_MembersInjector;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ArticalRepository;
import com.bralano.domain.repository.MessageRepository;
import com.bralano.domain.repository.ProductRepository;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are assigned only in initialize and read by the accessors; each one caches its
   * object after the first get().
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<MrShare> mrShareProvider;

  private Provider<UserSystem> userSystemProvider;

  private Provider<MrConfig> provideConfigProvider;

  /**
   * The concrete executor has its own provider because the ThreadExecutor provider is built from
   * it; callers only ever receive the ThreadExecutor type.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * Same split as the executor pair: the UIThread provider is handed to ApplicationModule, which
   * decides what PostExecutionThread callers get.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Fills StayNavigator's members from userSystemProvider, so the navigator holds the same
   * UserSystem instance that userSystem() returns.
   */
  private MembersInjector<StayNavigator> stayNavigatorMembersInjector;

  private Provider<StayNavigator> stayNavigatorProvider;

  /**
   * This field and the next three form the user chain; each later group of four repeats the same
   * API, injector, data repository and domain repository pattern for another repository kind.
   */
  private Provider<UserApi> getUserApiProvider;

  /**
   * Supplies the cached UserApi to the members of the UserDataRepository built by the provider
   * below.
   */
  private MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The only user-chain provider read by an accessor; it maps the cached UserDataRepository to the
   * UserRepository interface.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ThirdPartyApi> getThirdPartyApiProvider;

  private MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector;

  private Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider;

  private Provider<ThirdPartyRepository> provideThirdPartyRepositoryProvider;

  private Provider<QiniuApi> getQiniuApiProvider;

  private MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector;

  private Provider<QiniuDataRepository> qiniuDataRepositoryProvider;

  private Provider<QiniuRepository> provideQiniuRepositoryProvider;

  private Provider<MessageApi> getMessageApiProvider;

  private MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector;

  private Provider<MessageDataRepository> messageDataRepositoryProvider;

  private Provider<MessageRepository> provideMessageRepositoryProvider;

  private Provider<SystemApi> getSystemApiProvider;

  private MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector;

  private Provider<SystemDataRepository> systemDataRepositoryProvider;

  private Provider<SystemRepository> provideSystemRepositoryProvider;

  private Provider<ArticalApi> getArticalApiProvider;

  private MembersInjector<ArticalDataRepository> articalDataRepositoryMembersInjector;

  private Provider<ArticalDataRepository> articalDataRepositoryProvider;

  private Provider<ArticalRepository> provideArticalRepositoryProvider;

  private Provider<ProductApi> getProductApiProvider;

  private MembersInjector<ProductDataRepository> productDataRepositoryMembersInjector;

  private Provider<ProductDataRepository> productDataRepositoryProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  /**
   * Private, so a component is only created by Builder.build after defaults are filled; the assert
   * only runs when JVM assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component: applicationModule(...) must be set before build() or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order: a factory is given the provider fields it reads, and a
   * field not yet assigned is still null, so each provider must be set before the one that
   * consumes it. For example, jobExecutorProvider is set before provideThreadExecutorProvider and
   * userSystemProvider before stayNavigatorMembersInjector; reordering would hand null to the
   * later factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module instance is captured here, so the module passed to the Builder is the one used
    // for every later get().
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // MrShare and UserSystem come from their own factories and take nothing from the modules or
    // other providers here.
    this.mrShareProvider = DoubleCheck.provider(MrShare_Factory.create());

    this.userSystemProvider = DoubleCheck.provider(UserSystem_Factory.create());

    this.provideConfigProvider =
        DoubleCheck.provider(ApplicationModule_ProvideConfigFactory.create(builder.applicationModule));

    // Created before the ThreadExecutor provider, which receives it as its input.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));

    // Created before the PostExecutionThread provider, which receives it as its input.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));

    // Must exist before the navigator provider below, whose factory receives this injector.
    this.stayNavigatorMembersInjector =
        StayNavigator_MembersInjector.create(userSystemProvider);

    this.stayNavigatorProvider =
        DoubleCheck.provider(StayNavigator_Factory.create(stayNavigatorMembersInjector));

    // Tracing userRepository(): the first call asks provideUserRepositoryProvider, which asks
    // userDataRepositoryProvider for a UserDataRepository; that factory builds one and runs its
    // members injector, which pulls UserApi from this provider. Every later call returns the
    // cached UserRepository without touching the chain again.
    this.getUserApiProvider =
        DoubleCheck.provider(ApiModule_GetUserApiFactory.create(builder.apiModule));

    this.userDataRepositoryMembersInjector =
        UserDataRepository_MembersInjector.create(getUserApiProvider);

    this.userDataRepositoryProvider =
        DoubleCheck.provider(
            UserDataRepository_Factory.create(userDataRepositoryMembersInjector));

    // RepositoryModule is given the data repository provider rather than an instance, so the data
    // repository is only built when the domain repository is first requested.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(
                builder.repositoryModule, userDataRepositoryProvider));

    // Same chain as the user group, for the third-party repository kind.
    this.getThirdPartyApiProvider =
        DoubleCheck.provider(
            ApiModule_GetThirdPartyApiFactory.create(builder.apiModule));

    this.thirdPartyDataRepositoryMembersInjector =
        ThirdPartyDataRepository_MembersInjector.create(getThirdPartyApiProvider);

    this.thirdPartyDataRepositoryProvider =
        DoubleCheck.provider(
            ThirdPartyDataRepository_Factory.create(
                thirdPartyDataRepositoryMembersInjector));

    this.provideThirdPartyRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideThirdPartyRepositoryFactory.create(
                builder.repositoryModule, thirdPartyDataRepositoryProvider));

    // Same chain for the Qiniu repository kind.
    this.getQiniuApiProvider =
        DoubleCheck.provider(ApiModule_GetQiniuApiFactory.create(builder.apiModule));

    this.qiniuDataRepositoryMembersInjector =
        QiniuDataRepository_MembersInjector.create(getQiniuApiProvider);

    this.qiniuDataRepositoryProvider =
        DoubleCheck.provider(
            QiniuDataRepository_Factory.create(qiniuDataRepositoryMembersInjector));

    this.provideQiniuRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideQiniuRepositoryFactory.create(
                builder.repositoryModule, qiniuDataRepositoryProvider));

    // Same chain for the message repository kind.
    this.getMessageApiProvider =
        DoubleCheck.provider(ApiModule_GetMessageApiFactory.create(builder.apiModule));

    this.messageDataRepositoryMembersInjector =
        MessageDataRepository_MembersInjector.create(getMessageApiProvider);

    this.messageDataRepositoryProvider =
        DoubleCheck.provider(
            MessageDataRepository_Factory.create(
                messageDataRepositoryMembersInjector));

    this.provideMessageRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMessageRepositoryFactory.create(
                builder.repositoryModule, messageDataRepositoryProvider));

    // Same chain for the system repository kind.
    this.getSystemApiProvider =
        DoubleCheck.provider(ApiModule_GetSystemApiFactory.create(builder.apiModule));

    this.systemDataRepositoryMembersInjector =
        SystemDataRepository_MembersInjector.create(getSystemApiProvider);

    this.systemDataRepositoryProvider =
        DoubleCheck.provider(
            SystemDataRepository_Factory.create(
                systemDataRepositoryMembersInjector));

    this.provideSystemRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSystemRepositoryFactory.create(
                builder.repositoryModule, systemDataRepositoryProvider));

    // Same chain for the Artical repository kind.
    this.getArticalApiProvider =
        DoubleCheck.provider(ApiModule_GetArticalApiFactory.create(builder.apiModule));

    this.articalDataRepositoryMembersInjector =
        ArticalDataRepository_MembersInjector.create(getArticalApiProvider);

    this.articalDataRepositoryProvider =
        DoubleCheck.provider(
            ArticalDataRepository_Factory.create(
                articalDataRepositoryMembersInjector));

    this.provideArticalRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideArticalRepositoryFactory.create(
                builder.repositoryModule, articalDataRepositoryProvider));

    // Same chain for the product repository kind, the last one wired; no other provider depends on
    // these four fields.
    this.getProductApiProvider =
        DoubleCheck.provider(ApiModule_GetProductApiFactory.create(builder.apiModule));

    this.productDataRepositoryMembersInjector =
        ProductDataRepository_MembersInjector.create(getProductApiProvider);

    this.productDataRepositoryProvider =
        DoubleCheck.provider(
            ProductDataRepository_Factory.create(
                productDataRepositoryMembersInjector));

    this.provideProductRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideProductRepositoryFactory.create(
                builder.repositoryModule, productDataRepositoryProvider));
  }

  /**
   * Uses a no-op members injector, so the activity is passed through unchanged and nothing from
   * this graph is written into it.
   */
  @Override
  public void inject(MrActivity baseActivity) {
    MembersInjectors.<MrActivity>noOp().injectMembers(baseActivity);
  }

  /**
   * Also a no-op injector: the MrConfig instance is left as it is, and it is not the same object
   * that mrConfig() returns unless ApplicationModule supplies that one.
   */
  @Override
  public void inject(MrConfig appConfig) {
    MembersInjectors.<MrConfig>noOp().injectMembers(appConfig);
  }

  /**
   * Each accessor from here on returns its provider's cached object, so repeated calls return the
   * same instance.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public MrShare getShare() {
    return mrShareProvider.get();
  }

  @Override
  public UserSystem userSystem() {
    return userSystemProvider.get();
  }

  @Override
  public MrConfig mrConfig() {
    return provideConfigProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * The navigator returned has had its UserSystem member filled once, when it was first created.
   */
  @Override
  public StayNavigator navigator() {
    return stayNavigatorProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ThirdPartyRepository thirdPartyRepository() {
    return provideThirdPartyRepositoryProvider.get();
  }

  @Override
  public QiniuRepository qiniuRepository() {
    return provideQiniuRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public SystemRepository systemRepository() {
    return provideSystemRepositoryProvider.get();
  }

  @Override
  public ArticalRepository articalRepository() {
    return provideArticalRepositoryProvider.get();
  }

  @Override
  public ProductRepository productRepository() {
    return provideProductRepositoryProvider.get();
  }

  /**
   * Holds module instances until build(); the setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Each call creates a new component with fresh cached providers, so two builds give two
     * separate sets of singletons that share the same module instances.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no default; a missing one fails with a message such as
      // "cn.renvara.hmb.base.di.modules.ApplicationModule must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // ApiModule and RepositoryModule fall back to no-argument instances, so callers only need to
      // set them to supply their own.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument is rejected with a NullPointerException from checkNotNull, so a module
     * cannot be cleared once it is set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
