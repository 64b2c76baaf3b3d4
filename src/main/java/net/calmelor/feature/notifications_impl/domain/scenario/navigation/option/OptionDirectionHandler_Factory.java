/*
 * Builds OptionDirectionHandler objects for Dagger; with no dependencies, one factory is shared by
 * all create calls, while get makes a new handler each time.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.navigation.option;

import dagger.internal.Factory;

public final class OptionDirectionHandler_Factory implements Factory<OptionDirectionHandler> {
  @Override
  public OptionDirectionHandler get() {
    return newInstance();
  }

  public static OptionDirectionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionDirectionHandler newInstance() {
    return new OptionDirectionHandler();
  }

  /**
   * Java initialises this class only when INSTANCE is first read, so the shared factory is created
   * lazily and once.
   */
  private static final class InstanceHolder {
    static final OptionDirectionHandler_Factory INSTANCE = new OptionDirectionHandler_Factory();
  }
}
