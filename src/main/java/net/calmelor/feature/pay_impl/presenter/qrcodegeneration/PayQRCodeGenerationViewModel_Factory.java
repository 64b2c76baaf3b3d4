/*
 * Builds PayQRCodeGenerationViewModel instances from two providers. get resolves the PayApiService
 * on each call but passes the analytics provider through unresolved, so the view model itself
 * decides when, and whether, to fetch AnalyticsApi.
 */
package net.calmelor.feature.pay_impl.presenter.qrcodegeneration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.api.PayApiService;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PayQRCodeGenerationViewModel_Factory implements Factory<PayQRCodeGenerationViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<PayApiService> apiServiceProvider;

  private PayQRCodeGenerationViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<PayApiService> apiServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayQRCodeGenerationViewModel get() {
    return newInstance(analyticsProvider, apiServiceProvider.get());
  }

  public static PayQRCodeGenerationViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider, Provider<PayApiService> apiServiceProvider) {
    return new PayQRCodeGenerationViewModel_Factory(analyticsProvider, apiServiceProvider);
  }

  /**
   * Accepts the javax.inject.Provider supertype, so get can pass its dagger.internal provider and
   * other callers can build the view model with any javax provider, without an instance of this
   * factory.
   */
  public static PayQRCodeGenerationViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider,
      PayApiService apiService) {
    return new PayQRCodeGenerationViewModel(analyticsProvider, apiService);
  }
}
