/*
 * Gives Dagger RegisterUserUseCaseImpl objects; the CinemaRepository provider stored by create is
 * read on each get call and its result passed to newInstance.
 */
package net.calmelor.feature.cinema_impl.domain.usecase.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class RegisterUserUseCaseImpl_Factory implements Factory<RegisterUserUseCaseImpl> {
  private final Provider<CinemaRepository> cinemaRepositoryProvider;

  private RegisterUserUseCaseImpl_Factory(Provider<CinemaRepository> cinemaRepositoryProvider) {
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
  }

  @Override
  public RegisterUserUseCaseImpl get() {
    // The provider is queried at call time, not when the factory is made, so a change in what it
    // returns shows up in the next use case built.
    return newInstance(cinemaRepositoryProvider.get());
  }

  public static RegisterUserUseCaseImpl_Factory create(
      Provider<CinemaRepository> cinemaRepositoryProvider) {
    return new RegisterUserUseCaseImpl_Factory(cinemaRepositoryProvider);
  }

  public static RegisterUserUseCaseImpl newInstance(CinemaRepository cinemaRepository) {
    return new RegisterUserUseCaseImpl(cinemaRepository);
  }
}
