/*
 * Produces GetMarketLinkUseCaseImpl objects for Dagger. The create method stores a
 * CinemaRepository provider, and get pulls from it each time before calling newInstance.
 */
package net.calmelor.feature.cinema_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class GetMarketLinkUseCaseImpl_Factory implements Factory<GetMarketLinkUseCaseImpl> {
  private final Provider<CinemaRepository> repoProvider;

  private GetMarketLinkUseCaseImpl_Factory(Provider<CinemaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMarketLinkUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetMarketLinkUseCaseImpl_Factory create(Provider<CinemaRepository> repoProvider) {
    return new GetMarketLinkUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Static, so the use case can be built straight from a repository, as get does, without any
   * provider involved.
   */
  public static GetMarketLinkUseCaseImpl newInstance(CinemaRepository repo) {
    return new GetMarketLinkUseCaseImpl(repo);
  }
}
