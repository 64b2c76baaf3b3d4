/*
 * Supplies GetNotificationUseCaseImpl objects. The stored repository provider is read on each get,
 * and newInstance wraps the resulting repository in a new use case through the constructor. create
 * is the public entry, because the constructor is private.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.presenter.settings.repository.NotificationSettingsRepository;

public final class GetNotificationUseCaseImpl_Factory implements Factory<GetNotificationUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private GetNotificationUseCaseImpl_Factory(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationUseCaseImpl get() {
    // Each get returns a fresh use case. Sharing of the NotificationSettingsRepository depends
    // entirely on the scope of repositoryProvider.
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    return new GetNotificationUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetNotificationUseCaseImpl newInstance(NotificationSettingsRepository repository) {
    return new GetNotificationUseCaseImpl(repository);
  }
}
