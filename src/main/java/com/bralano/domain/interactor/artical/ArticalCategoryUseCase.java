/*
 * A use case that loads article categories. It takes no parameters, so no setup call is needed.
 * buildUseCaseObservable returns the repository's getArticalCategory observable, and the thread
 * executor and post-execution thread are passed on to the UseCase base class.
 */
package com.bralano.domain.interactor.artical;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.artical.ArticalCategoryApiResult;
import com.bralano.domain.repository.ArticalRepository;

import rx.Observable;

public class ArticalCategoryUseCase extends UseCase<ArticalCategoryApiResult> {

    private final ArticalRepository mArticalRepository;

    public ArticalCategoryUseCase(ArticalRepository articalRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mArticalRepository = articalRepository;
    }

    @Override
    protected Observable<ArticalCategoryApiResult> buildUseCaseObservable() {
        return mArticalRepository.getArticalCategory();
    }
}
