/*
 * Supplies CallBackLaterUseCaseImpl instances through Dagger's Factory interface. create() keeps a
 * ProcessingConnectionRepository provider, and get() resolves it on each call and builds a new use
 * case via newInstance(). newInstance() can also be called directly with a repository already
 * obtained.
 */
package net.calmelor.feature.promotions_impl.domain.callbacklater;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class CallBackLaterUseCaseImpl_Factory implements Factory<CallBackLaterUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repositoryProvider;

  private CallBackLaterUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallBackLaterUseCaseImpl get() {
    // Nothing is cached in this factory, so every call yields a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static CallBackLaterUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repositoryProvider) {
    return new CallBackLaterUseCaseImpl_Factory(repositoryProvider);
  }

  public static CallBackLaterUseCaseImpl newInstance(
      ProcessingConnectionRepository repository) {
    return new CallBackLaterUseCaseImpl(repository);
  }
}
