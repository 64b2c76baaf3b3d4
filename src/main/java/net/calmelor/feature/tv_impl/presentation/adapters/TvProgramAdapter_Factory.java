/*
 * Supplies a new TvProgramAdapter on each get() call; the factory itself is one shared object
 * returned by create().
 */
package net.calmelor.feature.tv_impl.presentation.adapters;

import dagger.internal.Factory;

public final class TvProgramAdapter_Factory implements Factory<TvProgramAdapter> {
  @Override
  public TvProgramAdapter get() {
    return newInstance();
  }

  public static TvProgramAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvProgramAdapter newInstance() {
    return new TvProgramAdapter();
  }

  /**
   * Class loading delays creating the factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final TvProgramAdapter_Factory INSTANCE = new TvProgramAdapter_Factory();
  }
}
