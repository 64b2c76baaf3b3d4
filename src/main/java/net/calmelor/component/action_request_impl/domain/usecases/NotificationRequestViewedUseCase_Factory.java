/*
 * Produces NotificationRequestViewedUseCase objects, each wrapping the ActionRequestRepository
 * obtained from the stored provider. create binds the provider, and get() resolves it at call time
 * and delegates construction to newInstance, which passes the repository to the constructor.
 */
package net.calmelor.component.action_request_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository;

public final class NotificationRequestViewedUseCase_Factory implements Factory<NotificationRequestViewedUseCase> {
  private final Provider<ActionRequestRepository> actionRequestRepositoryProvider;

  private NotificationRequestViewedUseCase_Factory(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    this.actionRequestRepositoryProvider = actionRequestRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public NotificationRequestViewedUseCase get() {
    // Resolving the provider here rather than in the constructor means no repository is requested
    // until a use case is actually needed.
    return newInstance(actionRequestRepositoryProvider.get());
  }

  public static NotificationRequestViewedUseCase_Factory create(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    return new NotificationRequestViewedUseCase_Factory(actionRequestRepositoryProvider);
  }

  public static NotificationRequestViewedUseCase newInstance(
      ActionRequestRepository actionRequestRepository) {
    return new NotificationRequestViewedUseCase(actionRequestRepository);
  }
}
