/*
 * Creates ReadNotificationByIdUseCaseImpl with two repositories, NotificationRepository and
 * CountNotificationsRepository, each held as its own provider. create takes the providers in that
 * order, get resolves both on every call, and newInstance passes them to the constructor
 * unchanged. A new use case comes from each get, while sharing of the repositories is left to
 * their providers.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;

public final class ReadNotificationByIdUseCaseImpl_Factory implements Factory<ReadNotificationByIdUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private ReadNotificationByIdUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public ReadNotificationByIdUseCaseImpl get() {
    // Both providers are consulted on each call, the notification repository first. If either get
    // throws, no use case is built.
    return newInstance(notificationRepositoryProvider.get(), countNotificationsRepositoryProvider.get());
  }

  public static ReadNotificationByIdUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new ReadNotificationByIdUseCaseImpl_Factory(notificationRepositoryProvider, countNotificationsRepositoryProvider);
  }

  public static ReadNotificationByIdUseCaseImpl newInstance(
      NotificationRepository notificationRepository,
      CountNotificationsRepository countNotificationsRepository) {
    return new ReadNotificationByIdUseCaseImpl(notificationRepository, countNotificationsRepository);
  }
}
