/*
 * Supplies the two product use cases to the dependency graph. Each provider method takes the
 * product repository, a thread executor and a post-execution thread from the graph and builds a
 * new use case from them.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.di.PerActivity;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.product.BannerListUseCase;
import com.bralano.domain.interactor.product.ProductListUseCase;
import com.bralano.domain.repository.ProductRepository;

import dagger.Provides;

@dagger.Module
public class ProductModule {

    public ProductModule() {

    }

    @PerActivity
    @Provides
    BannerListUseCase provideBannerList(ProductRepository productRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new BannerListUseCase(productRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same inputs as the banner provider, in the same order, passed to the ProductListUseCase
     * constructor.
     */
    @PerActivity
    @Provides
    ProductListUseCase provideProductList(ProductRepository productRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new ProductListUseCase(productRepository, threadExecutor, postExecutionThread);
    }

}
