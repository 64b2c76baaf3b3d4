/*
 * Builds EmailConfirmUseCaseImpl objects for Dagger from a NotificationSettingsRepository
 * provider, the same repository type the phone confirmation factory depends on. get resolves a
 * repository and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository;

public final class EmailConfirmUseCaseImpl_Factory implements Factory<EmailConfirmUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private EmailConfirmUseCaseImpl_Factory(Provider<NotificationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailConfirmUseCaseImpl get() {
    // A new use case results from every call, and the repository object is whatever the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static EmailConfirmUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    return new EmailConfirmUseCaseImpl_Factory(repositoryProvider);
  }

  public static EmailConfirmUseCaseImpl newInstance(NotificationSettingsRepository repository) {
    return new EmailConfirmUseCaseImpl(repository);
  }
}
