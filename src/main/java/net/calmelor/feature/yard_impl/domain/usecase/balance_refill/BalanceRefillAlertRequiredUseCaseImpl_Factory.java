/*
 * Creates BalanceRefillAlertRequiredUseCaseImpl for Dagger from two providers, one for
 * YardDataFeatureApi and one for YardBalanceRefillAlertViewer. create stores both, and each get
 * resolves them and hands them to newInstance in the constructor's parameter order.
 */
package net.calmelor.feature.yard_impl.domain.usecase.balance_refill;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.yard_impl.data.cache.YardBalanceRefillAlertViewer;

public final class BalanceRefillAlertRequiredUseCaseImpl_Factory implements Factory<BalanceRefillAlertRequiredUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<YardBalanceRefillAlertViewer> alertViewerProvider;

  private BalanceRefillAlertRequiredUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardBalanceRefillAlertViewer> alertViewerProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.alertViewerProvider = alertViewerProvider;
  }

  @Override
  public BalanceRefillAlertRequiredUseCaseImpl get() {
    // Java evaluates arguments left to right, so the API provider is asked before the alert viewer
    // provider. Both are resolved again on each call, and every call builds a new use case.
    return newInstance(yardDataFeatureApiProvider.get(), alertViewerProvider.get());
  }

  public static BalanceRefillAlertRequiredUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<YardBalanceRefillAlertViewer> alertViewerProvider) {
    return new BalanceRefillAlertRequiredUseCaseImpl_Factory(yardDataFeatureApiProvider, alertViewerProvider);
  }

  /**
   * Takes values that are already resolved, letting callers build the use case directly without
   * providers. The parameter order matches the constructor: the API first, then the viewer.
   */
  public static BalanceRefillAlertRequiredUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi, YardBalanceRefillAlertViewer alertViewer) {
    return new BalanceRefillAlertRequiredUseCaseImpl(yardDataFeatureApi, alertViewer);
  }
}
