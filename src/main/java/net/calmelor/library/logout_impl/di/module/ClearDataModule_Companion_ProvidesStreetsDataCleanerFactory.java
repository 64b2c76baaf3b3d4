/*
 * Supplies the streets data cleaner as a Clear. get() pulls a StreetsFeatureApi from its provider
 * and forwards it to ClearDataModule.Companion.providesStreetsDataCleaner. create() is the only
 * way to obtain an instance. The static method can be called directly with a StreetsFeatureApi.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.streets_api.StreetsFeatureApi;

public final class ClearDataModule_Companion_ProvidesStreetsDataCleanerFactory implements Factory<Clear> {
  private final Provider<StreetsFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesStreetsDataCleanerFactory(
      Provider<StreetsFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // Neither the feature API nor the cleaner is stored; each get() repeats the lookup and the
    // module call.
    return providesStreetsDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesStreetsDataCleanerFactory create(
      Provider<StreetsFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesStreetsDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesStreetsDataCleaner(StreetsFeatureApi featureApi) {
    // A null cleaner from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesStreetsDataCleaner(featureApi));
  }
}
