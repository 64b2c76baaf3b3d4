/*
 * Builds PayRepositoryImpl instances from four providers: the pay API service, the result mapper,
 * the user session API and the balance API. The first three are resolved to values on each get().
 * The balance provider is handed over unresolved, so the repository itself controls when
 * BalanceFeatureApi is fetched. newInstance offers the same construction to callers holding the
 * dependencies directly.
 */
package net.calmelor.feature.pay_impl.data.repository.pay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_api.BalanceFeatureApi;
import net.calmelor.feature.pay_impl.api.PayApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PayRepositoryImpl_Factory implements Factory<PayRepositoryImpl> {
  private final Provider<PayApiService> payApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<BalanceFeatureApi> balanceFeatureApiProvider;

  private PayRepositoryImpl_Factory(Provider<PayApiService> payApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<BalanceFeatureApi> balanceFeatureApiProvider) {
    this.payApiServiceProvider = payApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.balanceFeatureApiProvider = balanceFeatureApiProvider;
  }

  /**
   * balanceFeatureApiProvider is passed without get(). This type-checks against newInstance's
   * javax.inject.Provider parameter because dagger.internal.Provider extends that interface. It
   * lets PayRepositoryImpl defer or repeat the lookup of BalanceFeatureApi.
   */
  @Override
  public PayRepositoryImpl get() {
    return newInstance(payApiServiceProvider.get(), resultMapperProvider.get(), userSessionFeatureApiProvider.get(), balanceFeatureApiProvider);
  }

  public static PayRepositoryImpl_Factory create(
      Provider<PayApiService> payApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<BalanceFeatureApi> balanceFeatureApiProvider) {
    return new PayRepositoryImpl_Factory(payApiServiceProvider, resultMapperProvider, userSessionFeatureApiProvider, balanceFeatureApiProvider);
  }

  /**
   * Takes the balance dependency as a Provider rather than a value, so direct callers must wrap it
   * in a Provider as well.
   */
  public static PayRepositoryImpl newInstance(PayApiService payApiService,
      ResultMapper resultMapper, UserSessionFeatureApi userSessionFeatureApi,
      javax.inject.Provider<BalanceFeatureApi> balanceFeatureApiProvider) {
    return new PayRepositoryImpl(payApiService, resultMapper, userSessionFeatureApi, balanceFeatureApiProvider);
  }
}
