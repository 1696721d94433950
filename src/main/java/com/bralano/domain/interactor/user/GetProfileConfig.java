/*
 * Wraps UserRepository.getProfileConfig() for UseCase, which runs it on the thread executor and
 * delivers the ProfileConfig on the post-execution thread. Its industry and province ids are the
 * ints UpdateProfile sends back. Having no parameters, it needs no setup before execute().
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Loads the option lists for the profile fields.
 */
public class GetProfileConfig extends UseCase<ProfileConfig> {

    private final UserRepository userRepository;

    public GetProfileConfig(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<ProfileConfig> buildUseCaseObservable() {
        return userRepository.getProfileConfig();
    }
}
