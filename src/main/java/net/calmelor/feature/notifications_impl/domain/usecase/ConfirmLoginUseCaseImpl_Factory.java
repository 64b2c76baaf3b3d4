/*
 * Builds ConfirmLoginUseCaseImpl objects for Dagger: create stores a NotificationRepository
 * provider, and get resolves a repository from it and passes it to newInstance, which calls the
 * use case constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;

public final class ConfirmLoginUseCaseImpl_Factory implements Factory<ConfirmLoginUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  private ConfirmLoginUseCaseImpl_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmLoginUseCaseImpl get() {
    // Each call constructs a separate use case, and nothing is cached by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmLoginUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new ConfirmLoginUseCaseImpl_Factory(repositoryProvider);
  }

  public static ConfirmLoginUseCaseImpl newInstance(NotificationRepository repository) {
    return new ConfirmLoginUseCaseImpl(repository);
  }
}
