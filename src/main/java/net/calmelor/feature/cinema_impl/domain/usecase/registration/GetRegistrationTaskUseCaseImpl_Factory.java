/*
 * Supplies GetRegistrationTaskUseCaseImpl objects to Dagger, each built by newInstance from the
 * repository that the stored CinemaRepository provider returns at the moment get runs.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class GetRegistrationTaskUseCaseImpl_Factory implements Factory<GetRegistrationTaskUseCaseImpl> {
  private final Provider<CinemaRepository> cinemaRepositoryProvider;

  /**
   * Private, so factories come only from create; the provider is kept unchanged and queried later,
   * on each get call, rather than now.
   */
  private GetRegistrationTaskUseCaseImpl_Factory(
      Provider<CinemaRepository> cinemaRepositoryProvider) {
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
  }

  @Override
  public GetRegistrationTaskUseCaseImpl get() {
    return newInstance(cinemaRepositoryProvider.get());
  }

  public static GetRegistrationTaskUseCaseImpl_Factory create(
      Provider<CinemaRepository> cinemaRepositoryProvider) {
    return new GetRegistrationTaskUseCaseImpl_Factory(cinemaRepositoryProvider);
  }

  public static GetRegistrationTaskUseCaseImpl newInstance(CinemaRepository cinemaRepository) {
    return new GetRegistrationTaskUseCaseImpl(cinemaRepository);
  }
}
