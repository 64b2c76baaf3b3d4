/*
 * Supplies ServicesWithNotificationsMapperImpl objects, which need no dependencies, so one shared
 * factory serves every request while each get() still builds a fresh mapper.
 */
package net.calmelor.library.services_impl.domain.mapper;

import dagger.internal.Factory;

public final class ServicesWithNotificationsMapperImpl_Factory implements Factory<ServicesWithNotificationsMapperImpl> {
  @Override
  public ServicesWithNotificationsMapperImpl get() {
    return newInstance();
  }

  public static ServicesWithNotificationsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesWithNotificationsMapperImpl newInstance() {
    return new ServicesWithNotificationsMapperImpl();
  }

  /**
   * The nested holder class is initialised only on the first call to create(), and the JVM runs
   * that initialisation once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final ServicesWithNotificationsMapperImpl_Factory INSTANCE = new ServicesWithNotificationsMapperImpl_Factory();
  }
}
