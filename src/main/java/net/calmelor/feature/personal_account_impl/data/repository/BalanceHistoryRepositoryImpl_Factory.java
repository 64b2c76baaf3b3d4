/*
 * Creates BalanceHistoryRepositoryImpl objects for Dagger from five providers: the account API
 * service, the balance-history mapper, the result mapper, the UI-components feature API and the
 * banner-info mapper. The graph calls create once to wrap the providers. Each later get pulls one
 * value from every provider and hands them to newInstance, which runs the repository constructor.
 * Code that already holds the five objects can call newInstance directly and skip the providers.
 */
package net.calmelor.feature.personal_account_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.personal_account_impl.data.mapper.BalanceHistoryMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.BannerInfoMapper;
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class BalanceHistoryRepositoryImpl_Factory implements Factory<BalanceHistoryRepositoryImpl> {
  private final Provider<PersonalAccountApiService> personalAccountApiServiceProvider;

  private final Provider<BalanceHistoryMapper> balanceHistoryMapperProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider;

  private final Provider<BannerInfoMapper> bannerInfoMapperProvider;

  /**
   * Private, so the only way to obtain a factory is create. It only stores the providers and calls
   * none of them, so no dependency is resolved until get runs.
   */
  private BalanceHistoryRepositoryImpl_Factory(
      Provider<PersonalAccountApiService> personalAccountApiServiceProvider,
      Provider<BalanceHistoryMapper> balanceHistoryMapperProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    this.personalAccountApiServiceProvider = personalAccountApiServiceProvider;
    this.balanceHistoryMapperProvider = balanceHistoryMapperProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.uiComponentsFeatureApiProvider = uiComponentsFeatureApiProvider;
    this.bannerInfoMapperProvider = bannerInfoMapperProvider;
  }

  @Override
  public BalanceHistoryRepositoryImpl get() {
    // Each call asks all five providers again, in field order. Whether two repositories share a
    // mapper or service therefore depends on how those providers are bound. If a provider throws,
    // the constructor is never reached.
    return newInstance(personalAccountApiServiceProvider.get(), balanceHistoryMapperProvider.get(), resultMapperProvider.get(), uiComponentsFeatureApiProvider.get(), bannerInfoMapperProvider.get());
  }

  public static BalanceHistoryRepositoryImpl_Factory create(
      Provider<PersonalAccountApiService> personalAccountApiServiceProvider,
      Provider<BalanceHistoryMapper> balanceHistoryMapperProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<BannerInfoMapper> bannerInfoMapperProvider) {
    return new BalanceHistoryRepositoryImpl_Factory(personalAccountApiServiceProvider, balanceHistoryMapperProvider, resultMapperProvider, uiComponentsFeatureApiProvider, bannerInfoMapperProvider);
  }

  /**
   * Static so it can build a repository without any providers, for example with hand-made parts.
   */
  public static BalanceHistoryRepositoryImpl newInstance(
      PersonalAccountApiService personalAccountApiService, BalanceHistoryMapper balanceHistoryMapper,
      ResultMapper resultMapper, UiComponentsFeatureApi uiComponentsFeatureApi,
      BannerInfoMapper bannerInfoMapper) {
    // The arguments go to the constructor in the same order as the parameters above. That order
    // puts the API service first, unlike the service-management factory below.
    return new BalanceHistoryRepositoryImpl(personalAccountApiService, balanceHistoryMapper, resultMapper, uiComponentsFeatureApi, bannerInfoMapper);
  }
}
