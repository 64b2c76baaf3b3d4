/*
 * Creates ServiceRcMapper objects with the no-argument constructor, a new one on each get().
 */
package net.calmelor.feature.services_impl.data.services.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceRcMapper_Factory implements Factory<ServiceRcMapper> {
  @Override
  public ServiceRcMapper get() {
    return newInstance();
  }

  public static ServiceRcMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceRcMapper newInstance() {
    return new ServiceRcMapper();
  }

  // Holds the one shared factory, created when create() first touches this class; the factory
  // keeps no state, so all callers can share it.
  private static final class InstanceHolder {
    static final ServiceRcMapper_Factory INSTANCE = new ServiceRcMapper_Factory();
  }
}
