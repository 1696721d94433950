package com.bralano.domain.interactor.product;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.product.ProductListApiResult;
import com.bralano.domain.repository.ProductRepository;

import rx.Observable;

public class ProductListUseCase extends UseCase<ProductListApiResult> {

    private final ProductRepository mProductReposity;
    private int mPage;

    public ProductListUseCase(ProductRepository productReposity,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mProductReposity = productReposity;
    }

    /**
     * Call this before the observable is built. The page is read only at build time, and it stays
     * 0 if this is never called.
     */
    public void setParam(int page) {
        this.mPage = page;
    }

    @Override
    protected Observable<ProductListApiResult> buildUseCaseObservable() {
        // Each build uses the page value set at that moment, so a later setParam changes only
        // later builds.
        return mProductReposity.getProductList(mPage);
    }
}
