/*
 * Supplies the user data cleaner as a Clear, built from the user session feature API. get()
 * fetches a UserSessionFeatureApi from the provider and delegates to
 * ClearDataModule.Companion.providesUserDataDataCleaner. The factory is built only by create().
 * The static method works without a provider.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ClearDataModule_Companion_ProvidesUserDataDataCleanerFactory implements Factory<Clear> {
  private final Provider<UserSessionFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesUserDataDataCleanerFactory(
      Provider<UserSessionFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // Every get() re-reads the provider and calls the module again, so nothing is cached in this
    // factory.
    return providesUserDataDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesUserDataDataCleanerFactory create(
      Provider<UserSessionFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesUserDataDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesUserDataDataCleaner(UserSessionFeatureApi featureApi) {
    // A null return from the module throws a NullPointerException before it can reach callers.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesUserDataDataCleaner(featureApi));
  }
}
