/*
 * Builds UserDevicesDataCleanerImpl objects for Dagger from a provider of the user devices
 * database, not the repository. Each get resolves the database at that moment and hands it to
 * newInstance. newInstance can also be called directly with a database already in hand.
 */
package net.calmelor.feature.user_devices_impl.domain.featureapi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.db.UserDevicesDatabase;

public final class UserDevicesDataCleanerImpl_Factory implements Factory<UserDevicesDataCleanerImpl> {
  private final Provider<UserDevicesDatabase> databaseProvider;

  private UserDevicesDataCleanerImpl_Factory(Provider<UserDevicesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDevicesDataCleanerImpl get() {
    // Returns a new cleaner on every call. Only the database behind it may be shared, depending on
    // the provider's scope.
    return newInstance(databaseProvider.get());
  }

  public static UserDevicesDataCleanerImpl_Factory create(
      Provider<UserDevicesDatabase> databaseProvider) {
    return new UserDevicesDataCleanerImpl_Factory(databaseProvider);
  }

  public static UserDevicesDataCleanerImpl newInstance(UserDevicesDatabase database) {
    return new UserDevicesDataCleanerImpl(database);
  }
}
