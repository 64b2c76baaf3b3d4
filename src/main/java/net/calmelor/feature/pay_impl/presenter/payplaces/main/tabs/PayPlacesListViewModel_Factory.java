/*
 * Constructs PayPlacesListViewModel instances from three providers: the filter settings storage
 * plus use cases for loading and for getting pay places. get resolves all three eagerly, in
 * constructor order, and hands them to newInstance, the single place the constructor is called.
 * Every get call produces a new view model, while whether the dependencies are shared depends on
 * their own providers.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage;
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCase;
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCase;

public final class PayPlacesListViewModel_Factory implements Factory<PayPlacesListViewModel> {
  private final Provider<FiltersSettingsStorage> filtersSettingsStorageProvider;

  private final Provider<LoadPayPlacesUseCase> loadPayPlacesUseCaseProvider;

  private final Provider<GetPayPlacesUseCase> getPayPlacesUseCaseProvider;

  private PayPlacesListViewModel_Factory(
      Provider<FiltersSettingsStorage> filtersSettingsStorageProvider,
      Provider<LoadPayPlacesUseCase> loadPayPlacesUseCaseProvider,
      Provider<GetPayPlacesUseCase> getPayPlacesUseCaseProvider) {
    this.filtersSettingsStorageProvider = filtersSettingsStorageProvider;
    this.loadPayPlacesUseCaseProvider = loadPayPlacesUseCaseProvider;
    this.getPayPlacesUseCaseProvider = getPayPlacesUseCaseProvider;
  }

  @Override
  public PayPlacesListViewModel get() {
    // Providers are queried left to right (storage, then load use case, then get use case); an
    // exception from one stops the later ones and no view model is made.
    return newInstance(filtersSettingsStorageProvider.get(), loadPayPlacesUseCaseProvider.get(), getPayPlacesUseCaseProvider.get());
  }

  public static PayPlacesListViewModel_Factory create(
      Provider<FiltersSettingsStorage> filtersSettingsStorageProvider,
      Provider<LoadPayPlacesUseCase> loadPayPlacesUseCaseProvider,
      Provider<GetPayPlacesUseCase> getPayPlacesUseCaseProvider) {
    return new PayPlacesListViewModel_Factory(filtersSettingsStorageProvider, loadPayPlacesUseCaseProvider, getPayPlacesUseCaseProvider);
  }

  public static PayPlacesListViewModel newInstance(
      FiltersSettingsStorage filtersSettingsStorage, LoadPayPlacesUseCase loadPayPlacesUseCase,
      GetPayPlacesUseCase getPayPlacesUseCase) {
    return new PayPlacesListViewModel(filtersSettingsStorage, loadPayPlacesUseCase, getPayPlacesUseCase);
  }
}
