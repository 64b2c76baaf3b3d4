/*
 * Builds GetRegistrationStatusUseCaseImpl objects for Dagger. The CinemaRepository provider passed
 * to create is kept in a final field. Each get call asks it for a repository and forwards that to
 * newInstance, which invokes the constructor.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class GetRegistrationStatusUseCaseImpl_Factory implements Factory<GetRegistrationStatusUseCaseImpl> {
  private final Provider<CinemaRepository> cinemaRepositoryProvider;

  private GetRegistrationStatusUseCaseImpl_Factory(
      Provider<CinemaRepository> cinemaRepositoryProvider) {
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
  }

  @Override
  public GetRegistrationStatusUseCaseImpl get() {
    // No caching here: two calls give two distinct use cases, even if the provider returns the
    // same repository.
    return newInstance(cinemaRepositoryProvider.get());
  }

  public static GetRegistrationStatusUseCaseImpl_Factory create(
      Provider<CinemaRepository> cinemaRepositoryProvider) {
    return new GetRegistrationStatusUseCaseImpl_Factory(cinemaRepositoryProvider);
  }

  public static GetRegistrationStatusUseCaseImpl newInstance(CinemaRepository cinemaRepository) {
    return new GetRegistrationStatusUseCaseImpl(cinemaRepository);
  }
}
