/*
 * Builds NotificationsCountStorageImpl objects for Dagger from a provider of the count DAO and a
 * provider of the count entity mapper. get resolves the DAO first, then the mapper, and passes
 * both to newInstance, which calls the storage constructor.
 */
package net.calmelor.feature.notifications_impl.domain.storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao;
import net.calmelor.feature.notifications_impl.data.mapper.CountNotificationEntityMapper;

public final class NotificationsCountStorageImpl_Factory implements Factory<NotificationsCountStorageImpl> {
  private final Provider<NotificationsCountDao> daoProvider;

  private final Provider<CountNotificationEntityMapper> notificationEntityMapperProvider;

  private NotificationsCountStorageImpl_Factory(Provider<NotificationsCountDao> daoProvider,
      Provider<CountNotificationEntityMapper> notificationEntityMapperProvider) {
    this.daoProvider = daoProvider;
    this.notificationEntityMapperProvider = notificationEntityMapperProvider;
  }

  @Override
  public NotificationsCountStorageImpl get() {
    // No instance is cached here, so every call returns a new storage, and keeping a single
    // storage relies on the code that calls get.
    return newInstance(daoProvider.get(), notificationEntityMapperProvider.get());
  }

  public static NotificationsCountStorageImpl_Factory create(
      Provider<NotificationsCountDao> daoProvider,
      Provider<CountNotificationEntityMapper> notificationEntityMapperProvider) {
    return new NotificationsCountStorageImpl_Factory(daoProvider, notificationEntityMapperProvider);
  }

  public static NotificationsCountStorageImpl newInstance(NotificationsCountDao dao,
      CountNotificationEntityMapper notificationEntityMapper) {
    return new NotificationsCountStorageImpl(dao, notificationEntityMapper);
  }
}
