/*
 * Supplies AddSubscriptionUseCaseImpl objects to Dagger. The create method wraps a
 * CinemaRepository provider, and every get call pulls a repository from it and passes it to
 * newInstance, which runs the constructor.
 */
package net.calmelor.feature.cinema_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class AddSubscriptionUseCaseImpl_Factory implements Factory<AddSubscriptionUseCaseImpl> {
  private final Provider<CinemaRepository> repositoryProvider;

  private AddSubscriptionUseCaseImpl_Factory(Provider<CinemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddSubscriptionUseCaseImpl get() {
    // The factory keeps no instance, so each call constructs a new use case around whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AddSubscriptionUseCaseImpl_Factory create(
      Provider<CinemaRepository> repositoryProvider) {
    return new AddSubscriptionUseCaseImpl_Factory(repositoryProvider);
  }

  public static AddSubscriptionUseCaseImpl newInstance(CinemaRepository repository) {
    return new AddSubscriptionUseCaseImpl(repository);
  }
}
