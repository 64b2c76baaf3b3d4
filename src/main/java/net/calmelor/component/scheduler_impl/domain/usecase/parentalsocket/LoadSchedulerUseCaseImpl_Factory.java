/*
 * Supplies LoadSchedulerUseCaseImpl to Dagger from a SchedulerRepository. create keeps the
 * repository provider. Every get() resolves a repository and passes it to newInstance, so each
 * request returns a newly built use case.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository;

public final class LoadSchedulerUseCaseImpl_Factory implements Factory<LoadSchedulerUseCaseImpl> {
  private final Provider<SchedulerRepository> repositoryProvider;

  private LoadSchedulerUseCaseImpl_Factory(Provider<SchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadSchedulerUseCaseImpl get() {
    // The repository is looked up per call instead of being held by the factory.
    return newInstance(repositoryProvider.get());
  }

  public static LoadSchedulerUseCaseImpl_Factory create(
      Provider<SchedulerRepository> repositoryProvider) {
    return new LoadSchedulerUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, outside any provider.
   */
  public static LoadSchedulerUseCaseImpl newInstance(SchedulerRepository repository) {
    return new LoadSchedulerUseCaseImpl(repository);
  }
}
