/*
 * Same pattern for EddsAdapter: create returns a single shared factory, and every get or
 * newInstance call builds a new EddsAdapter.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter;

import dagger.internal.Factory;

public final class EddsAdapter_Factory implements Factory<EddsAdapter> {
  @Override
  public EddsAdapter get() {
    return newInstance();
  }

  public static EddsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EddsAdapter newInstance() {
    return new EddsAdapter();
  }

  /**
   * Loaded only when create first touches it, which makes INSTANCE a lazily built singleton.
   */
  private static final class InstanceHolder {
    static final EddsAdapter_Factory INSTANCE = new EddsAdapter_Factory();
  }
}
