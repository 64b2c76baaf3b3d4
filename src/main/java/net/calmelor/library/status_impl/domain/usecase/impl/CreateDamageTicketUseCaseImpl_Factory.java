/*
 * Builds CreateDamageTicketUseCaseImpl objects for Dagger. The factory keeps a Provider of
 * ServiceStatusRepository, and each get() pulls a repository from it and passes it to newInstance,
 * which calls the constructor.
 */
package net.calmelor.library.status_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.status_impl.data.repository.ServiceStatusRepository;

public final class CreateDamageTicketUseCaseImpl_Factory implements Factory<CreateDamageTicketUseCaseImpl> {
  private final Provider<ServiceStatusRepository> repositoryProvider;

  private CreateDamageTicketUseCaseImpl_Factory(
      Provider<ServiceStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateDamageTicketUseCaseImpl get() {
    // The provider is asked on every call, so each use case gets whatever repository the provider
    // returns at that moment, while the use case itself is a new object each time.
    return newInstance(repositoryProvider.get());
  }

  public static CreateDamageTicketUseCaseImpl_Factory create(
      Provider<ServiceStatusRepository> repositoryProvider) {
    return new CreateDamageTicketUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateDamageTicketUseCaseImpl newInstance(
      ServiceStatusRepository repository) {
    return new CreateDamageTicketUseCaseImpl(repository);
  }
}
