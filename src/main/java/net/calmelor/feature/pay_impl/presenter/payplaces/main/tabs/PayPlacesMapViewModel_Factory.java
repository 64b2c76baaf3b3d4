/*
 * Constructs PayPlacesMapViewModel instances from four providers: filter settings storage, a user
 * address use case, and the load and get pay places use cases. Compared with the list view model
 * factory, the only extra input is the user address use case. create stores the providers, get
 * resolves all four eagerly, and newInstance calls the constructor, so argument order there must
 * match the constructor's parameter order.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage;
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCase;
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCase;
import net.calmelor.feature.pay_impl.domain.userAddress.GetUserAddressUseCase;

public final class PayPlacesMapViewModel_Factory implements Factory<PayPlacesMapViewModel> {
  private final Provider<FiltersSettingsStorage> filtersSettingsStorageProvider;

  private final Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider;

  private final Provider<LoadPayPlacesUseCase> loadPayPlacesUseCaseProvider;

  private final Provider<GetPayPlacesUseCase> getPayPlacesUseCaseProvider;

  private PayPlacesMapViewModel_Factory(
      Provider<FiltersSettingsStorage> filtersSettingsStorageProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<LoadPayPlacesUseCase> loadPayPlacesUseCaseProvider,
      Provider<GetPayPlacesUseCase> getPayPlacesUseCaseProvider) {
    this.filtersSettingsStorageProvider = filtersSettingsStorageProvider;
    this.getUserAddressUseCaseProvider = getUserAddressUseCaseProvider;
    this.loadPayPlacesUseCaseProvider = loadPayPlacesUseCaseProvider;
    this.getPayPlacesUseCaseProvider = getPayPlacesUseCaseProvider;
  }

  @Override
  public PayPlacesMapViewModel get() {
    // Each call resolves every provider once, in the order storage, user address, load, get, and
    // returns a fresh view model; a failure in one provider prevents the remaining ones from being
    // queried.
    return newInstance(filtersSettingsStorageProvider.get(), getUserAddressUseCaseProvider.get(), loadPayPlacesUseCaseProvider.get(), getPayPlacesUseCaseProvider.get());
  }

  public static PayPlacesMapViewModel_Factory create(
      Provider<FiltersSettingsStorage> filtersSettingsStorageProvider,
      Provider<GetUserAddressUseCase> getUserAddressUseCaseProvider,
      Provider<LoadPayPlacesUseCase> loadPayPlacesUseCaseProvider,
      Provider<GetPayPlacesUseCase> getPayPlacesUseCaseProvider) {
    return new PayPlacesMapViewModel_Factory(filtersSettingsStorageProvider, getUserAddressUseCaseProvider, loadPayPlacesUseCaseProvider, getPayPlacesUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller outside the injection graph can build the
   * view model directly.
   */
  public static PayPlacesMapViewModel newInstance(FiltersSettingsStorage filtersSettingsStorage,
      GetUserAddressUseCase getUserAddressUseCase, LoadPayPlacesUseCase loadPayPlacesUseCase,
      GetPayPlacesUseCase getPayPlacesUseCase) {
    return new PayPlacesMapViewModel(filtersSettingsStorage, getUserAddressUseCase, loadPayPlacesUseCase, getPayPlacesUseCase);
  }
}
