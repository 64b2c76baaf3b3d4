/*
 * Builds the UserDevicesDatabase from an Android Context and a UserDevicesMigrationsFactory. get()
 * resolves both providers, context first, and passes them together to the module companion, which
 * returns the database. A null result is rejected before it reaches any consumer, such as the DAO
 * factory.
 */
package net.calmelor.feature.user_devices_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.db.UserDevicesDatabase;
import net.calmelor.feature.user_devices_impl.data.db.UserDevicesMigrationsFactory;

public final class UserDevicesModule_Companion_ProvideUserDevicesDatabaseFactory implements Factory<UserDevicesDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDevicesMigrationsFactory> factoryProvider;

  private UserDevicesModule_Companion_ProvideUserDevicesDatabaseFactory(
      Provider<Context> contextProvider,
      Provider<UserDevicesMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UserDevicesDatabase get() {
    // Both providers are queried on every get() and this class keeps no database, so each call
    // returns whatever the module method builds from the current Context and migrations factory.
    return provideUserDevicesDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static UserDevicesModule_Companion_ProvideUserDevicesDatabaseFactory create(
      Provider<Context> contextProvider, Provider<UserDevicesMigrationsFactory> factoryProvider) {
    return new UserDevicesModule_Companion_ProvideUserDevicesDatabaseFactory(contextProvider, factoryProvider);
  }

  public static UserDevicesDatabase provideUserDevicesDatabase(Context context,
      UserDevicesMigrationsFactory factory) {
    // The module method receives both arguments as a pair; a null database causes a
    // NullPointerException here instead of a later failure inside the DAO lookup.
    return Preconditions.checkNotNullFromProvides(UserDevicesModule.Companion.provideUserDevicesDatabase(context, factory));
  }
}
