/*
 * Supplies an AutostartRequestBlockedUseCase built around an ActionRequestRepository. create
 * stores the repository provider, and get() reads it and passes the repository to newInstance.
 * Only newInstance runs the constructor, so both paths produce the use case the same way.
 */
package net.calmelor.component.action_request_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository;

public final class AutostartRequestBlockedUseCase_Factory implements Factory<AutostartRequestBlockedUseCase> {
  private final Provider<ActionRequestRepository> actionRequestRepositoryProvider;

  private AutostartRequestBlockedUseCase_Factory(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    this.actionRequestRepositoryProvider = actionRequestRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AutostartRequestBlockedUseCase get() {
    // The repository is fetched anew at each call, and a new use case object is returned every
    // time.
    return newInstance(actionRequestRepositoryProvider.get());
  }

  public static AutostartRequestBlockedUseCase_Factory create(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    return new AutostartRequestBlockedUseCase_Factory(actionRequestRepositoryProvider);
  }

  public static AutostartRequestBlockedUseCase newInstance(
      ActionRequestRepository actionRequestRepository) {
    return new AutostartRequestBlockedUseCase(actionRequestRepository);
  }
}
