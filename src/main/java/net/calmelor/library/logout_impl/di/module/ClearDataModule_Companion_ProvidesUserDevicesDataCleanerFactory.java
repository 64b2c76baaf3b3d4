/*
 * Builds the user devices data cleaner as a Clear. get() obtains a UserDevicesFeatureApi from the
 * injected provider and passes it to ClearDataModule.Companion.providesUserDevicesDataCleaner.
 * Instances come only from create(). The static method lets a caller supply the
 * UserDevicesFeatureApi directly.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi;

public final class ClearDataModule_Companion_ProvidesUserDevicesDataCleanerFactory implements Factory<Clear> {
  private final Provider<UserDevicesFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesUserDevicesDataCleanerFactory(
      Provider<UserDevicesFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // The feature API is looked up on demand at each call, not held by the factory.
    return providesUserDevicesDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesUserDevicesDataCleanerFactory create(
      Provider<UserDevicesFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesUserDevicesDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesUserDevicesDataCleaner(UserDevicesFeatureApi featureApi) {
    // The module's cleaner must be non-null; a null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesUserDevicesDataCleaner(featureApi));
  }
}
