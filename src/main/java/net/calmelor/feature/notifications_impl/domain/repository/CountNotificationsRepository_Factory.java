/*
 * Builds CountNotificationsRepository objects for a Dagger graph from seven providers that cover a
 * Context, two network services, a count DAO, profile utilities, the user session API and an
 * entity mapper. The constructor is private, so create is the only way to get a factory, and it
 * keeps the providers in final fields. Each get call resolves all seven and passes them to
 * newInstance, which runs the repository constructor with the same argument order.
 */
package net.calmelor.feature.notifications_impl.domain.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao;
import net.calmelor.feature.notifications_impl.data.mapper.CountNotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.network.CityService;
import net.calmelor.feature.notifications_impl.data.network.NotificationsService;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class CountNotificationsRepository_Factory implements Factory<CountNotificationsRepository> {
  /**
   * The factory holds providers rather than their values, so nothing is resolved until get runs,
   * and a provider that fails only throws at that point.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsService> apiServiceProvider;

  private final Provider<CityService> gorodGateApiServiceProvider;

  private final Provider<NotificationsCountDao> countNotificationsDaoProvider;

  private final Provider<ProfileUtils> profileProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<CountNotificationEntityMapper> countNotificationEntityMapperProvider;

  /**
   * Private, so instances come only through create, which passes the providers through in the same
   * order.
   */
  private CountNotificationsRepository_Factory(Provider<Context> contextProvider,
      Provider<NotificationsService> apiServiceProvider,
      Provider<CityService> gorodGateApiServiceProvider,
      Provider<NotificationsCountDao> countNotificationsDaoProvider,
      Provider<ProfileUtils> profileProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CountNotificationEntityMapper> countNotificationEntityMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gorodGateApiServiceProvider = gorodGateApiServiceProvider;
    this.countNotificationsDaoProvider = countNotificationsDaoProvider;
    this.profileProvider = profileProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.countNotificationEntityMapperProvider = countNotificationEntityMapperProvider;
  }

  @Override
  public CountNotificationsRepository get() {
    // Java evaluates these seven get calls left to right, so dependencies are resolved in
    // parameter order, from the context to the mapper; every call yields a new repository,
    // whatever scoping the providers apply.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), gorodGateApiServiceProvider.get(), countNotificationsDaoProvider.get(), profileProvider.get(), userSessionFeatureApiProvider.get(), countNotificationEntityMapperProvider.get());
  }

  public static CountNotificationsRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationsService> apiServiceProvider,
      Provider<CityService> gorodGateApiServiceProvider,
      Provider<NotificationsCountDao> countNotificationsDaoProvider,
      Provider<ProfileUtils> profileProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CountNotificationEntityMapper> countNotificationEntityMapperProvider) {
    return new CountNotificationsRepository_Factory(contextProvider, apiServiceProvider, gorodGateApiServiceProvider, countNotificationsDaoProvider, profileProvider, userSessionFeatureApiProvider, countNotificationEntityMapperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the values; the arguments
   * go to the repository constructor by position with no checks made here, so this parameter order
   * has to match that constructor exactly.
   */
  public static CountNotificationsRepository newInstance(Context context,
      NotificationsService apiService, CityService gorodGateApiService,
      NotificationsCountDao countNotificationsDao, ProfileUtils profile,
      UserSessionFeatureApi userSessionFeatureApi,
      CountNotificationEntityMapper countNotificationEntityMapper) {
    return new CountNotificationsRepository(context, apiService, gorodGateApiService, countNotificationsDao, profile, userSessionFeatureApi, countNotificationEntityMapper);
  }
}
