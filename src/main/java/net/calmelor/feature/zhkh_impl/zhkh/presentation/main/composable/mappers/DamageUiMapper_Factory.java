/*
 * Supplies Dagger with DamageUiMapper objects. The factory object itself is shared, but every get
 * builds a fresh mapper with the no-argument constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers;

import dagger.internal.Factory;

public final class DamageUiMapper_Factory implements Factory<DamageUiMapper> {
  @Override
  public DamageUiMapper get() {
    return newInstance();
  }

  public static DamageUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DamageUiMapper newInstance() {
    return new DamageUiMapper();
  }

  /**
   * Initialized on first access to INSTANCE, so create returns one lazily built factory.
   */
  private static final class InstanceHolder {
    static final DamageUiMapper_Factory INSTANCE = new DamageUiMapper_Factory();
  }
}
