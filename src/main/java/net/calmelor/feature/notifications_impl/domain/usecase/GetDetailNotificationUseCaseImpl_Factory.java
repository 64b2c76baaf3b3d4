/*
 * Builds GetDetailNotificationUseCaseImpl objects for Dagger from a NotificationRepository
 * provider, the same repository type the login confirmation factory uses. get resolves a
 * repository, and newInstance passes it to the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;

public final class GetDetailNotificationUseCaseImpl_Factory implements Factory<GetDetailNotificationUseCaseImpl> {
  private final Provider<NotificationRepository> repositoryProvider;

  private GetDetailNotificationUseCaseImpl_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDetailNotificationUseCaseImpl get() {
    // Each call makes a new use case and asks the provider again for its repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetDetailNotificationUseCaseImpl_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new GetDetailNotificationUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetDetailNotificationUseCaseImpl newInstance(NotificationRepository repository) {
    return new GetDetailNotificationUseCaseImpl(repository);
  }
}
