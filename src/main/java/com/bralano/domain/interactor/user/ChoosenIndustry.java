/*
 * Passes an array of ids, set through setParam, to the user repository's choosenIndustry call and
 * emits the MrResponse it returns.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class ChoosenIndustry extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private Integer[] ids;

    public ChoosenIndustry(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Only the array reference is stored, so changes the caller makes to the array before the
     * build are what get sent; the field stays null if never set.
     */
    public void setParam(Integer[] ids) {
        this.ids = ids;
    }

    @Override
    public Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.choosenIndustry(ids);
    }
}
