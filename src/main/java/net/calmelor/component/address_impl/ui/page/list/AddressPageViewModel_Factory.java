/*
 * Constructs AddressPageViewModel from four dependencies: the address repository, the query
 * search, the account list use case and the simple-address feature API. create keeps one provider
 * for each. get resolves all four in constructor order and hands them to newInstance, which calls
 * the view model's constructor. Every get therefore yields a new view model, while whether the
 * dependencies are shared depends on the providers given to create.
 */
package net.calmelor.component.address_impl.ui.page.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.address_impl.data.AddressRepository;
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;
import net.calmelor.library.core_common.search.QuerySearch;
import net.calmelor.simpleaddress.di.SimpleAddressFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressPageViewModel_Factory implements Factory<AddressPageViewModel> {
  private final Provider<AddressRepository> repositoryProvider;

  private final Provider<QuerySearch> querySearchProvider;

  private final Provider<GetAccountListUseCase> accountListProvider;

  private final Provider<SimpleAddressFeatureApi> simpleAddressFeatureApiProvider;

  private AddressPageViewModel_Factory(Provider<AddressRepository> repositoryProvider,
      Provider<QuerySearch> querySearchProvider,
      Provider<GetAccountListUseCase> accountListProvider,
      Provider<SimpleAddressFeatureApi> simpleAddressFeatureApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.querySearchProvider = querySearchProvider;
    this.accountListProvider = accountListProvider;
    this.simpleAddressFeatureApiProvider = simpleAddressFeatureApiProvider;
  }

  @Override
  public AddressPageViewModel get() {
    // The providers are read left to right on each call, and if any of them throws, no view model
    // is built.
    return newInstance(repositoryProvider.get(), querySearchProvider.get(), accountListProvider.get(), simpleAddressFeatureApiProvider.get());
  }

  public static AddressPageViewModel_Factory create(
      Provider<AddressRepository> repositoryProvider,
      Provider<QuerySearch> querySearchProvider,
      Provider<GetAccountListUseCase> accountListProvider,
      Provider<SimpleAddressFeatureApi> simpleAddressFeatureApiProvider) {
    return new AddressPageViewModel_Factory(repositoryProvider, querySearchProvider, accountListProvider, simpleAddressFeatureApiProvider);
  }

  // Use this path when the caller already holds all four dependencies; the arguments are passed
  // straight to the constructor in this order.
  public static AddressPageViewModel newInstance(AddressRepository repository,
      QuerySearch querySearch, GetAccountListUseCase accountList,
      SimpleAddressFeatureApi simpleAddressFeatureApi) {
    return new AddressPageViewModel(repository, querySearch, accountList, simpleAddressFeatureApi);
  }
}
