/*
 * Use case that fetches one page of the product list from the product repository as an Observable.
 * The page lives in a mutable field, so callers set it with setParam before the observable is
 * built, and can call setParam again to reuse the same instance for another page.
 */
package com.bralano.domain.interactor.product;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.product.ProductListApiResult;
import com.bralano.domain.repository.ProductRepository;

import rx.Observable;

public class ProductListUseCase extends UseCase<ProductListApiResult> {

    private final ProductRepository mProductRepository;
    /**
     * Page number read by buildUseCaseObservable; it stays 0, the int default, until setParam is
     * called.
     */
    private int mPage;

    public ProductListUseCase(ProductRepository productRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mProductRepository = productRepository;
    }

    public void setParam(int page) {
        this.mPage = page;
    }

    @Override
    protected Observable<ProductListApiResult> buildUseCaseObservable() {
        return mProductRepository.getProductList(mPage);
    }
}
