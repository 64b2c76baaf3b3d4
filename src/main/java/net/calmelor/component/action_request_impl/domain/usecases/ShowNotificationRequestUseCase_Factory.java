/*
 * Delivers ShowNotificationRequestUseCase objects that wrap an ActionRequestRepository. create
 * keeps the repository provider, and get() requests a repository at call time and passes it
 * through newInstance to the constructor. Callers holding a repository may call newInstance
 * directly.
 */
package net.calmelor.component.action_request_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository;

public final class ShowNotificationRequestUseCase_Factory implements Factory<ShowNotificationRequestUseCase> {
  private final Provider<ActionRequestRepository> actionRequestRepositoryProvider;

  private ShowNotificationRequestUseCase_Factory(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    this.actionRequestRepositoryProvider = actionRequestRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ShowNotificationRequestUseCase get() {
    // The provider is consulted on every call, and a new use case is constructed each time.
    return newInstance(actionRequestRepositoryProvider.get());
  }

  public static ShowNotificationRequestUseCase_Factory create(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    return new ShowNotificationRequestUseCase_Factory(actionRequestRepositoryProvider);
  }

  public static ShowNotificationRequestUseCase newInstance(
      ActionRequestRepository actionRequestRepository) {
    return new ShowNotificationRequestUseCase(actionRequestRepository);
  }
}
