/*
 * Supplies the GetQiniuToken use case. Its provider method combines the Qiniu repository with the
 * thread executor and post-execution thread from the graph, returns a new use case on each call,
 * and is marked @PerActivity.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.di.PerActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.repository.QiniuRepository;

import dagger.Provides;

@dagger.Module
public class QiniuModule {

    public QiniuModule() {

    }

    @PerActivity
    @Provides
    GetQiniuToken provideGetQiniuTokenUseCase(QiniuRepository qiniuRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetQiniuToken(qiniuRepository, threadExecutor, postExecutionThread);
    }

}
