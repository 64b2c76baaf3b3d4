/*
 * Supplies ApiServicesMigrationFactoryImpl, which takes no dependencies. create always returns the
 * same factory instance, while each get call constructs a new object.
 */
package net.calmelor.library.services_impl.data.db.api_services;

import dagger.internal.Factory;

public final class ApiServicesMigrationFactoryImpl_Factory implements Factory<ApiServicesMigrationFactoryImpl> {
  @Override
  public ApiServicesMigrationFactoryImpl get() {
    return newInstance();
  }

  public static ApiServicesMigrationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiServicesMigrationFactoryImpl newInstance() {
    return new ApiServicesMigrationFactoryImpl();
  }

  /**
   * Nested holder so the single factory is created on first access through create, with thread
   * safety coming from class initialization.
   */
  private static final class InstanceHolder {
    static final ApiServicesMigrationFactoryImpl_Factory INSTANCE = new ApiServicesMigrationFactoryImpl_Factory();
  }
}
