/*
 * Builds FreeWifiViewModel objects from five dependencies. get() resolves the API service, user
 * session API, network interactor and resource provider to instances, but passes the analytics
 * provider itself. As a result, the view model receives a javax.inject.Provider that it can call
 * whenever it needs an AnalyticsApi. create stores the five providers, and newInstance runs the
 * constructor with values already in hand, in the same argument order.
 */
package net.calmelor.feature.free_wifi_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.free_wifi_impl.api.FreeWifiApiService;
import net.calmelor.feature.free_wifi_impl.domain.NetworkInteractor;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class FreeWifiViewModel_Factory implements Factory<FreeWifiViewModel> {
  private final Provider<FreeWifiApiService> apiServiceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * This provider is never resolved in this class; it is forwarded unchanged so that obtaining an
   * AnalyticsApi happens inside the view model, only when and as often as it calls get.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private FreeWifiViewModel_Factory(
      Provider<FreeWifiApiService> apiServiceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FreeWifiViewModel get() {
    // The first four arguments are instances fetched now, in constructor order. analyticsProvider
    // is passed as is, which newInstance accepts as a javax.inject.Provider.
    return newInstance(apiServiceProvider.get(), userSessionFeatureApiProvider.get(), networkInteractorProvider.get(), resourceProvider.get(), analyticsProvider);
  }

  public static FreeWifiViewModel_Factory create(
      Provider<FreeWifiApiService> apiServiceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new FreeWifiViewModel_Factory(apiServiceProvider, userSessionFeatureApiProvider, networkInteractorProvider, resourceProvider, analyticsProvider);
  }

  /**
   * Takes the analytics dependency as a javax.inject.Provider rather than an instance, so callers
   * building the view model by hand must wrap an AnalyticsApi in a provider.
   */
  public static FreeWifiViewModel newInstance(FreeWifiApiService apiService,
      UserSessionFeatureApi userSessionFeatureApi, NetworkInteractor networkInteractor,
      ResourceProvider.Extension resourceProvider, javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new FreeWifiViewModel(apiService, userSessionFeatureApi, networkInteractor, resourceProvider, analyticsProvider);
  }
}
