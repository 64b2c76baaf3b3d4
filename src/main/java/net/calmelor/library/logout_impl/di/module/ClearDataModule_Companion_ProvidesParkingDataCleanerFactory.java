/*
 * Supplies the parking data cleaner as a Clear. get() fetches a ParkingFeatureApi from the stored
 * provider and hands it to ClearDataModule.Companion.providesParkingDataCleaner. Instances come
 * only from create(). The static provider method can be used directly with a ready
 * ParkingFeatureApi.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.parking_api.ParkingFeatureApi;

public final class ClearDataModule_Companion_ProvidesParkingDataCleanerFactory implements Factory<Clear> {
  private final Provider<ParkingFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesParkingDataCleanerFactory(
      Provider<ParkingFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // Each call goes through the provider and the module again, so nothing is reused here between
    // calls.
    return providesParkingDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesParkingDataCleanerFactory create(
      Provider<ParkingFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesParkingDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesParkingDataCleaner(ParkingFeatureApi featureApi) {
    // Rejects a null cleaner from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesParkingDataCleaner(featureApi));
  }
}
