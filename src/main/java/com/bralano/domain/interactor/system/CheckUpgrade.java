/*
 * Use case that asks the system repository for an upgrade check and emits the result as a
 * BootEntity, the same model type Boot emits. It takes no parameters, and unlike Boot its
 * constructor carries no @Inject annotation.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.repository.SystemRepository;

import rx.Observable;

public class CheckUpgrade extends UseCase<BootEntity> {

    private final SystemRepository systemRepository;

    public CheckUpgrade(SystemRepository systemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.systemRepository = systemRepository;
    }

    @Override
    public Observable<BootEntity> buildUseCaseObservable() {
        return systemRepository.checkUpgrade();
    }
}
