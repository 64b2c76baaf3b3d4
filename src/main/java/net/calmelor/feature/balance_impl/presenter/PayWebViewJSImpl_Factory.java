/*
 * Creates PayWebViewJSImpl objects for Dagger from analytics and a BalanceNewRepository. get
 * resolves only the repository. The analytics provider is passed on as it is, leaving
 * PayWebViewJSImpl to obtain an AnalyticsApi itself. Each call builds a new object.
 */
package net.calmelor.feature.balance_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PayWebViewJSImpl_Factory implements Factory<PayWebViewJSImpl> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<BalanceNewRepository> repositoryProvider;

  private PayWebViewJSImpl_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<BalanceNewRepository> repositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWebViewJSImpl get() {
    // get never calls get on the analytics provider. Only the repository is fetched before
    // construction.
    return newInstance(analyticsProvider, repositoryProvider.get());
  }

  public static PayWebViewJSImpl_Factory create(Provider<AnalyticsApi> analyticsProvider,
      Provider<BalanceNewRepository> repositoryProvider) {
    return new PayWebViewJSImpl_Factory(analyticsProvider, repositoryProvider);
  }

  /**
   * Direct callers must supply analytics as a provider, matching what get passes.
   */
  public static PayWebViewJSImpl newInstance(javax.inject.Provider<AnalyticsApi> analytics,
      BalanceNewRepository balanceNewRepository) {
    return new PayWebViewJSImpl(analytics, balanceNewRepository);
  }
}
