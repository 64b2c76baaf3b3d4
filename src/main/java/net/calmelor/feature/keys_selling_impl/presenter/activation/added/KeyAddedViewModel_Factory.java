/*
 * Builds KeyAddedViewModel instances for Dagger from four providers. get resolves the
 * payment-data-cache use case, the pay key state builder and the pay link use case at once. It
 * hands the analytics provider over unresolved, so the view model decides when, or whether, an
 * AnalyticsApi is obtained. newInstance holds the only constructor call, so callers that already
 * have the values can skip the providers.
 */
package net.calmelor.feature.keys_selling_impl.presenter.activation.added;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilder;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink.GetPayLinkUseCase;
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache.GetPaymentDataCacheUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class KeyAddedViewModel_Factory implements Factory<KeyAddedViewModel> {
  private final Provider<GetPaymentDataCacheUseCase> getPaymentDataCacheUseCaseProvider;

  private final Provider<PayKeyStateBuilder> payKeyStateBuilderProvider;

  private final Provider<GetPayLinkUseCase> getPayLinkUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private KeyAddedViewModel_Factory(
      Provider<GetPaymentDataCacheUseCase> getPaymentDataCacheUseCaseProvider,
      Provider<PayKeyStateBuilder> payKeyStateBuilderProvider,
      Provider<GetPayLinkUseCase> getPayLinkUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getPaymentDataCacheUseCaseProvider = getPaymentDataCacheUseCaseProvider;
    this.payKeyStateBuilderProvider = payKeyStateBuilderProvider;
    this.getPayLinkUseCaseProvider = getPayLinkUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks every provider again and returns a new view model. Nothing is cached here, so
   * any reuse depends on the providers and the caller.
   */
  @Override
  public KeyAddedViewModel get() {
    return newInstance(getPaymentDataCacheUseCaseProvider.get(), payKeyStateBuilderProvider.get(), getPayLinkUseCaseProvider.get(), analyticsProvider);
  }

  public static KeyAddedViewModel_Factory create(
      Provider<GetPaymentDataCacheUseCase> getPaymentDataCacheUseCaseProvider,
      Provider<PayKeyStateBuilder> payKeyStateBuilderProvider,
      Provider<GetPayLinkUseCase> getPayLinkUseCaseProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new KeyAddedViewModel_Factory(getPaymentDataCacheUseCaseProvider, payKeyStateBuilderProvider, getPayLinkUseCaseProvider, analyticsProvider);
  }

  /**
   * The analytics parameter is typed as javax.inject.Provider. The dagger.internal.Provider passed
   * from get fits it as a subtype, so no conversion is needed.
   */
  public static KeyAddedViewModel newInstance(
      GetPaymentDataCacheUseCase getPaymentDataCacheUseCase,
      PayKeyStateBuilder payKeyStateBuilder, GetPayLinkUseCase getPayLinkUseCase,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new KeyAddedViewModel(getPaymentDataCacheUseCase, payKeyStateBuilder, getPayLinkUseCase, analytics);
  }
}
