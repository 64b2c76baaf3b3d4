/*
 * Creates MainViewModel instances from three providers for the FAQ use case, the registration
 * status use case and analytics tracking. create stores the providers, get resolves all three and
 * forwards them to newInstance, and newInstance calls the constructor, so each get yields a new
 * view model.
 */
package net.calmelor.feature.cinema_impl.presenter.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.domain.usecase.GetFaqUseCase;
import net.calmelor.feature.cinema_impl.domain.usecase.registration.GetRegistrationStatusUseCase;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetFaqUseCase> getFaqUseCaseProvider;

  private final Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider;

  private final Provider<TrackApi> trackApiProvider;

  private MainViewModel_Factory(Provider<GetFaqUseCase> getFaqUseCaseProvider,
      Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
    this.getRegistrationStatusUseCaseProvider = getRegistrationStatusUseCaseProvider;
    this.trackApiProvider = trackApiProvider;
  }

  /**
   * Resolves the FAQ provider first, then registration status, then tracking; a provider that
   * throws stops construction before the later ones run.
   */
  @Override
  public MainViewModel get() {
    return newInstance(getFaqUseCaseProvider.get(), getRegistrationStatusUseCaseProvider.get(), trackApiProvider.get());
  }

  public static MainViewModel_Factory create(Provider<GetFaqUseCase> getFaqUseCaseProvider,
      Provider<GetRegistrationStatusUseCase> getRegistrationStatusUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    return new MainViewModel_Factory(getFaqUseCaseProvider, getRegistrationStatusUseCaseProvider, trackApiProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, with the
   * arguments in constructor order.
   */
  public static MainViewModel newInstance(GetFaqUseCase getFaqUseCase,
      GetRegistrationStatusUseCase getRegistrationStatusUseCase, TrackApi trackApi) {
    return new MainViewModel(getFaqUseCase, getRegistrationStatusUseCase, trackApi);
  }
}
