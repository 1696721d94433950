/*
 * Wires the user screens' dependencies: a Builder collects the activity module, application
 * component and optional user and Qiniu modules, build() validates them, and initialize() turns
 * them into a chain of providers. Repository and executor providers call back into the application
 * component on every request. Every use-case provider and the activity provider wrap their module
 * factory in DoubleCheck, so each object is made once per component instance and then shared.
 * Per-screen members injectors are assembled from those shared providers, and each inject()
 * overload hands its target to the matching injector. Initialization order matters because later
 * factories capture earlier provider fields.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;

import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.ActivityModule_ActivityFactory;
import cn.renvara.hmb.base.di.modules.MessageModule;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.QiniuModule_ProvideGetQiniuTokenUseCaseFactory;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideBindCardFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideBindEmailFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideBindMobileFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideCardDetailsFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideChangeAvatarFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideChangeNicknameFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideChangeSexFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideChoosenIndustryFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideGetNameCardFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideGetVerifyCodeFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideMoneyByMonthFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideMonthFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideResetPasswordFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideTreasureFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideUnbindCardFactory;
import cn.renvara.hmb.base.di.modules.UserModule_ProvideWithdrawFactory;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.user.BindCardUseCase;
import com.bralano.domain.interactor.user.BindEmail;
import com.bralano.domain.interactor.user.BindMobile;
import com.bralano.domain.interactor.user.CardDetailsUseCase;
import com.bralano.domain.interactor.user.ChangeAvatar;
import com.bralano.domain.interactor.user.ChangeNickname;
import com.bralano.domain.interactor.user.ChangeSex;
import com.bralano.domain.interactor.user.ChoosenIndustry;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.MoneyByMonthUseCase;
import com.bralano.domain.interactor.user.MonthUseCase;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.interactor.user.TreasureUseCase;
import com.bralano.domain.interactor.user.UnbindCardUseCase;
import com.bralano.domain.interactor.user.WithdrawUseCase;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserComponent implements UserComponent {
    /**
     * Cached via DoubleCheck, so activity() returns the same Activity for the life of this
     * component.
     */
    private Provider<Activity> activityProvider;

    /**
     * Uncached bridge: each get() asks the application component again. The thread executor,
     * post-execution thread and Qiniu repository fields below work the same way.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Use-case providers like this one are DoubleCheck-wrapped. The first get() builds the object,
     * and later calls, including those from different injectors, return that same instance.
     */
    private Provider<GetNameCard> provideGetNameCardProvider;

    private Provider<QiniuRepository> qiniuRepositoryProvider;

    private Provider<GetQiniuToken> provideGetQiniuTokenUseCaseProvider;

    private Provider<ChangeAvatar> provideChangeAvatarProvider;

    /**
     * Injectors are built once in initialize() and reused by every inject() call for their screen
     * type.
     */
    private MembersInjector<UserFragment> userFragmentMembersInjector;

    private MembersInjector<ProfileActivity> profileActivityMembersInjector;

    private Provider<BindEmail> provideBindEmailProvider;

    /**
     * Shared by the email, mobile and password injectors, so those screens receive one
     * GetVerifyCode instance per component.
     */
    private Provider<GetVerifyCode> provideGetVerifyCodeProvider;

    private MembersInjector<ChangeEmailActivity> changeEmailActivityMembersInjector;

    private Provider<ChangeSex> provideChangeSexProvider;

    private MembersInjector<ChangeGenderActivity> changeGenderActivityMembersInjector;

    private Provider<BindMobile> provideBindMobileProvider;

    private MembersInjector<ChangeMobileActivity> changeMobileActivityMembersInjector;

    private Provider<ChangeNickname> provideChangeNicknameProvider;

    private MembersInjector<ChangeNicknameActivity> changeNicknameActivityMembersInjector;

    private Provider<ResetPassword> provideResetPasswordProvider;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private Provider<ChoosenIndustry> provideChoosenIndustryProvider;

    private MembersInjector<ChoosenIndustryActivity> choosenIndustryActivityMembersInjector;

    private Provider<CardDetailsUseCase> provideCardDetailsProvider;

    private Provider<UnbindCardUseCase> provideUnbindCardProvider;

    private MembersInjector<CardActivity> cardActivityMembersInjector;

    private Provider<BindCardUseCase> provideBindCardProvider;

    private MembersInjector<CardBindActivity> cardBindActivityMembersInjector;

    private Provider<TreasureUseCase> provideTreasureProvider;

    private Provider<MonthUseCase> provideMonthProvider;

    private Provider<MoneyByMonthUseCase> provideMoneyByMonthProvider;

    private MembersInjector<TreasureActivity> treasureActivityMembersInjector;

    private Provider<WithdrawUseCase> provideWithdrawProvider;

    private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;

    /**
     * Private, so the only way in is Builder.build(). By then build() has rejected a missing
     * activity module or application component and filled in default user and Qiniu modules.
     */
    private DaggerUserComponent(Builder builder) {
        // Only checked when the runtime has assertions enabled; otherwise a null builder fails
        // inside initialize().
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each builder, and each build() call on it, yields a separate component with its own cached
     * use cases.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. Each factory receives the current value of the
     * provider fields passed to it, so a provider must be assigned before anything that uses it is
     * created, or that factory would hold null.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck caches the first result, making the activity a single instance per
        // component.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        // Not cached: every get() calls applicationComponent.userRepository() again, so whatever
        // scoping that component applies decides whether callers share a repository.
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    // Read from the builder when this factory is created, not at each get().
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public UserRepository get() {
                        // A null from the application component becomes a NullPointerException
                        // carrying this message instead of being injected.
                        return Preconditions.checkNotNull(
                                applicationComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same pattern as the repository bridge. This provider and the post-execution one are
        // passed to every use-case factory below.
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

        // Use cases from UserModule all take the same three inputs: the repository bridge, the
        // thread executor and the post-execution thread. Because of DoubleCheck, the GetNameCard
        // given to UserFragment and the one given to ChoosenIndustryActivity are the same object.
        this.provideGetNameCardProvider =
                DoubleCheck.provider(
                        UserModule_ProvideGetNameCardFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Must be assigned before the Qiniu token factory in the next step captures it.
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

        // Built from the Qiniu module and repository, but reuses the same executor providers as
        // the user use cases.
        this.provideGetQiniuTokenUseCaseProvider =
                DoubleCheck.provider(
                        QiniuModule_ProvideGetQiniuTokenUseCaseFactory.create(
                                builder.qiniuModule,
                                qiniuRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.provideChangeAvatarProvider =
                DoubleCheck.provider(
                        UserModule_ProvideChangeAvatarFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Combines three cached providers. The token and avatar providers are also handed to
        // ProfileActivity's injector next, so both screens share those instances.
        this.userFragmentMembersInjector =
                UserFragment_MembersInjector.create(
                        provideGetNameCardProvider, provideGetQiniuTokenUseCaseProvider, provideChangeAvatarProvider);

        this.profileActivityMembersInjector =
                ProfileActivity_MembersInjector.create(
                        provideGetQiniuTokenUseCaseProvider, provideChangeAvatarProvider);

        this.provideBindEmailProvider =
                DoubleCheck.provider(
                        UserModule_ProvideBindEmailFactory.create(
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

        // The email screen needs both the bind-email use case and the shared verify-code use case.
        this.changeEmailActivityMembersInjector =
                ChangeEmailActivity_MembersInjector.create(provideBindEmailProvider, provideGetVerifyCodeProvider);

        this.provideChangeSexProvider =
                DoubleCheck.provider(
                        UserModule_ProvideChangeSexFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // The gender screen gets only the sex-change use case.
        this.changeGenderActivityMembersInjector =
                ChangeGenderActivity_MembersInjector.create(provideChangeSexProvider);

        this.provideBindMobileProvider =
                DoubleCheck.provider(
                        UserModule_ProvideBindMobileFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Reuses the verify-code provider created for the email screen.
        this.changeMobileActivityMembersInjector =
                ChangeMobileActivity_MembersInjector.create(provideBindMobileProvider, provideGetVerifyCodeProvider);

        this.provideChangeNicknameProvider =
                DoubleCheck.provider(
                        UserModule_ProvideChangeNicknameFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.changeNicknameActivityMembersInjector =
                ChangeNicknameActivity_MembersInjector.create(provideChangeNicknameProvider);

        this.provideResetPasswordProvider =
                DoubleCheck.provider(
                        UserModule_ProvideResetPasswordFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Third consumer of the shared verify-code provider, after the email and mobile screens.
        this.changePasswordActivityMembersInjector =
                ChangePasswordActivity_MembersInjector.create(
                        provideResetPasswordProvider, provideGetVerifyCodeProvider);

        this.provideChoosenIndustryProvider =
                DoubleCheck.provider(
                        UserModule_ProvideChoosenIndustryFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Pairs the industry use case with the name-card provider first created for UserFragment.
        this.choosenIndustryActivityMembersInjector =
                ChoosenIndustryActivity_MembersInjector.create(
                        provideChoosenIndustryProvider, provideGetNameCardProvider);

        this.provideCardDetailsProvider =
                DoubleCheck.provider(
                        UserModule_ProvideCardDetailsFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.provideUnbindCardProvider =
                DoubleCheck.provider(
                        UserModule_ProvideUnbindCardFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // The card screen gets detail lookup and unbind. Binding is built separately in the next
        // step, for CardBindActivity.
        this.cardActivityMembersInjector =
                CardActivity_MembersInjector.create(provideCardDetailsProvider, provideUnbindCardProvider);

        this.provideBindCardProvider =
                DoubleCheck.provider(
                        UserModule_ProvideBindCardFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.cardBindActivityMembersInjector = CardBindActivity_MembersInjector.create(provideBindCardProvider);

        this.provideTreasureProvider =
                DoubleCheck.provider(
                        UserModule_ProvideTreasureFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.provideMonthProvider =
                DoubleCheck.provider(
                        UserModule_ProvideMonthFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.provideMoneyByMonthProvider =
                DoubleCheck.provider(
                        UserModule_ProvideMoneyByMonthFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // The treasure screen takes three cached use cases: treasure, month and money-by-month.
        this.treasureActivityMembersInjector =
                TreasureActivity_MembersInjector.create(
                        provideTreasureProvider, provideMonthProvider, provideMoneyByMonthProvider);

        this.provideWithdrawProvider =
                DoubleCheck.provider(
                        UserModule_ProvideWithdrawFactory.create(
                                builder.userModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Last step. After it, every inject() overload has a non-null injector to delegate to.
        this.withdrawActivityMembersInjector =
                WithdrawActivity_MembersInjector.create(provideWithdrawProvider);
    }

    /**
     * Returns the cached activity, so repeated calls give the same object.
     */
    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(UserFragment userFragment) {
        userFragmentMembersInjector.injectMembers(userFragment);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
        profileActivityMembersInjector.injectMembers(profileActivity);
    }

    @Override
    public void inject(ChangeEmailActivity activity) {
        changeEmailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangeGenderActivity changeGenderActivity) {
        changeGenderActivityMembersInjector.injectMembers(changeGenderActivity);
    }

    @Override
    public void inject(ChangeMobileActivity changeMobileActivity) {
        changeMobileActivityMembersInjector.injectMembers(changeMobileActivity);
    }

    @Override
    public void inject(ChangeNicknameActivity changeNicknameActivity) {
        changeNicknameActivityMembersInjector.injectMembers(changeNicknameActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
        changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
    }

    @Override
    public void inject(ChoosenIndustryActivity choosenIndustryActivity) {
        choosenIndustryActivityMembersInjector.injectMembers(choosenIndustryActivity);
    }

    @Override
    public void inject(CardActivity cardActivity) {
        cardActivityMembersInjector.injectMembers(cardActivity);
    }

    @Override
    public void inject(CardBindActivity cardBindActivity) {
        cardBindActivityMembersInjector.injectMembers(cardBindActivity);
    }

    @Override
    public void inject(TreasureActivity treasureActivity) {
        treasureActivityMembersInjector.injectMembers(treasureActivity);
    }

    /**
     * The withdraw screen receives this component's single cached WithdrawUseCase.
     */
    @Override
    public void inject(WithdrawActivity withdrawActivity) {
        withdrawActivityMembersInjector.injectMembers(withdrawActivity);
    }

    /**
     * Collects the parts that build() needs. Setters return this for chaining and reject null
     * arguments with a NullPointerException.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private UserModule userModule;
        private QiniuModule qiniuModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A missing activity module or application component throws IllegalStateException. The
         * user and Qiniu modules default to new no-argument instances, so callers set them only to
         * override.
         */
        public UserComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            if (qiniuModule == null) {
                this.qiniuModule = new QiniuModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         * This method is a no-op.
         */
        @Deprecated
        public Builder thirdPartyModule(ThirdPartyModule thirdPartyModule) {
            // Still null-checks the argument, so passing null throws even though the module is
            // otherwise ignored.
            Preconditions.checkNotNull(thirdPartyModule);
            return this;
        }

        public Builder userModule(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        public Builder qiniuModule(QiniuModule qiniuModule) {
            this.qiniuModule = Preconditions.checkNotNull(qiniuModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         * This method is a no-op.
         */
        @Deprecated
        public Builder messageModule(MessageModule messageModule) {
            // Same null check as thirdPartyModule; the value is then discarded.
            Preconditions.checkNotNull(messageModule);
            return this;
        }

        /**
         * Its four accessor methods are called later, on each get() of the bridge factories, not
         * here.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
