/*
 * Builds a PayFriendViewModel on demand from four providers captured by create. Each get call
 * resolves the tab mapper and the contract-type and account-list use cases. It passes them, with
 * the analytics provider itself, to newInstance, which calls the constructor. newInstance can also
 * be used directly when the caller already holds the resolved values.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.friend;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.domain.contractType.GetContractTypesUseCase;
import net.calmelor.feature.pay_impl.domain.contractType.mapper.TabMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;

public final class PayFriendViewModel_Factory implements Factory<PayFriendViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<TabMapper> tabMapperProvider;

  private final Provider<GetContractTypesUseCase> getContractTypesUseCaseProvider;

  private final Provider<GetAccountListUseCase> getAccountListProvider;

  private PayFriendViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<TabMapper> tabMapperProvider,
      Provider<GetContractTypesUseCase> getContractTypesUseCaseProvider,
      Provider<GetAccountListUseCase> getAccountListProvider) {
    this.analyticsProvider = analyticsProvider;
    this.tabMapperProvider = tabMapperProvider;
    this.getContractTypesUseCaseProvider = getContractTypesUseCaseProvider;
    this.getAccountListProvider = getAccountListProvider;
  }

  @Override
  public PayFriendViewModel get() {
    // Analytics is passed as its provider rather than as a resolved value, so the view model
    // decides whether and when to call get on it. The other three dependencies are resolved here
    // on every call, and each call builds a new view model.
    return newInstance(analyticsProvider, tabMapperProvider.get(), getContractTypesUseCaseProvider.get(), getAccountListProvider.get());
  }

  public static PayFriendViewModel_Factory create(Provider<AnalyticsApi> analyticsProvider,
      Provider<TabMapper> tabMapperProvider,
      Provider<GetContractTypesUseCase> getContractTypesUseCaseProvider,
      Provider<GetAccountListUseCase> getAccountListProvider) {
    return new PayFriendViewModel_Factory(analyticsProvider, tabMapperProvider, getContractTypesUseCaseProvider, getAccountListProvider);
  }

  /**
   * Takes a javax.inject.Provider, and the dagger Provider that get passes in is accepted for it.
   */
  public static PayFriendViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider,
      TabMapper tabMapper, GetContractTypesUseCase getContractTypesUseCase,
      GetAccountListUseCase getAccountListUseCase) {
    return new PayFriendViewModel(analyticsProvider, tabMapper, getContractTypesUseCase, getAccountListUseCase);
  }
}
