/*
 * Use case that produces the product banner list as an RxJava Observable by handing the call
 * straight to the product repository. It takes no parameters, and the thread executor and
 * post-execution thread are only passed up to the UseCase superclass.
 */
package com.bralano.domain.interactor.product;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.product.ProductBannerApiResult;
import com.bralano.domain.repository.ProductRepository;

import rx.Observable;

public class BannerListUseCase extends UseCase<ProductBannerApiResult> {

    /**
     * Source of the banner data, set once in the constructor and never replaced.
     */
    private final ProductRepository mProductRepository;

    public BannerListUseCase(ProductRepository productRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mProductRepository = productRepository;
    }

    @Override
    protected Observable<ProductBannerApiResult> buildUseCaseObservable() {
        return mProductRepository.getBannerList();
    }
}
