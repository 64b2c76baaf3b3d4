/*
 * Builds ConfirmUserPhoneWithCodeUseCaseImpl objects for Dagger from a
 * NotificationSettingsRepository provider: get resolves a repository and hands it to newInstance,
 * which runs the use case constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository;

public final class ConfirmUserPhoneWithCodeUseCaseImpl_Factory implements Factory<ConfirmUserPhoneWithCodeUseCaseImpl> {
  private final Provider<NotificationSettingsRepository> repositoryProvider;

  private ConfirmUserPhoneWithCodeUseCaseImpl_Factory(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmUserPhoneWithCodeUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmUserPhoneWithCodeUseCaseImpl_Factory create(
      Provider<NotificationSettingsRepository> repositoryProvider) {
    return new ConfirmUserPhoneWithCodeUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, letting code that already holds one build the use case without
   * going through a provider.
   */
  public static ConfirmUserPhoneWithCodeUseCaseImpl newInstance(
      NotificationSettingsRepository repository) {
    return new ConfirmUserPhoneWithCodeUseCaseImpl(repository);
  }
}
