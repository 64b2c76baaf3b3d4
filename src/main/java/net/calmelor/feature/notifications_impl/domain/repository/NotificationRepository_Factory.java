/*
 * Builds NotificationRepository objects for a Dagger graph from seven providers covering two
 * notification service interfaces, the notification and remote-key DAOs, an entity mapper,
 * NotificationsMediator and a ResultMapper. create stores the providers in final fields through
 * the private constructor, get resolves them, and newInstance calls the repository constructor.
 * Nothing is resolved when the factory is made; only get asks the providers for values.
 */
package net.calmelor.feature.notifications_impl.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao;
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao;
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.network.NotificationsService;
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult;
import net.calmelor.feature.notifications_impl.domain.source.NotificationsMediator;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * The two service providers hold distinct types, NotificationsService and
   * NotificationsServiceWithApiResult, so swapping them anywhere in this class fails to compile.
   */
  private final Provider<NotificationsService> apiServiceProvider;

  private final Provider<NotificationsServiceWithApiResult> apiServiceApiResultProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  private final Provider<NotificationEntityMapper> notificationEntityMapperProvider;

  private final Provider<NotificationsMediator> notificationsMediatorProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  /**
   * Private, so create is the only entry point; it assigns each provider to its field and does no
   * further work.
   */
  private NotificationRepository_Factory(Provider<NotificationsService> apiServiceProvider,
      Provider<NotificationsServiceWithApiResult> apiServiceApiResultProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<NotificationsMediator> notificationsMediatorProvider,
      Provider<ResultMapper> resultMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceApiResultProvider = apiServiceApiResultProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
    this.notificationEntityMapperProvider = notificationEntityMapperProvider;
    this.notificationsMediatorProvider = notificationsMediatorProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public NotificationRepository get() {
    // Resolves all seven providers left to right, in constructor order, and returns a new
    // repository on each call; if one provider throws, the ones before it have already been asked
    // and no repository is built.
    return newInstance(apiServiceProvider.get(), apiServiceApiResultProvider.get(), notificationDaoProvider.get(), remoteKeysDaoProvider.get(), notificationEntityMapperProvider.get(), notificationsMediatorProvider.get(), resultMapperProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationsService> apiServiceProvider,
      Provider<NotificationsServiceWithApiResult> apiServiceApiResultProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<NotificationsMediator> notificationsMediatorProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new NotificationRepository_Factory(apiServiceProvider, apiServiceApiResultProvider, notificationDaoProvider, remoteKeysDaoProvider, notificationEntityMapperProvider, notificationsMediatorProvider, resultMapperProvider);
  }

  /**
   * Lets callers build the repository from ready values, skipping the providers; the arguments
   * pass straight to the constructor in the order shown, so any reordering there must be mirrored
   * here and in get.
   */
  public static NotificationRepository newInstance(NotificationsService apiService,
      NotificationsServiceWithApiResult apiServiceApiResult, NotificationDao notificationDao,
      RemoteKeysDao remoteKeysDao, NotificationEntityMapper notificationEntityMapper,
      NotificationsMediator notificationsMediator, ResultMapper resultMapper) {
    return new NotificationRepository(apiService, apiServiceApiResult, notificationDao, remoteKeysDao, notificationEntityMapper, notificationsMediator, resultMapper);
  }
}
