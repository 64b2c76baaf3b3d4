/*
 * Builds GetIntercomSchedulerUseCaseImpl objects: create wraps an intercom scheduler repository
 * provider, and each get() resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository;

public final class GetIntercomSchedulerUseCaseImpl_Factory implements Factory<GetIntercomSchedulerUseCaseImpl> {
  private final Provider<IntercomSchedulerRepository> repositoryProvider;

  /**
   * Private, so create is the entry point; the provider is stored unchecked and is first called in
   * get().
   */
  private GetIntercomSchedulerUseCaseImpl_Factory(
      Provider<IntercomSchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntercomSchedulerUseCaseImpl get() {
    // A new use case is created on every call, while whether the repository is shared depends on
    // its provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetIntercomSchedulerUseCaseImpl_Factory create(
      Provider<IntercomSchedulerRepository> repositoryProvider) {
    return new GetIntercomSchedulerUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static GetIntercomSchedulerUseCaseImpl newInstance(
      IntercomSchedulerRepository repository) {
    return new GetIntercomSchedulerUseCaseImpl(repository);
  }
}
