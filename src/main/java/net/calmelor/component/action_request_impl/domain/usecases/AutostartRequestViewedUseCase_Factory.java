/*
 * Makes AutostartRequestViewedUseCase instances that depend only on an ActionRequestRepository.
 * The repository arrives through the provider given to create and is requested in get(), which
 * defers to newInstance. newInstance can also be called directly by a caller that already has a
 * repository.
 */
package net.calmelor.component.action_request_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository;

public final class AutostartRequestViewedUseCase_Factory implements Factory<AutostartRequestViewedUseCase> {
  private final Provider<ActionRequestRepository> actionRequestRepositoryProvider;

  private AutostartRequestViewedUseCase_Factory(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    this.actionRequestRepositoryProvider = actionRequestRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AutostartRequestViewedUseCase get() {
    // Nothing is cached here: each get() queries the provider and constructs a new use case.
    return newInstance(actionRequestRepositoryProvider.get());
  }

  public static AutostartRequestViewedUseCase_Factory create(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    return new AutostartRequestViewedUseCase_Factory(actionRequestRepositoryProvider);
  }

  public static AutostartRequestViewedUseCase newInstance(
      ActionRequestRepository actionRequestRepository) {
    return new AutostartRequestViewedUseCase(actionRequestRepository);
  }
}
