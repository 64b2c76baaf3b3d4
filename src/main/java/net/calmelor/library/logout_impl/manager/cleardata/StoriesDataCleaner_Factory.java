/*
 * Supplies StoriesDataCleaner, which needs no dependencies, so every get call simply constructs a
 * new one.
 */
package net.calmelor.library.logout_impl.manager.cleardata;

import dagger.internal.Factory;

public final class StoriesDataCleaner_Factory implements Factory<StoriesDataCleaner> {
  @Override
  public StoriesDataCleaner get() {
    return newInstance();
  }

  public static StoriesDataCleaner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesDataCleaner newInstance() {
    return new StoriesDataCleaner();
  }

  /**
   * Holds one shared factory, which is created on the first call to create through class
   * initialization.
   */
  private static final class InstanceHolder {
    static final StoriesDataCleaner_Factory INSTANCE = new StoriesDataCleaner_Factory();
  }
}
