/*
 * Yields ShowAutostartRequestUseCase objects backed by an ActionRequestRepository. create records
 * the provider, and each get() draws a repository from it and hands it to newInstance. newInstance
 * is the only code that calls the use case constructor.
 */
package net.calmelor.component.action_request_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository;

public final class ShowAutostartRequestUseCase_Factory implements Factory<ShowAutostartRequestUseCase> {
  private final Provider<ActionRequestRepository> actionRequestRepositoryProvider;

  private ShowAutostartRequestUseCase_Factory(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    this.actionRequestRepositoryProvider = actionRequestRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ShowAutostartRequestUseCase get() {
    // Each invocation creates a distinct use case, even if the provider returns the same
    // repository.
    return newInstance(actionRequestRepositoryProvider.get());
  }

  public static ShowAutostartRequestUseCase_Factory create(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    return new ShowAutostartRequestUseCase_Factory(actionRequestRepositoryProvider);
  }

  public static ShowAutostartRequestUseCase newInstance(
      ActionRequestRepository actionRequestRepository) {
    return new ShowAutostartRequestUseCase(actionRequestRepository);
  }
}
