/*
 * Builds LoadNotificationsCountUseCaseImpl, which needs two repositories: a NotificationRepository
 * and a CountNotificationsRepository. create keeps one provider for each, and get resolves both
 * and passes them to newInstance. newInstance hands them to the constructor in the same order. The
 * two parameters have different types, so swapping them would not compile.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;

public final class LoadNotificationsCountUseCaseImpl_Factory implements Factory<LoadNotificationsCountUseCaseImpl> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private LoadNotificationsCountUseCaseImpl_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public LoadNotificationsCountUseCaseImpl get() {
    // The notification repository is resolved before the count repository, since Java evaluates
    // arguments left to right. A new use case object is built on every call, and if either
    // provider throws, none is built.
    return newInstance(notificationRepositoryProvider.get(), countNotificationsRepositoryProvider.get());
  }

  public static LoadNotificationsCountUseCaseImpl_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new LoadNotificationsCountUseCaseImpl_Factory(notificationRepositoryProvider, countNotificationsRepositoryProvider);
  }

  public static LoadNotificationsCountUseCaseImpl newInstance(
      NotificationRepository notificationRepository,
      CountNotificationsRepository countNotificationsRepository) {
    return new LoadNotificationsCountUseCaseImpl(notificationRepository, countNotificationsRepository);
  }
}
