/*
 * Creates the promotions data cleaner, typed as Clear. On each get() a PromotionsFeatureApi is
 * taken from the injected provider and passed to
 * ClearDataModule.Companion.providesPromotionsDataCleaner. Construction is only possible through
 * create(). The static method serves callers that already hold a PromotionsFeatureApi.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.promotions_api.PromotionsFeatureApi;

public final class ClearDataModule_Companion_ProvidesPromotionsDataCleanerFactory implements Factory<Clear> {
  private final Provider<PromotionsFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesPromotionsDataCleanerFactory(
      Provider<PromotionsFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // The provider is queried on every get() rather than once, so this factory holds only the
    // provider, never the feature API or the cleaner.
    return providesPromotionsDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesPromotionsDataCleanerFactory create(
      Provider<PromotionsFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesPromotionsDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesPromotionsDataCleaner(PromotionsFeatureApi featureApi) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesPromotionsDataCleaner(featureApi));
  }
}
