/*
 * Creates ReadNotificationsUseCase objects from a single ServicesRepository dependency. create
 * keeps the provider, get resolves it and forwards the repository to newInstance, which runs the
 * constructor; nothing is cached, so each get returns a new use case.
 */
package net.calmelor.feature.services_impl.domain.services.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository;

public final class ReadNotificationsUseCase_Factory implements Factory<ReadNotificationsUseCase> {
  private final Provider<ServicesRepository> repositoryProvider;

  private ReadNotificationsUseCase_Factory(Provider<ServicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadNotificationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReadNotificationsUseCase_Factory create(
      Provider<ServicesRepository> repositoryProvider) {
    return new ReadNotificationsUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers entirely when the caller already holds a repository.
   */
  public static ReadNotificationsUseCase newInstance(ServicesRepository repository) {
    return new ReadNotificationsUseCase(repository);
  }
}
