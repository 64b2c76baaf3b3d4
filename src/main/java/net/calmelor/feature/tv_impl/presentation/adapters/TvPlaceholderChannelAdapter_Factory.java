/*
 * Supplies TvPlaceholderChannelAdapter objects for Dagger through one shared factory returned by
 * create(); get() and newInstance() both build a new adapter with no dependencies on every call.
 */
package net.calmelor.feature.tv_impl.presentation.adapters;

import dagger.internal.Factory;

public final class TvPlaceholderChannelAdapter_Factory implements Factory<TvPlaceholderChannelAdapter> {
  @Override
  public TvPlaceholderChannelAdapter get() {
    return newInstance();
  }

  public static TvPlaceholderChannelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvPlaceholderChannelAdapter newInstance() {
    return new TvPlaceholderChannelAdapter();
  }

  /**
   * Initialised only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final TvPlaceholderChannelAdapter_Factory INSTANCE = new TvPlaceholderChannelAdapter_Factory();
  }
}
