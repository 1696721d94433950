/*
 * Supplies one service object per API interface by handing the interface class to
 * MrService.createService. The methods themselves keep nothing. Because of @Singleton, the
 * component that installs this module keeps the first instance it gets for each type and reuses
 * it.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.MrService;
import com.bralano.data.net.api.ArticalApi;
import com.bralano.data.net.api.MessageApi;
import com.bralano.data.net.api.ProductApi;
import com.bralano.data.net.api.QiniuApi;
import com.bralano.data.net.api.SystemApi;
import com.bralano.data.net.api.ThirdPartyApi;
import com.bralano.data.net.api.UserApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Retrofit services, one instance each for the life of the ApplicationComponent.
 */
@Module
public class ApiModule {

    /**
     * With no state and no arguments, an instance can be created without any input.
     */
    public ApiModule() {

    }

    @Provides
    @Singleton
    UserApi getUserApi() {
        // Every provider here follows the same pattern, so adding an API means adding one more
        // method of this shape.
        return MrService.createService(UserApi.class);
    }

    @Provides
    @Singleton
    ThirdPartyApi getThirdPartyApi() {
        return MrService.createService(ThirdPartyApi.class);
    }

    @Provides
    @Singleton
    QiniuApi getQiniuApi() {
        return MrService.createService(QiniuApi.class);
    }

    @Provides
    @Singleton
    MessageApi getMessageApi() {
        return MrService.createService(MessageApi.class);
    }

    @Provides
    @Singleton
    SystemApi getSystemApi() {
        return MrService.createService(SystemApi.class);
    }

    @Provides
    @Singleton
    ArticalApi getArticalApi() {
        return MrService.createService(ArticalApi.class);
    }

    @Provides
    @Singleton
    ProductApi getProductApi() {
        return MrService.createService(ProductApi.class);
    }
}
