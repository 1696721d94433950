/*
 * Provides the user-related use case objects for the dependency graph as a Dagger module. Each
 * provider method gets the same three dependencies from the graph: a UserRepository, a
 * ThreadExecutor and a PostExecutionThread. It passes them unchanged, in that order, to the
 * constructor of the use case it returns. The module keeps no state, so each result depends only
 * on those arguments. Dagger chooses a provider by its return type and never by its method name,
 * so the graph may hold only one provider for each of these use case types.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.di.PerActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.BindCardUseCase;
import com.bralano.domain.interactor.user.BindEmail;
import com.bralano.domain.interactor.user.BindMobile;
import com.bralano.domain.interactor.user.CardDetailsUseCase;
import com.bralano.domain.interactor.user.ChangeAvatar;
import com.bralano.domain.interactor.user.ChangeNickname;
import com.bralano.domain.interactor.user.ChangeSex;
import com.bralano.domain.interactor.user.ChoosenIndustry;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.interactor.user.GetProfileConfig;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.LoginUseCase;
import com.bralano.domain.interactor.user.LogoutUseCase;
import com.bralano.domain.interactor.user.MoneyByMonthUseCase;
import com.bralano.domain.interactor.user.MonthUseCase;
import com.bralano.domain.interactor.user.PerfectProfile;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.interactor.user.TreasureUseCase;
import com.bralano.domain.interactor.user.UnbindCardUseCase;
import com.bralano.domain.interactor.user.UpdateProfile;
import com.bralano.domain.interactor.user.UpdatePushChannel;
import com.bralano.domain.interactor.user.WithdrawUseCase;
import com.bralano.domain.repository.UserRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    /**
     * Dagger can create the module by itself through this public no-argument constructor when a
     * component builder is not handed an instance.
     */
    public UserModule() {

    }

    /**
     * Runs only when something in the graph requests a LoginUseCase. Its three arguments are
     * resolved from other bindings first, so if one of them is missing, Dagger reports it while
     * processing the component rather than failing here at runtime.
     */
    @PerActivity
    @Provides
    LoginUseCase provideLoginUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        // Every provider in this module uses the same argument order: repository, then executor,
        // then post-execution thread.
        return new LoginUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This module creates none of the three dependencies, so the installing component must also
     * supply UserRepository, ThreadExecutor and PostExecutionThread bindings.
     */
    @PerActivity
    @Provides
    LogoutUseCase provideLogoutUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new LogoutUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same shape as the login provider, and every later provider repeats it with a different
     * return type.
     */
    @PerActivity
    @Provides
    RegisterUseCase provideRegisterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new RegisterUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ResetPassword provideResetPassword(UserRepository userRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new ResetPassword(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetVerifyCode provideGetVerifyCode(UserRepository userRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new GetVerifyCode(userRepository, threadExecutor, postExecutionThread);
    }


    /**
     * The signature fits on one line here but takes the same three arguments, in the same order,
     * as the other providers.
     */
    @PerActivity
    @Provides
    GetNameCard provideGetNameCard(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetNameCard(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ChangeAvatar provideChangeAvatar(UserRepository userRepository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new ChangeAvatar(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    GetProfileConfig provideGetProfileConfig(UserRepository userRepository, ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new GetProfileConfig(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    UpdateProfile provideUpdateProfile(UserRepository userRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new UpdateProfile(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    UpdatePushChannel provideUpdatePushChannel(UserRepository userRepository, ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new UpdatePushChannel(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name ends in UseCase but the returned type is PerfectProfile. Dagger ignores the
     * name, so renaming the method changes nothing for code that injects a PerfectProfile.
     */
    @PerActivity
    @Provides
    PerfectProfile providePerfectProfileUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        return new PerfectProfile(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    BindMobile provideBindMobile(UserRepository userRepository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        return new BindMobile(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    BindEmail provideBindEmail(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        return new BindEmail(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ChangeSex provideChangeSex(UserRepository userRepository, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        return new ChangeSex(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ChangeNickname provideChangeNickname(UserRepository userRepository, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new ChangeNickname(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Dagger binds the type under its exact spelling, so injection sites must request
     * ChoosenIndustry as written.
     */
    @PerActivity
    @Provides
    ChoosenIndustry provideChoosenIndustry(UserRepository userRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new ChoosenIndustry(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Named provideCardDetails but keyed by its return type, CardDetailsUseCase. The bind, unbind,
     * treasure, month and withdraw providers below also drop the UseCase suffix from their names
     * without effect.
     */
    @PerActivity
    @Provides
    CardDetailsUseCase provideCardDetails(UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new CardDetailsUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Bind and unbind are separate types with separate providers, so a screen can inject either
     * one or both.
     */
    @PerActivity
    @Provides
    BindCardUseCase provideBindCard(UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        return new BindCardUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    UnbindCardUseCase provideUnbindCard(UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new UnbindCardUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    TreasureUseCase provideTreasure(UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        return new TreasureUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * MoneyByMonthUseCase and MonthUseCase are distinct types, so each needs its own provider even
     * though the bodies match.
     */
    @PerActivity
    @Provides
    MoneyByMonthUseCase provideMoneyByMonth(UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        return new MoneyByMonthUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    MonthUseCase provideMonth(UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        return new MonthUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Adding a user use case means adding a method of this same shape. A second provider for a
     * type already listed here would make Dagger report a duplicate binding.
     */
    @PerActivity
    @Provides
    WithdrawUseCase provideWithdraw(UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        return new WithdrawUseCase(userRepository, threadExecutor, postExecutionThread);
    }
}
