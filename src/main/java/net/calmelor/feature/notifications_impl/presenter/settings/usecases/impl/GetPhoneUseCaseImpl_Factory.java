/*
 * Produces GetPhoneUseCaseImpl instances. get pulls a NotificationSettingsRepository from the
 * stored provider and passes it to newInstance, which constructs the use case directly.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.presenter.settings.repository.NotificationSettingsRepository;

public final class GetPhoneUseCaseImpl_Factory implements Factory<GetPhoneUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private GetPhoneUseCaseImpl_Factory(Provider<NotificationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPhoneUseCaseImpl get() {
    // No instance is kept between calls, so every get creates a new GetPhoneUseCaseImpl.
    return newInstance(repositoryProvider.get());
  }

  public static GetPhoneUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    return new GetPhoneUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPhoneUseCaseImpl newInstance(NotificationSettingsRepository repository) {
    return new GetPhoneUseCaseImpl(repository);
  }
}
