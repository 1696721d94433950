/*
 * Sends all profile fields at once through UserRepository.updateProfile, in the order setParam
 * stores them. UseCase runs the call on the thread executor and delivers the MrResponse on the
 * post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Updates the profile fields in one call.
 */
public class UpdateProfile extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private String nickName;
    private int age;
    /**
     * Like age, the industry, province and city ints stay 0 until setParam runs, and 0 is then
     * sent as a real value.
     */
    private int industry1;
    private int industry2;
    private int province;
    private int city;
    private String signature;

    public UpdateProfile(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Replaces every field at once, so unchanged values must be passed again.
     */
    public void setParam(String nickName, int age, int industry1, int industry2, int province, int city, String signature) {
        this.nickName = nickName;
        this.age = age;
        this.industry1 = industry1;
        this.industry2 = industry2;
        this.province = province;
        this.city = city;
        this.signature = signature;
    }

    @Override
    protected Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.updateProfile(nickName, age, industry1, industry2, province, city, signature);
    }
}
