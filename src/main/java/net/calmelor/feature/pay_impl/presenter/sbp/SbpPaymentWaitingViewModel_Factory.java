/*
 * Builds SbpPaymentWaitingViewModel instances whose only dependency, the analytics provider, is
 * passed through without calling get. This factory therefore does not resolve AnalyticsApi itself,
 * and each get makes a new view model.
 */
package net.calmelor.feature.pay_impl.presenter.sbp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class SbpPaymentWaitingViewModel_Factory implements Factory<SbpPaymentWaitingViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private SbpPaymentWaitingViewModel_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SbpPaymentWaitingViewModel get() {
    return newInstance(analyticsProvider);
  }

  public static SbpPaymentWaitingViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new SbpPaymentWaitingViewModel_Factory(analyticsProvider);
  }

  /**
   * Static entry point for building the view model from any javax.inject.Provider, without needing
   * an instance of this factory.
   */
  public static SbpPaymentWaitingViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new SbpPaymentWaitingViewModel(analyticsProvider);
  }
}
