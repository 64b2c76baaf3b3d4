/*
 * Hands out new ServiceStatusResourceManager objects through Dagger's Factory interface. Each
 * get() constructs one that needs no dependencies, and the factory itself is a single shared
 * object.
 */
package net.calmelor.library.status_impl.domain.manager;

import dagger.internal.Factory;

public final class ServiceStatusResourceManager_Factory implements Factory<ServiceStatusResourceManager> {
  @Override
  public ServiceStatusResourceManager get() {
    return newInstance();
  }

  public static ServiceStatusResourceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceStatusResourceManager newInstance() {
    return new ServiceStatusResourceManager();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create(), and the JVM makes that
   * initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final ServiceStatusResourceManager_Factory INSTANCE = new ServiceStatusResourceManager_Factory();
  }
}
