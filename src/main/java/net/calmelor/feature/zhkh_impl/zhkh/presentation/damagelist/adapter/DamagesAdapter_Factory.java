/*
 * Supplies DamagesAdapter objects, which need no dependencies, so one shared factory serves every
 * caller while get still returns a fresh adapter on each call.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter;

import dagger.internal.Factory;

public final class DamagesAdapter_Factory implements Factory<DamagesAdapter> {
  @Override
  public DamagesAdapter get() {
    return newInstance();
  }

  public static DamagesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DamagesAdapter newInstance() {
    return new DamagesAdapter();
  }

  /**
   * The holder class is initialized only when create first touches it, so the shared factory is
   * built lazily and once, under the JVM's class-initialization guarantee.
   */
  private static final class InstanceHolder {
    static final DamagesAdapter_Factory INSTANCE = new DamagesAdapter_Factory();
  }
}
