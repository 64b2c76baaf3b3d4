/*
 * Builds NotificationsDeleteAllUseCaseImpl objects from a NotificationSettingsRepository, kept as
 * a provider in the field notificationRepositoryProvider. create stores the provider. On each
 * call, get resolves the repository and passes it to newInstance, which runs the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository;

public final class NotificationsDeleteAllUseCaseImpl_Factory implements Factory<NotificationsDeleteAllUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> notificationRepositoryProvider;

  private NotificationsDeleteAllUseCaseImpl_Factory(
      Provider<NotificationSettingsRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationsDeleteAllUseCaseImpl get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationsDeleteAllUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> notificationRepositoryProvider) {
    return new NotificationsDeleteAllUseCaseImpl_Factory(notificationRepositoryProvider);
  }

  /**
   * Static and provider-free, so any code holding a repository can build the use case without
   * going through a factory instance.
   */
  public static NotificationsDeleteAllUseCaseImpl newInstance(
      NotificationSettingsRepository notificationRepository) {
    return new NotificationsDeleteAllUseCaseImpl(notificationRepository);
  }
}
