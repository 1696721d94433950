/*
 * A Dagger component that injects the user module's screens, scoped to one activity's lifetime by
 * @PerActivity. It takes app-wide objects from ApplicationComponent and combines the activity,
 * third-party, user, Qiniu and message modules. Each inject method fills the @Inject members of
 * the given screen type, so a new screen needs its own method here before it can be injected.
 */
package cn.renvara.hmb.module.user;

import cn.renvara.hmb.base.di.PerActivity;
import cn.renvara.hmb.base.di.components.ActivityComponent;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.modules.ActivityModule;
import cn.renvara.hmb.base.di.modules.MessageModule;
import cn.renvara.hmb.base.di.modules.QiniuModule;
import cn.renvara.hmb.base.di.modules.ThirdPartyModule;
import cn.renvara.hmb.base.di.modules.UserModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
		ActivityModule.class,
		ThirdPartyModule.class,
		UserModule.class,
		QiniuModule.class,
		MessageModule.class})
public interface UserComponent extends ActivityComponent {

	void inject(UserFragment fragment);

	void inject(TreasureActivity activity);

	void inject(ProfileActivity activity);

	void inject(ChangeMobileActivity activity);

	void inject(CardActivity cardActivity);

	void inject(ChangeNicknameActivity activity);

	void inject(ChoosenIndustryActivity activity);

	void inject(ChangeEmailActivity activity);

	void inject(ChangeGenderActivity activity);

	void inject(ChangePasswordActivity activity);

	void inject(WithdrawActivity activity);

	void inject(CardBindActivity activity);
}
