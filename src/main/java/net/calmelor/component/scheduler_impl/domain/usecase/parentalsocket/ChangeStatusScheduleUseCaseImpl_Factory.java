/*
 * Supplies ChangeStatusScheduleUseCaseImpl to Dagger. The factory holds only a SchedulerRepository
 * provider, set once through create. Every get() resolves a repository from it and passes that
 * repository to newInstance, so each request produces a separate use case object.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository;

public final class ChangeStatusScheduleUseCaseImpl_Factory implements Factory<ChangeStatusScheduleUseCaseImpl> {
  private final Provider<SchedulerRepository> repositoryProvider;

  private ChangeStatusScheduleUseCaseImpl_Factory(Provider<SchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeStatusScheduleUseCaseImpl get() {
    // Repository lookup happens per call; this class stores no result between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeStatusScheduleUseCaseImpl_Factory create(
      Provider<SchedulerRepository> repositoryProvider) {
    return new ChangeStatusScheduleUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static constructor path that takes the repository directly instead of a provider.
   */
  public static ChangeStatusScheduleUseCaseImpl newInstance(SchedulerRepository repository) {
    return new ChangeStatusScheduleUseCaseImpl(repository);
  }
}
