/*
 * Use case that submits user feedback through the system repository and emits the MrResponse. The
 * text, model name, system version and image key list sit in mutable fields set by setParam.
 * setParam must therefore come before the observable is built, and one instance holds only one set
 * of values at a time.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.SystemRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GiveFeedback extends UseCase<MrResponse> {

    private final SystemRepository systemRepository;
    private String content;
    private String modelName;
    private String systemVersion;
    /**
     * The list reference is kept as given, so changes the caller makes to that list afterwards are
     * seen when the request is built.
     */
    private List<String> imageKeyList;

    @Inject
    public GiveFeedback(SystemRepository systemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.systemRepository = systemRepository;
    }

    public void setParam(String content, String modelName, String systemVersion, List<String> imageKeyList) {
        this.content = content;
        this.modelName = modelName;
        this.systemVersion = systemVersion;
        this.imageKeyList = imageKeyList;
    }

    @Override
    public Observable<MrResponse> buildUseCaseObservable() {
        return systemRepository.giveFeedback(content, modelName, systemVersion, imageKeyList);
    }
}
