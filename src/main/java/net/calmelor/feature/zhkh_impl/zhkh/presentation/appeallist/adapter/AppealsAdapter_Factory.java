/*
 * Produces AppealsAdapter objects for Dagger; the single shared factory builds a fresh adapter on
 * each get().
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter;

import dagger.internal.Factory;

public final class AppealsAdapter_Factory implements Factory<AppealsAdapter> {
  @Override
  public AppealsAdapter get() {
    return newInstance();
  }

  public static AppealsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppealsAdapter newInstance() {
    return new AppealsAdapter();
  }

  /**
   * Initialized on first access from create(), giving one lazily made factory.
   */
  private static final class InstanceHolder {
    static final AppealsAdapter_Factory INSTANCE = new AppealsAdapter_Factory();
  }
}
