/*
 * Loads one page of articles for one category. setParam stores the category id and page, and
 * buildUseCaseObservable reads both fields only when it builds the repository request.
 */
package com.bralano.domain.interactor.artical;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.artical.ArticalListApiResult;
import com.bralano.domain.repository.ArticalRepository;

import rx.Observable;

/**
 * 获取文章列表
 */
public class ArticalListUseCase extends UseCase<ArticalListApiResult> {
    private int cateId;//分类id
    private int page;

    /**
     * Call this before the observable is built. Otherwise both ints keep their default of 0, and
     * getArticalList is asked for category 0, page 0, even though DomainConstants.FIRST_PAGE is 1.
     */
    public void setParam(int cateId, int page) {
        this.cateId = cateId;
        this.page = page;
    }

    private final ArticalRepository mArticalRepository;

    public ArticalListUseCase(ArticalRepository articalRepository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mArticalRepository = articalRepository;
    }

    @Override
    protected Observable<ArticalListApiResult> buildUseCaseObservable() {
        return mArticalRepository.getArticalList(cateId,page);
    }
}
