/*
 * Supplies TvSearchPageFactoryImpl objects for Dagger; create() always returns the same factory,
 * while get() builds a new TvSearchPageFactoryImpl with no arguments on each call.
 */
package net.calmelor.feature.tv_impl.presentation.factory.impl;

import dagger.internal.Factory;

public final class TvSearchPageFactoryImpl_Factory implements Factory<TvSearchPageFactoryImpl> {
  @Override
  public TvSearchPageFactoryImpl get() {
    return newInstance();
  }

  public static TvSearchPageFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvSearchPageFactoryImpl newInstance() {
    return new TvSearchPageFactoryImpl();
  }

  /**
   * Lazy holder: INSTANCE exists only after create() first runs.
   */
  private static final class InstanceHolder {
    static final TvSearchPageFactoryImpl_Factory INSTANCE = new TvSearchPageFactoryImpl_Factory();
  }
}
