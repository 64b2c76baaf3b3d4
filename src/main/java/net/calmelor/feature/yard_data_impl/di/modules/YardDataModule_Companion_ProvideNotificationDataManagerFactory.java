/*
 * Supplies a NotificationDataManagerImpl to the dependency graph by delegating to
 * YardDataModule.Companion.provideNotificationDataManager. The graph obtains the factory through
 * create with a provider of UserSessionFeatureApi. Each get call resolves that provider and hands
 * the session API to the static provide method, which rejects a null result.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardDataModule_Companion_ProvideNotificationDataManagerFactory implements Factory<NotificationDataManagerImpl> {
  /**
   * Kept unresolved so the session API is fetched at each get call rather than when the factory is
   * built.
   */
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private YardDataModule_Companion_ProvideNotificationDataManagerFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public NotificationDataManagerImpl get() {
    return provideNotificationDataManager(userSessionFeatureApiProvider.get());
  }

  public static YardDataModule_Companion_ProvideNotificationDataManagerFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new YardDataModule_Companion_ProvideNotificationDataManagerFactory(userSessionFeatureApiProvider);
  }

  public static NotificationDataManagerImpl provideNotificationDataManager(
      UserSessionFeatureApi userSessionFeatureApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideNotificationDataManager(userSessionFeatureApi));
  }
}
