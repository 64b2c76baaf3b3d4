/*
 * Builds NotificationSettingsRepository objects for a Dagger graph from providers of
 * NotificationsServiceWithApiResult, ResultMapper and NotificationDao. create keeps the providers,
 * and each get call resolves them and passes the values through newInstance to the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao;
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class NotificationSettingsRepository_Factory implements Factory<NotificationSettingsRepository> {
  private final Provider<NotificationsServiceWithApiResult> apiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  /**
   * Private, so factories come only from create, which takes the providers in the same order as
   * this constructor.
   */
  private NotificationSettingsRepository_Factory(
      Provider<NotificationsServiceWithApiResult> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationSettingsRepository get() {
    // Resolves the service, then the mapper, then the DAO, and builds a new repository on every
    // call.
    return newInstance(apiServiceProvider.get(), resultMapperProvider.get(), notificationDaoProvider.get());
  }

  public static NotificationSettingsRepository_Factory create(
      Provider<NotificationsServiceWithApiResult> apiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationSettingsRepository_Factory(apiServiceProvider, resultMapperProvider, notificationDaoProvider);
  }

  /**
   * Static path for callers that already hold the three values, which go to the constructor in
   * this order unchanged.
   */
  public static NotificationSettingsRepository newInstance(
      NotificationsServiceWithApiResult apiService, ResultMapper resultMapper,
      NotificationDao notificationDao) {
    return new NotificationSettingsRepository(apiService, resultMapper, notificationDao);
  }
}
