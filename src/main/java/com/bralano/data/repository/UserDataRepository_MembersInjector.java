/*
 * Fills UserDataRepository's injected field. injectMembers takes a UserApi from the stored
 * provider and assigns it to mUserApi, which works because the field is protected and both classes
 * share a package. injectMUserApi does the same for one instance, using a provider the caller
 * gives.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataRepository_MembersInjector implements MembersInjector<UserDataRepository> {
    private final Provider<UserApi> mUserApiProvider;

    public UserDataRepository_MembersInjector(Provider<UserApi> mUserApiProvider) {
        assert mUserApiProvider != null;
        this.mUserApiProvider = mUserApiProvider;
    }

    public static MembersInjector<UserDataRepository> create(Provider<UserApi> mUserApiProvider) {
        return new UserDataRepository_MembersInjector(mUserApiProvider);
    }

    @Override
    public void injectMembers(UserDataRepository instance) {
        // A null instance is rejected with NullPointerException before the provider is asked for a
        // UserApi.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserApi = mUserApiProvider.get();
    }

    public static void injectMUserApi(UserDataRepository instance, Provider<UserApi> mUserApiProvider) {
        instance.mUserApi = mUserApiProvider.get();
    }
}
