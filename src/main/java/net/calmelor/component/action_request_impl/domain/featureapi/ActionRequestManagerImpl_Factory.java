/*
 * Builds an ActionRequestManagerImpl from an ActionRequestRepository and an Android Context, each
 * pulled from its own provider when get() is called. create stores the two providers, and
 * newInstance calls the constructor directly for callers that already have both objects.
 */
package net.calmelor.component.action_request_impl.domain.featureapi;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository;

public final class ActionRequestManagerImpl_Factory implements Factory<ActionRequestManagerImpl> {
  private final Provider<ActionRequestRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private ActionRequestManagerImpl_Factory(Provider<ActionRequestRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ActionRequestManagerImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // context provider. Every call constructs a new manager through newInstance.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static ActionRequestManagerImpl_Factory create(
      Provider<ActionRequestRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ActionRequestManagerImpl_Factory(repositoryProvider, contextProvider);
  }

  public static ActionRequestManagerImpl newInstance(ActionRequestRepository repository,
      Context context) {
    return new ActionRequestManagerImpl(repository, context);
  }
}
