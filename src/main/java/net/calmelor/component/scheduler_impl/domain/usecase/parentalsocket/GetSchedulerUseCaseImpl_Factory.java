/*
 * Builds GetSchedulerUseCaseImpl objects for Dagger. create stores a SchedulerRepository provider.
 * Each get() asks it for a repository and forwards that repository to newInstance, which
 * constructs a new use case every time.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository;

public final class GetSchedulerUseCaseImpl_Factory implements Factory<GetSchedulerUseCaseImpl> {
  private final Provider<SchedulerRepository> repositoryProvider;

  private GetSchedulerUseCaseImpl_Factory(Provider<SchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSchedulerUseCaseImpl get() {
    // Resolution is deferred to this call; constructing the factory touches no repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetSchedulerUseCaseImpl_Factory create(
      Provider<SchedulerRepository> repositoryProvider) {
    return new GetSchedulerUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from a repository the caller already has.
   */
  public static GetSchedulerUseCaseImpl newInstance(SchedulerRepository repository) {
    return new GetSchedulerUseCaseImpl(repository);
  }
}
