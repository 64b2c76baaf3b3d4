/*
 * Supplies NotificationsAllReadUseCaseImpl instances whose only dependency is a
 * NotificationSettingsRepository, held as a provider in notificationRepositoryProvider. create
 * stores that provider, and get resolves it and builds the use case through newInstance.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository;

public final class NotificationsAllReadUseCaseImpl_Factory implements Factory<NotificationsAllReadUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> notificationRepositoryProvider;

  private NotificationsAllReadUseCaseImpl_Factory(
      Provider<NotificationSettingsRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationsAllReadUseCaseImpl get() {
    // Every call constructs a separate use case. The repository it receives is whatever the
    // provider returns at that moment.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationsAllReadUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> notificationRepositoryProvider) {
    return new NotificationsAllReadUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  public static NotificationsAllReadUseCaseImpl newInstance(
      NotificationSettingsRepository notificationRepository) {
    return new NotificationsAllReadUseCaseImpl(notificationRepository);
  }
}
