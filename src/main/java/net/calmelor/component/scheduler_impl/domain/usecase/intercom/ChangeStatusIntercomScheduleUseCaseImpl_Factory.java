/*
 * Builds ChangeStatusIntercomScheduleUseCaseImpl objects: create wraps an intercom scheduler
 * repository provider, and each get() resolves it and passes the repository to newInstance, which
 * calls the constructor.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.intercom.IntercomSchedulerRepository;

public final class ChangeStatusIntercomScheduleUseCaseImpl_Factory implements Factory<ChangeStatusIntercomScheduleUseCaseImpl> {
  private final Provider<IntercomSchedulerRepository> repositoryProvider;

  /**
   * Private, so create is the entry point; the provider is stored without a null check and is not
   * called until get().
   */
  private ChangeStatusIntercomScheduleUseCaseImpl_Factory(
      Provider<IntercomSchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeStatusIntercomScheduleUseCaseImpl get() {
    // A new use case is created on every call, while whether the repository is shared depends on
    // its provider.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeStatusIntercomScheduleUseCaseImpl_Factory create(
      Provider<IntercomSchedulerRepository> repositoryProvider) {
    return new ChangeStatusIntercomScheduleUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, without any provider.
   */
  public static ChangeStatusIntercomScheduleUseCaseImpl newInstance(
      IntercomSchedulerRepository repository) {
    return new ChangeStatusIntercomScheduleUseCaseImpl(repository);
  }
}
