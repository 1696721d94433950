/*
 * Dagger module that builds the two article use cases, ArticalCategoryUseCase and
 * ArticalListUseCase, each from an ArticalRepository, a ThreadExecutor and a PostExecutionThread
 * supplied by the object graph. Both provider methods are marked @PerActivity and construct a new
 * object every time they run, so any reuse of one instance is handled by the component holding the
 * binding, not here.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.di.PerActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.artical.ArticalCategoryUseCase;
import com.bralano.domain.interactor.artical.ArticalListUseCase;
import com.bralano.domain.repository.ArticalRepository;

import dagger.Provides;

@dagger.Module
public class ArticalModule {

    /**
     * Holds no state, so the empty public constructor lets a component create the module without
     * any arguments.
     */
    public ArticalModule() {

    }

    /**
     * Passes the three dependencies through unchanged, in the order the use case constructor takes
     * them.
     */
    @PerActivity
    @Provides
    ArticalCategoryUseCase provideArticalCategory(ArticalRepository articalRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new ArticalCategoryUseCase(articalRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ArticalListUseCase provideArticalList(ArticalRepository articalRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new ArticalListUseCase(articalRepository, threadExecutor, postExecutionThread);
    }

}
