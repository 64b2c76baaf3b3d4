/*
 * Supplies Dagger with AppealUiMapper objects. The factory object itself is shared, but every get
 * builds a fresh mapper with the no-argument constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.mappers;

import dagger.internal.Factory;

public final class AppealUiMapper_Factory implements Factory<AppealUiMapper> {
  @Override
  public AppealUiMapper get() {
    return newInstance();
  }

  public static AppealUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppealUiMapper newInstance() {
    return new AppealUiMapper();
  }

  /**
   * Initialized on first access to INSTANCE, so create returns one lazily built factory.
   */
  private static final class InstanceHolder {
    static final AppealUiMapper_Factory INSTANCE = new AppealUiMapper_Factory();
  }
}
