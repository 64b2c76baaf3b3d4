/*
 * Builds a NotificationRepository for a Dagger graph from seven dependencies by handing them to
 * NotificationsFeatureModule.Companion.provideNotificationRepository. Instances come only from
 * create, which stores the providers. Each call to get resolves all seven providers and passes the
 * values through the static provideNotificationRepository, which rejects a null result. Nothing is
 * kept between calls, so every get() runs the module method again.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.dao.NotificationDao;
import net.calmelor.feature.notifications_impl.data.database.dao.RemoteKeysDao;
import net.calmelor.feature.notifications_impl.data.mapper.NotificationEntityMapper;
import net.calmelor.feature.notifications_impl.data.network.NotificationsService;
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult;
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;
import net.calmelor.feature.notifications_impl.domain.source.NotificationsMediator;
import net.calmelor.library.core_common.mapper.ResultMapper;

/**
 * Implements Factory so the graph can ask for a NotificationRepository by calling get; the class
 * is final and its constructor private, so create is the only way to obtain one.
 */
public final class NotificationsFeatureModule_Companion_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  /**
   * Each provider field is set once in the constructor and read only in get; none is checked for
   * null here, so a null provider fails with a NullPointerException at the first get, not at
   * creation.
   */
  private final Provider<NotificationsService> apiServiceProvider;

  private final Provider<NotificationsServiceWithApiResult> apiServiceApiResultProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  private final Provider<NotificationEntityMapper> notificationEntityMapperProvider;

  private final Provider<NotificationsMediator> notificationsMediatorProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private NotificationsFeatureModule_Companion_ProvideNotificationRepositoryFactory(
      Provider<NotificationsService> apiServiceProvider,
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
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // API service first and result mapper last; if one provider throws, the providers after it are
    // never asked.
    return provideNotificationRepository(apiServiceProvider.get(), apiServiceApiResultProvider.get(), notificationDaoProvider.get(), remoteKeysDaoProvider.get(), notificationEntityMapperProvider.get(), notificationsMediatorProvider.get(), resultMapperProvider.get());
  }

  public static NotificationsFeatureModule_Companion_ProvideNotificationRepositoryFactory create(
      Provider<NotificationsService> apiServiceProvider,
      Provider<NotificationsServiceWithApiResult> apiServiceApiResultProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider,
      Provider<NotificationEntityMapper> notificationEntityMapperProvider,
      Provider<NotificationsMediator> notificationsMediatorProvider,
      Provider<ResultMapper> resultMapperProvider) {
    return new NotificationsFeatureModule_Companion_ProvideNotificationRepositoryFactory(apiServiceProvider, apiServiceApiResultProvider, notificationDaoProvider, remoteKeysDaoProvider, notificationEntityMapperProvider, notificationsMediatorProvider, resultMapperProvider);
  }

  /**
   * Static, so a caller that already holds the seven values can build a repository without
   * providers; the only thing it adds is the null check on the module's result.
   */
  public static NotificationRepository provideNotificationRepository(NotificationsService apiService,
      NotificationsServiceWithApiResult apiServiceApiResult, NotificationDao notificationDao,
      RemoteKeysDao remoteKeysDao, NotificationEntityMapper notificationEntityMapper,
      NotificationsMediator notificationsMediator, ResultMapper resultMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(NotificationsFeatureModule.Companion.provideNotificationRepository(apiService, apiServiceApiResult, notificationDao, remoteKeysDao, notificationEntityMapper, notificationsMediator, resultMapper));
  }
}
