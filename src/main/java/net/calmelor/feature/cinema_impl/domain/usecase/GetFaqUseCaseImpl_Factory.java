/*
 * Gives Dagger GetFaqUseCaseImpl objects, each built by newInstance from the repository that the
 * stored CinemaRepository provider returns on that get call.
 */
package net.calmelor.feature.cinema_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class GetFaqUseCaseImpl_Factory implements Factory<GetFaqUseCaseImpl> {
  private final Provider<CinemaRepository> repoProvider;

  private GetFaqUseCaseImpl_Factory(Provider<CinemaRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetFaqUseCaseImpl get() {
    // Builds a new use case on each call; only the repository may be shared, depending on the
    // provider.
    return newInstance(repoProvider.get());
  }

  public static GetFaqUseCaseImpl_Factory create(Provider<CinemaRepository> repoProvider) {
    return new GetFaqUseCaseImpl_Factory(repoProvider);
  }

  public static GetFaqUseCaseImpl newInstance(CinemaRepository repo) {
    return new GetFaqUseCaseImpl(repo);
  }
}
