/*
 * Dagger module supplying ShowNewCount, built from a MessageRepository, a ThreadExecutor and a
 * PostExecutionThread taken from the graph; the method constructs a new instance per call, and any
 * reuse under @PerActivity comes from the component.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.di.PerActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.repository.MessageRepository;

import dagger.Provides;

@dagger.Module
public class MessageModule {

    public MessageModule() {

    }

    @PerActivity
    @Provides
    ShowNewCount provideShowNewCount(MessageRepository messageRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        return new ShowNewCount(messageRepository, threadExecutor, postExecutionThread);
    }

}
