/*
 * Declares the application-wide graph built from three modules: it lists the two classes it can
 * inject into and the shared objects, executors and domain repositories it offers. Components that
 * name it as a dependency, such as the activity and login components, can reach only the objects
 * exposed here.
 */
package cn.renvara.hmb.base.di.components;

import android.content.Context;

import cn.renvara.hmb.base.MrConfig;
import cn.renvara.hmb.base.di.modules.ApiModule;
import cn.renvara.hmb.base.di.modules.ApplicationModule;
import cn.renvara.hmb.base.di.modules.RepositoryModule;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.share.MrShare;
import cn.renvara.hmb.base.usersystem.UserSystem;
import cn.renvara.hmb.base.view.MrActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ArticalRepository;
import com.bralano.domain.repository.MessageRepository;
import com.bralano.domain.repository.ProductRepository;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope ties these bindings to one component instance, and the implementation caches
 * each one, so every caller of the same component gets the same object.
 */
@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class, RepositoryModule.class})
public interface ApplicationComponent {
  // Injection targets for objects that are created elsewhere and then handed to the component.
  void inject(MrActivity baseActivity);
  void inject(MrConfig appConfig);

  // Provision methods that dependent components reach through their ApplicationComponent
  // dependency; a binding left out here is invisible to them.
  Context context();
  MrShare getShare();
  UserSystem userSystem();
  MrConfig mrConfig();
  ThreadExecutor threadExecutor();
  PostExecutionThread postExecutionThread();
  StayNavigator navigator();

  // Typed by domain interfaces, so callers never see the data-layer classes that RepositoryModule
  // binds behind them.
  UserRepository userRepository();
  ThirdPartyRepository thirdPartyRepository();
  QiniuRepository qiniuRepository();
  MessageRepository messageRepository();
  SystemRepository systemRepository();
  ArticalRepository articalRepository();
  ProductRepository productRepository();
}
