package cn.renvara.hmb.base.usersystem;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies: one shared stateless instance, and get() builds a new
 * UserSystem on each call.
 */
public final class UserSystem_Factory implements Factory<UserSystem> {
  private static final UserSystem_Factory INSTANCE = new UserSystem_Factory();

  @Override
  public UserSystem get() {
    return new UserSystem();
  }

  public static Factory<UserSystem> create() {
    return INSTANCE;
  }
}
