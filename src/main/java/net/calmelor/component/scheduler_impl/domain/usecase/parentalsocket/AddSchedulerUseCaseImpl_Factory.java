/*
 * Builds AddSchedulerUseCaseImpl objects for Dagger from a SchedulerRepository. create stores the
 * repository provider. get() then resolves a repository and forwards it to newInstance, which
 * returns a new use case on every call.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository;

public final class AddSchedulerUseCaseImpl_Factory implements Factory<AddSchedulerUseCaseImpl> {
  private final Provider<SchedulerRepository> repositoryProvider;

  private AddSchedulerUseCaseImpl_Factory(Provider<SchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddSchedulerUseCaseImpl get() {
    // The repository is fetched lazily here, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static AddSchedulerUseCaseImpl_Factory create(
      Provider<SchedulerRepository> repositoryProvider) {
    return new AddSchedulerUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets code outside the graph construct the use case from a repository it already holds.
   */
  public static AddSchedulerUseCaseImpl newInstance(SchedulerRepository repository) {
    return new AddSchedulerUseCaseImpl(repository);
  }
}
