/*
 * Builds GetBasicSubscriptionUseCaseImpl objects for Dagger: the CinemaRepository provider given
 * to create is queried on every get call and its result goes to newInstance.
 */
package net.calmelor.feature.cinema_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class GetBasicSubscriptionUseCaseImpl_Factory implements Factory<GetBasicSubscriptionUseCaseImpl> {
  private final Provider<CinemaRepository> repoProvider;

  /**
   * Private, so create is the only way to obtain a factory; the provider is held for the factory's
   * lifetime.
   */
  private GetBasicSubscriptionUseCaseImpl_Factory(Provider<CinemaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetBasicSubscriptionUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetBasicSubscriptionUseCaseImpl_Factory create(
      Provider<CinemaRepository> repoProvider) {
    return new GetBasicSubscriptionUseCaseImpl_Factory(repoProvider);
  }

  public static GetBasicSubscriptionUseCaseImpl newInstance(CinemaRepository repo) {
    return new GetBasicSubscriptionUseCaseImpl(repo);
  }
}
