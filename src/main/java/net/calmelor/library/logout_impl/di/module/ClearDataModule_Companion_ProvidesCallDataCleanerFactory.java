/*
 * Turns a CallFeatureApi into the call data cleaner, typed as Clear. get() takes the feature API
 * from its provider and delegates to ClearDataModule.Companion.providesCallDataCleaner. The static
 * create() is the only way to build the factory. The static method also works without a provider.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.call_api.CallFeatureApi;

public final class ClearDataModule_Companion_ProvidesCallDataCleanerFactory implements Factory<Clear> {
  private final Provider<CallFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesCallDataCleanerFactory(
      Provider<CallFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // No result is kept between calls; each get() asks the provider and the module method again.
    return providesCallDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesCallDataCleanerFactory create(
      Provider<CallFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesCallDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesCallDataCleaner(CallFeatureApi featureApi) {
    // The module's result must not be null, otherwise a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesCallDataCleaner(featureApi));
  }
}
