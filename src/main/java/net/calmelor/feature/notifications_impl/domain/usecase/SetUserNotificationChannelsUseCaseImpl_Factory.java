/*
 * Builds SetUserNotificationChannelsUseCaseImpl objects from a NotificationSettingsRepository.
 * create keeps a provider for it, get resolves the provider and calls newInstance, and newInstance
 * invokes the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository;

public final class SetUserNotificationChannelsUseCaseImpl_Factory implements Factory<SetUserNotificationChannelsUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private SetUserNotificationChannelsUseCaseImpl_Factory(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUserNotificationChannelsUseCaseImpl get() {
    // A new use case is made on each call. The factory keeps no state besides the provider, so
    // repeated calls do not affect one another.
    return newInstance(repositoryProvider.get());
  }

  public static SetUserNotificationChannelsUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    return new SetUserNotificationChannelsUseCaseImpl_Factory(repositoryProvider);
  }

  public static SetUserNotificationChannelsUseCaseImpl newInstance(
      NotificationSettingsRepository repository) {
    return new SetUserNotificationChannelsUseCaseImpl(repository);
  }
}
