/*
 * Builds UserDataRepository instances for dependency injection. get() calls the no-argument
 * constructor and then hands the new object to the stored members injector, which fills its
 * injected fields before the instance is returned. create is a static shortcut for the
 * constructor.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {

    private final MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;

    public UserDataRepository_Factory(MembersInjector<UserDataRepository> userDataRepositoryMembersInjector) {
        // This is an assert, so the null check only runs when JVM assertions are enabled.
        assert userDataRepositoryMembersInjector != null;
        this.userDataRepositoryMembersInjector = userDataRepositoryMembersInjector;
    }

    @Override
    public UserDataRepository get() {
        return MembersInjectors.injectMembers(userDataRepositoryMembersInjector, new UserDataRepository());
    }

    public static Factory<UserDataRepository> create(MembersInjector<UserDataRepository> userDataRepositoryMembersInjector) {
        return new UserDataRepository_Factory(userDataRepositoryMembersInjector);
    }
}
