/*
 * Supplies UserDevicesMigrationsFactory objects to Dagger. create always returns the one shared
 * factory held by the holder class, while get and newInstance build a new migrations factory on
 * every call.
 */
package net.calmelor.feature.user_devices_impl.data.db;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDevicesMigrationsFactory_Factory implements Factory<UserDevicesMigrationsFactory> {
  @Override
  public UserDevicesMigrationsFactory get() {
    return newInstance();
  }

  public static UserDevicesMigrationsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDevicesMigrationsFactory newInstance() {
    return new UserDevicesMigrationsFactory();
  }

  // INSTANCE is created only when create first loads this holder class, and JVM class
  // initialization ensures that happens just once.
  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final UserDevicesMigrationsFactory_Factory INSTANCE = new UserDevicesMigrationsFactory_Factory();
  }
}
