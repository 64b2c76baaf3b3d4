/*
 * Builds ActivationNfcViewModel instances from two providers, the SmartKeysApiService and the
 * SmartKeysRepository. create stores both, get resolves them afresh on each call in that order,
 * and newInstance passes them to the constructor. The view model receives the API service directly
 * as well as the repository.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;

public final class ActivationNfcViewModel_Factory implements Factory<ActivationNfcViewModel> {
  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<SmartKeysRepository> smartKeysRepositoryProvider;

  private ActivationNfcViewModel_Factory(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
    this.smartKeysRepositoryProvider = smartKeysRepositoryProvider;
  }

  @Override
  public ActivationNfcViewModel get() {
    // Each call yields a new view model, so any reuse across calls has to come from the caller,
    // not from this factory.
    return newInstance(smartKeysApiServiceProvider.get(), smartKeysRepositoryProvider.get());
  }

  public static ActivationNfcViewModel_Factory create(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider) {
    return new ActivationNfcViewModel_Factory(smartKeysApiServiceProvider, smartKeysRepositoryProvider);
  }

  public static ActivationNfcViewModel newInstance(SmartKeysApiService smartKeysApiService,
      SmartKeysRepository smartKeysRepository) {
    return new ActivationNfcViewModel(smartKeysApiService, smartKeysRepository);
  }
}
