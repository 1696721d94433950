/*
 * Use case that runs the system boot request through the system repository and emits its
 * BootEntity. The @Inject constructor lets Dagger build it, and Boot_Factory calls that same
 * constructor.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.repository.SystemRepository;

import javax.inject.Inject;

import rx.Observable;

public class Boot extends UseCase<BootEntity> {

    private final SystemRepository systemRepository;

    @Inject
    public Boot(SystemRepository systemRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.systemRepository = systemRepository;
    }

    @Override
    public Observable<BootEntity> buildUseCaseObservable() {
        // Takes no input, so nothing has to be set before this is built.
        return systemRepository.boot();
    }
}
