/*
 * Creates GetSubscriptionsUseCaseImpl objects for Dagger by reading, on every get, the
 * CinemaRepository provider passed to create and handing the result to newInstance.
 */
package net.calmelor.feature.cinema_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class GetSubscriptionsUseCaseImpl_Factory implements Factory<GetSubscriptionsUseCaseImpl> {
  private final Provider<CinemaRepository> repoProvider;

  private GetSubscriptionsUseCaseImpl_Factory(Provider<CinemaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSubscriptionsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; the provider is stored
   * as given.
   */
  public static GetSubscriptionsUseCaseImpl_Factory create(Provider<CinemaRepository> repoProvider) {
    return new GetSubscriptionsUseCaseImpl_Factory(repoProvider);
  }

  public static GetSubscriptionsUseCaseImpl newInstance(CinemaRepository repo) {
    return new GetSubscriptionsUseCaseImpl(repo);
  }
}
