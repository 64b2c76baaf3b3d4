/*
 * Supplies TvChannelAdapter objects for Dagger; each get() call builds a new adapter, so no
 * adapter is shared between callers.
 */
package net.calmelor.feature.tv_impl.presentation.adapters;

import dagger.internal.Factory;

public final class TvChannelAdapter_Factory implements Factory<TvChannelAdapter> {
  @Override
  public TvChannelAdapter get() {
    return newInstance();
  }

  public static TvChannelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvChannelAdapter newInstance() {
    return new TvChannelAdapter();
  }

  /**
   * Built on the first access through create(), by Java class-initialisation rules.
   */
  private static final class InstanceHolder {
    static final TvChannelAdapter_Factory INSTANCE = new TvChannelAdapter_Factory();
  }
}
