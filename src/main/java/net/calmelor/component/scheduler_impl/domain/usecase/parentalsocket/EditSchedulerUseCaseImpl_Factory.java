/*
 * Produces EditSchedulerUseCaseImpl instances for Dagger. A SchedulerRepository provider is
 * captured by create. Every get() resolves one repository and passes it to newInstance, yielding a
 * new use case per call.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.parentalsocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.domain.repository.parentalsocket.SchedulerRepository;

public final class EditSchedulerUseCaseImpl_Factory implements Factory<EditSchedulerUseCaseImpl> {
  private final Provider<SchedulerRepository> repositoryProvider;

  private EditSchedulerUseCaseImpl_Factory(Provider<SchedulerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditSchedulerUseCaseImpl get() {
    // Nothing is cached here, so repeated calls build separate use case objects over whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static EditSchedulerUseCaseImpl_Factory create(
      Provider<SchedulerRepository> repositoryProvider) {
    return new EditSchedulerUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository, bypassing the provider.
   */
  public static EditSchedulerUseCaseImpl newInstance(SchedulerRepository repository) {
    return new EditSchedulerUseCaseImpl(repository);
  }
}
