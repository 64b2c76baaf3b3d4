/*
 * Makes GetEmailUseCaseImpl instances. create stores a repository provider, and get resolves that
 * provider on every call before passing the repository to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.presenter.settings.repository.NotificationSettingsRepository;

public final class GetEmailUseCaseImpl_Factory implements Factory<GetEmailUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private GetEmailUseCaseImpl_Factory(Provider<NotificationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEmailUseCaseImpl get() {
    // Nothing is cached here, so two get calls give two separate use case objects. The repository
    // instance they hold may still be shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetEmailUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    return new GetEmailUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetEmailUseCaseImpl newInstance(NotificationSettingsRepository repository) {
    return new GetEmailUseCaseImpl(repository);
  }
}
