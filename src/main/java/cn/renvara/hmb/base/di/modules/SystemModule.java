/*
 * Supplies three system use cases, Boot, CheckUpgrade and GiveFeedback. All three are built from a
 * system repository, thread executor and post-execution thread taken from the graph. Each provider
 * is marked @PerActivity and constructs a new object per call. The module itself holds no fields,
 * so nothing is shared among the three providers within this class.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.di.PerActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.repository.SystemRepository;

import dagger.Provides;

@dagger.Module
public class SystemModule {

    public SystemModule() {

    }

    /**
     * The arguments are forwarded in the same order the Boot constructor takes them.
     */
    @PerActivity
    @Provides
    Boot provideBoot(SystemRepository systemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new Boot(systemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same three inputs as Boot, passed to CheckUpgrade.
     */
    @PerActivity
    @Provides
    CheckUpgrade provideCheckUpgrade(SystemRepository systemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new CheckUpgrade(systemRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same three inputs again, passed to GiveFeedback.
     */
    @PerActivity
    @Provides
    GiveFeedback provideGiveFeedback(SystemRepository systemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GiveFeedback(systemRepository, threadExecutor, postExecutionThread);
    }

}
