/*
 * Creates DeleteSchedulerUseCaseImpl objects for Dagger. create captures a SchedulerRepository
 * provider. get() obtains a repository from it on demand and hands it to newInstance, which builds
 * a new use case each time.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository;

public final class DeleteSchedulerUseCaseImpl_Factory implements Factory<DeleteSchedulerUseCaseImpl> {
  private final Provider<SchedulerRepository> repositoryProvider;

  private DeleteSchedulerUseCaseImpl_Factory(Provider<SchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSchedulerUseCaseImpl get() {
    // Because the repository is resolved here rather than in the constructor, the factory can be
    // created before any repository exists.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSchedulerUseCaseImpl_Factory create(
      Provider<SchedulerRepository> repositoryProvider) {
    return new DeleteSchedulerUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Usable without the graph when a repository is already at hand.
   */
  public static DeleteSchedulerUseCaseImpl newInstance(SchedulerRepository repository) {
    return new DeleteSchedulerUseCaseImpl(repository);
  }
}
