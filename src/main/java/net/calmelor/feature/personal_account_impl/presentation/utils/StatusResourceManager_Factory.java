/*
 * Dagger factory for StatusResourceManager, which takes no dependencies; create() hands out one
 * shared factory, while get() and newInstance() build a new manager on every call.
 */
package net.calmelor.feature.personal_account_impl.presentation.utils;

import dagger.internal.Factory;

public final class StatusResourceManager_Factory implements Factory<StatusResourceManager> {
  @Override
  public StatusResourceManager get() {
    return newInstance();
  }

  public static StatusResourceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusResourceManager newInstance() {
    return new StatusResourceManager();
  }

  /**
   * The shared factory is created when this holder class is first initialized, which happens on
   * the first create() call.
   */
  private static final class InstanceHolder {
    static final StatusResourceManager_Factory INSTANCE = new StatusResourceManager_Factory();
  }
}
