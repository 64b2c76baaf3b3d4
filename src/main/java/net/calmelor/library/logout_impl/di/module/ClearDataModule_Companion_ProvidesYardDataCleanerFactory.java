/*
 * Supplies the yard data cleaner as a Clear. get() reads a YardFeatureApi from the provider and
 * passes it to ClearDataModule.Companion.providesYardDataCleaner. The factory is created only
 * through create(). The static method is usable on its own with a YardFeatureApi.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.yard_api.YardFeatureApi;

public final class ClearDataModule_Companion_ProvidesYardDataCleanerFactory implements Factory<Clear> {
  private final Provider<YardFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesYardDataCleanerFactory(
      Provider<YardFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // Nothing is cached; each call repeats the provider lookup and the module call.
    return providesYardDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesYardDataCleanerFactory create(
      Provider<YardFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesYardDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesYardDataCleaner(YardFeatureApi featureApi) {
    // A null cleaner from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesYardDataCleaner(featureApi));
  }
}
