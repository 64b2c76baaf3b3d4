/*
 * Assembles an AddressViewModel from four dependencies: the repository, query search, the
 * account-list use case and the simple-address feature API, each resolved through its own
 * provider. get() pulls all four and passes them in that order to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready objects.
 */
package net.calmelor.component.address_impl.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.address_impl.data.AddressRepository;
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;
import net.calmelor.library.core_common.search.QuerySearch;
import net.calmelor.simpleaddress.di.SimpleAddressFeatureApi;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  /**
   * The fields hold providers rather than values, so dependencies are resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<AddressRepository> repositoryProvider;

  private final Provider<QuerySearch> querySearchProvider;

  private final Provider<GetAccountListUseCase> accountListProvider;

  private final Provider<SimpleAddressFeatureApi> simpleAddressFeatureApiProvider;

  private AddressViewModel_Factory(Provider<AddressRepository> repositoryProvider,
      Provider<QuerySearch> querySearchProvider,
      Provider<GetAccountListUseCase> accountListProvider,
      Provider<SimpleAddressFeatureApi> simpleAddressFeatureApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.querySearchProvider = querySearchProvider;
    this.accountListProvider = accountListProvider;
    this.simpleAddressFeatureApiProvider = simpleAddressFeatureApiProvider;
  }

  @Override
  public AddressViewModel get() {
    // Each get() asks all four providers again and builds a new view model, so nothing is shared
    // between calls beyond what the providers themselves return.
    return newInstance(repositoryProvider.get(), querySearchProvider.get(), accountListProvider.get(), simpleAddressFeatureApiProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<AddressRepository> repositoryProvider,
      Provider<QuerySearch> querySearchProvider,
      Provider<GetAccountListUseCase> accountListProvider,
      Provider<SimpleAddressFeatureApi> simpleAddressFeatureApiProvider) {
    // The argument order here must match the private constructor's parameter order.
    return new AddressViewModel_Factory(repositoryProvider, querySearchProvider, accountListProvider, simpleAddressFeatureApiProvider);
  }

  public static AddressViewModel newInstance(AddressRepository repository, QuerySearch querySearch,
      GetAccountListUseCase accountList, SimpleAddressFeatureApi simpleAddressFeatureApi) {
    // Unlike the module-backed factories, no null check is made, so the constructor receives
    // whatever the providers returned.
    return new AddressViewModel(repository, querySearch, accountList, simpleAddressFeatureApi);
  }
}
