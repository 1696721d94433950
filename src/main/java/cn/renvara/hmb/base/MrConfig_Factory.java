/*
 * Dagger factory that shares one stateless instance; each get call builds a new MrConfig.
 */
package cn.renvara.hmb.base;

import dagger.internal.Factory;

public final class MrConfig_Factory implements Factory<MrConfig> {
  private static final MrConfig_Factory INSTANCE = new MrConfig_Factory();

  @Override
  public MrConfig get() {
    return new MrConfig();
  }

  public static Factory<MrConfig> create() {
    return INSTANCE;
  }
}
