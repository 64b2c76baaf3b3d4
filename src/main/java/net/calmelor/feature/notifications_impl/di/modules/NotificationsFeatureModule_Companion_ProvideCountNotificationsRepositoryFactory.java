/*
 * Assembles a CountNotificationsRepository from seven inputs: a Context, the NotificationsService
 * and CityService network services, a NotificationsCountDao, ProfileUtils, the
 * UserSessionFeatureApi and a CountNotificationEntityMapper. All seven are held as providers and
 * read again on each get(). The values are passed in a fixed order to
 * NotificationsFeatureModule.Companion.provideCountNotificationsRepository, and the result is
 * checked for null. No repository is cached here, so each get() yields whatever the companion
 * returns for a fresh set of inputs.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao;
import net.calmelor.feature.notifications_impl.data.mapper.CountNotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.network.CityService;
import net.calmelor.feature.notifications_impl.data.network.NotificationsService;
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class NotificationsFeatureModule_Companion_ProvideCountNotificationsRepositoryFactory implements Factory<CountNotificationsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsService> apiServiceProvider;

  /**
   * The CityService provider goes by the name gorodGateApiServiceProvider. It feeds the third
   * argument of the companion call.
   */
  private final Provider<CityService> gorodGateApiServiceProvider;

  private final Provider<NotificationsCountDao> countNotificationsDaoProvider;

  private final Provider<ProfileUtils> profileProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<CountNotificationEntityMapper> countNotificationEntityMapperProvider;

  private NotificationsFeatureModule_Companion_ProvideCountNotificationsRepositoryFactory(
      Provider<Context> contextProvider, Provider<NotificationsService> apiServiceProvider,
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
    // The providers are called left to right in the companion's parameter order: context,
    // NotificationsService, CityService, count DAO, profile, user session, mapper. If any provider
    // throws, the ones after it are not called.
    return provideCountNotificationsRepository(contextProvider.get(), apiServiceProvider.get(), gorodGateApiServiceProvider.get(), countNotificationsDaoProvider.get(), profileProvider.get(), userSessionFeatureApiProvider.get(), countNotificationEntityMapperProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideCountNotificationsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<NotificationsService> apiServiceProvider,
      Provider<CityService> gorodGateApiServiceProvider,
      Provider<NotificationsCountDao> countNotificationsDaoProvider,
      Provider<ProfileUtils> profileProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CountNotificationEntityMapper> countNotificationEntityMapperProvider) {
    return new NotificationsFeatureModule_Companion_ProvideCountNotificationsRepositoryFactory(contextProvider, apiServiceProvider, gorodGateApiServiceProvider, countNotificationsDaoProvider, profileProvider, userSessionFeatureApiProvider, countNotificationEntityMapperProvider);
  }

  /**
   * The parameter names differ from the field names (countEntityMapper against
   * countNotificationEntityMapperProvider, apiService against apiServiceProvider). Arguments bind
   * by position, so adding or reordering an input means changing create(), the constructor, get()
   * and this signature together.
   */
  public static CountNotificationsRepository provideCountNotificationsRepository(Context context,
      NotificationsService apiService, CityService gorodGateApiService,
      NotificationsCountDao countNotificationsDao, ProfileUtils profile,
      UserSessionFeatureApi userSessionFeatureApi,
      CountNotificationEntityMapper countEntityMapper) {
    // A null repository from the companion becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideCountNotificationsRepository(context, apiService, gorodGateApiService, countNotificationsDao, profile, userSessionFeatureApi, countEntityMapper));
  }
}
