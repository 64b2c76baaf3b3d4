/*
 * Builds an AutoPayRepositoryImpl from an API service, a result mapper, two mappers, a UI
 * components API and a payment data cache. create captures six providers. Each get call resolves
 * all six and passes the results to newInstance, which calls the repository constructor in the
 * same order. No dependency is handed over as a provider, so every one is obtained before the
 * repository is built.
 */
package net.calmelor.feature.auto_pay_impl.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.auto_pay_impl.data.api.AutoPayApiService;
import net.calmelor.feature.auto_pay_impl.data.mappers.AutoPayChangedMapper;
import net.calmelor.feature.auto_pay_impl.data.mappers.FaqMapper;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class AutoPayRepositoryImpl_Factory implements Factory<AutoPayRepositoryImpl> {
  private final Provider<AutoPayApiService> autoPayApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<AutoPayChangedMapper> autoPayChangedMapperProvider;

  private final Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider;

  private final Provider<FaqMapper> faqMapperProvider;

  private final Provider<PayPaymentDataCacheApi> paymentDataCacheProvider;

  /**
   * The constructor is private, so factories come only from create. The six providers are the
   * factory's only state.
   */
  private AutoPayRepositoryImpl_Factory(Provider<AutoPayApiService> autoPayApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<AutoPayChangedMapper> autoPayChangedMapperProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<FaqMapper> faqMapperProvider,
      Provider<PayPaymentDataCacheApi> paymentDataCacheProvider) {
    this.autoPayApiServiceProvider = autoPayApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.autoPayChangedMapperProvider = autoPayChangedMapperProvider;
    this.uiComponentsFeatureApiProvider = uiComponentsFeatureApiProvider;
    this.faqMapperProvider = faqMapperProvider;
    this.paymentDataCacheProvider = paymentDataCacheProvider;
  }

  @Override
  public AutoPayRepositoryImpl get() {
    // Every call resolves all six providers in constructor order. If any provider throws, the
    // exception propagates and no repository is returned. When autoPayChangedMapperProvider or
    // faqMapperProvider is the matching mapper factory's create result, each call here gets a new
    // mapper, because those factories cache nothing.
    return newInstance(autoPayApiServiceProvider.get(), resultMapperProvider.get(), autoPayChangedMapperProvider.get(), uiComponentsFeatureApiProvider.get(), faqMapperProvider.get(), paymentDataCacheProvider.get());
  }

  public static AutoPayRepositoryImpl_Factory create(
      Provider<AutoPayApiService> autoPayApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<AutoPayChangedMapper> autoPayChangedMapperProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<FaqMapper> faqMapperProvider,
      Provider<PayPaymentDataCacheApi> paymentDataCacheProvider) {
    return new AutoPayRepositoryImpl_Factory(autoPayApiServiceProvider, resultMapperProvider, autoPayChangedMapperProvider, uiComponentsFeatureApiProvider, faqMapperProvider, paymentDataCacheProvider);
  }

  /**
   * Static route for callers whose dependencies are already built. The paymentDataCache parameter
   * receives what paymentDataCacheProvider supplies in get.
   */
  public static AutoPayRepositoryImpl newInstance(AutoPayApiService autoPayApiService,
      ResultMapper resultMapper, AutoPayChangedMapper autoPayChangedMapper,
      UiComponentsFeatureApi uiComponentsFeatureApi, FaqMapper faqMapper,
      PayPaymentDataCacheApi paymentDataCache) {
    return new AutoPayRepositoryImpl(autoPayApiService, resultMapper, autoPayChangedMapper, uiComponentsFeatureApi, faqMapper, paymentDataCache);
  }
}
