/*
 * Derives a UserDeviceDao from a UserDevicesDatabase. get() asks the database provider for an
 * instance, hands it to the module companion and returns the DAO after a null check, so the
 * database must be resolvable before any DAO can be supplied.
 */
package net.calmelor.feature.user_devices_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.db.UserDevicesDatabase;
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao;

public final class UserDevicesModule_Companion_ProvideUserDeviceDaoFactory implements Factory<UserDeviceDao> {
  private final Provider<UserDevicesDatabase> dbProvider;

  private UserDevicesModule_Companion_ProvideUserDeviceDaoFactory(
      Provider<UserDevicesDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDeviceDao get() {
    return provideUserDeviceDao(dbProvider.get());
  }

  public static UserDevicesModule_Companion_ProvideUserDeviceDaoFactory create(
      Provider<UserDevicesDatabase> dbProvider) {
    return new UserDevicesModule_Companion_ProvideUserDeviceDaoFactory(dbProvider);
  }

  /**
   * Callers that already hold a database can use this directly; a null DAO from the module method
   * raises a NullPointerException from Preconditions.
   */
  public static UserDeviceDao provideUserDeviceDao(UserDevicesDatabase db) {
    return Preconditions.checkNotNullFromProvides(UserDevicesModule.Companion.provideUserDeviceDao(db));
  }
}
