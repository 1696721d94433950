/*
 * Supplies MrShare for injection: get builds a new MrShare on each call, and create returns one
 * shared factory.
 */
package cn.renvara.hmb.base.share;

import dagger.internal.Factory;

public final class MrShare_Factory implements Factory<MrShare> {
  private static final MrShare_Factory INSTANCE = new MrShare_Factory();

  @Override
  public MrShare get() {
    return new MrShare();
  }

  public static Factory<MrShare> create() {
    return INSTANCE;
  }
}
