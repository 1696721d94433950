/*
 * Binds each domain repository interface to its data-layer implementation. Every provider method
 * receives the implementation object from the graph and returns that same object typed as the
 * interface, with no wrapping. All seven methods are @Singleton, so a component carrying that
 * scope keeps one instance per interface binding. The use-case modules rely on these bindings for
 * ProductRepository, QiniuRepository and SystemRepository.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.ArticalDataRepository;
import com.bralano.data.repository.MessageDataRepository;
import com.bralano.data.repository.ProductDataRepository;
import com.bralano.data.repository.QiniuDataRepository;
import com.bralano.data.repository.SystemDataRepository;
import com.bralano.data.repository.ThirdPartyDataRepository;
import com.bralano.data.repository.UserDataRepository;
import com.bralano.domain.repository.ArticalRepository;
import com.bralano.domain.repository.MessageRepository;
import com.bralano.domain.repository.ProductRepository;
import com.bralano.domain.repository.QiniuRepository;
import com.bralano.domain.repository.SystemRepository;
import com.bralano.domain.repository.ThirdPartyRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {

    public RepositoryModule() {

    }

    /**
     * Returning the argument unchanged makes UserRepository and UserDataRepository resolve to the
     * same object. The data class must itself be obtainable from the graph for this binding to
     * resolve.
     */
    @Provides
    @Singleton
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    @Provides
    @Singleton
    ThirdPartyRepository provideThirdPartyRepository(ThirdPartyDataRepository thirdPartyDataRepository) {
        return thirdPartyDataRepository;
    }

    /**
     * QiniuModule's GetQiniuToken provider depends on this binding.
     */
    @Provides
    @Singleton
    QiniuRepository provideQiniuRepository(QiniuDataRepository qiniuDataRepository) {
        return qiniuDataRepository;
    }

    @Provides
    @Singleton
    MessageRepository provideMessageRepository(MessageDataRepository messageDataRepository) {
        return messageDataRepository;
    }

    /**
     * SystemModule's three use cases receive their SystemRepository through this binding.
     */
    @Provides
    @Singleton
    SystemRepository provideSystemRepository(SystemDataRepository systemDataRepository) {
        return systemDataRepository;
    }

    @Provides
    @Singleton
    ArticalRepository provideArticalRepository(ArticalDataRepository articalDataRepository) {
        return articalDataRepository;
    }

    /**
     * ProductModule's banner and product list use cases receive their ProductRepository from here.
     */
    @Provides
    @Singleton
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }

}
