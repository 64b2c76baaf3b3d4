/*
 * Produces the notification data cleaner as a Clear. It reads a NotificationsFeatureApi from the
 * injected provider on each get() and passes it to
 * ClearDataModule.Companion.providesNotificationDataCleaner. create() is the sole way to build the
 * factory. The static method lets a caller skip the provider when the feature API is already in
 * hand.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;

public final class ClearDataModule_Companion_ProvidesNotificationDataCleanerFactory implements Factory<Clear> {
  private final Provider<NotificationsFeatureApi> featureApiProvider;

  private ClearDataModule_Companion_ProvidesNotificationDataCleanerFactory(
      Provider<NotificationsFeatureApi> featureApiProvider) {
    this.featureApiProvider = featureApiProvider;
  }

  @Override
  public Clear get() {
    // Resolving the feature API inside get(), rather than in the constructor, delays the lookup
    // until a cleaner is actually requested.
    return providesNotificationDataCleaner(featureApiProvider.get());
  }

  public static ClearDataModule_Companion_ProvidesNotificationDataCleanerFactory create(
      Provider<NotificationsFeatureApi> featureApiProvider) {
    return new ClearDataModule_Companion_ProvidesNotificationDataCleanerFactory(featureApiProvider);
  }

  public static Clear providesNotificationDataCleaner(NotificationsFeatureApi featureApi) {
    // A null return from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ClearDataModule.Companion.providesNotificationDataCleaner(featureApi));
  }
}
