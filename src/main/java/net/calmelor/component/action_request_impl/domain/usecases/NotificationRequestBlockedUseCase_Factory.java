/*
 * Turns an ActionRequestRepository provider into NotificationRequestBlockedUseCase objects. The
 * private constructor leaves create as the only entry point. get() pulls a repository and routes
 * it through newInstance, the single place where the use case constructor is invoked.
 */
package net.calmelor.component.action_request_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository;

public final class NotificationRequestBlockedUseCase_Factory implements Factory<NotificationRequestBlockedUseCase> {
  private final Provider<ActionRequestRepository> actionRequestRepositoryProvider;

  private NotificationRequestBlockedUseCase_Factory(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    this.actionRequestRepositoryProvider = actionRequestRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public NotificationRequestBlockedUseCase get() {
    // A separate use case is built per call; whether the repository is shared across them depends
    // on the provider passed to create.
    return newInstance(actionRequestRepositoryProvider.get());
  }

  public static NotificationRequestBlockedUseCase_Factory create(
      Provider<ActionRequestRepository> actionRequestRepositoryProvider) {
    return new NotificationRequestBlockedUseCase_Factory(actionRequestRepositoryProvider);
  }

  public static NotificationRequestBlockedUseCase newInstance(
      ActionRequestRepository actionRequestRepository) {
    return new NotificationRequestBlockedUseCase(actionRequestRepository);
  }
}
