/*
 * Creates GetUserStatusUseCaseImpl objects for Dagger. The create method stores a CinemaRepository
 * provider, and every get reads it once and passes the repository to newInstance.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class GetUserStatusUseCaseImpl_Factory implements Factory<GetUserStatusUseCaseImpl> {
  private final Provider<CinemaRepository> cinemaRepositoryProvider;

  private GetUserStatusUseCaseImpl_Factory(Provider<CinemaRepository> cinemaRepositoryProvider) {
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
  }

  @Override
  public GetUserStatusUseCaseImpl get() {
    return newInstance(cinemaRepositoryProvider.get());
  }

  public static GetUserStatusUseCaseImpl_Factory create(
      Provider<CinemaRepository> cinemaRepositoryProvider) {
    return new GetUserStatusUseCaseImpl_Factory(cinemaRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, skipping providers; get also
   * reaches the constructor through this method.
   */
  public static GetUserStatusUseCaseImpl newInstance(CinemaRepository cinemaRepository) {
    return new GetUserStatusUseCaseImpl(cinemaRepository);
  }
}
