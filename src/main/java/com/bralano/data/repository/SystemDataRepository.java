/*
 * Forwards boot, upgrade-check, log upload and feedback calls to the injected system API,
 * returning each stream through RepositoryUtils.extractData so only success-coded responses are
 * emitted as data.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.SystemApi;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.repository.SystemRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SystemDataRepository implements SystemRepository {

    @Inject
    protected SystemApi mSystemApi;

    @Inject
    public SystemDataRepository() {
    }

    @Override
    public Observable<BootEntity> boot() {
        return RepositoryUtils.extractData(mSystemApi.boot());
    }

    @Override
    public Observable<BootEntity> checkUpgrade() {
        // Yields the same BootEntity type as boot, but through a separate API call.
        return RepositoryUtils.extractData(mSystemApi.checkUpgrade());
    }

    @Override
    public Observable<MrResponse> addLog(String appId, String appName, String level, String content) {
        return RepositoryUtils.extractData(mSystemApi.addLog(appId, appName, level, content));
    }

    @Override
    public Observable<MrResponse> giveFeedback(String content, String modelName, String systemVersion, List<String> imgList) {
        // Arguments go straight to the API's feedback method; the image list is neither checked
        // nor copied here.
        return RepositoryUtils.extractData(mSystemApi.feedback(content,modelName,systemVersion,imgList));
    }

}
