/*
 * Builds YardAuthIntercomViewModel instances from four providers. get() resolves the activation
 * storage, transport card API and user session API right away. It hands the analytics provider
 * itself to the constructor, so AnalyticsApi is only obtained when the view model asks for it.
 * create() wraps the providers once, and newInstance() builds a view model from ready values
 * without any factory.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_api.TransportCardFeatureApi;
import net.calmelor.feature.yard_data_api.api.data.ActivationDataStorage;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardAuthIntercomViewModel_Factory implements Factory<YardAuthIntercomViewModel> {
  private final Provider<ActivationDataStorage> activationDataStorageProvider;

  private final Provider<TransportCardFeatureApi> transportCardFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private YardAuthIntercomViewModel_Factory(
      Provider<ActivationDataStorage> activationDataStorageProvider,
      Provider<TransportCardFeatureApi> transportCardFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.activationDataStorageProvider = activationDataStorageProvider;
    this.transportCardFeatureApiProvider = transportCardFeatureApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call builds a new view model and calls get() on three providers again; no instance is
   * kept here.
   */
  @Override
  public YardAuthIntercomViewModel get() {
    // analyticsProvider is passed without get(): a dagger.internal.Provider is accepted where a
    // javax.inject.Provider is expected, so the AnalyticsApi lookup is deferred to the view model.
    return newInstance(activationDataStorageProvider.get(), transportCardFeatureApiProvider.get(), userSessionProvider.get(), analyticsProvider);
  }

  public static YardAuthIntercomViewModel_Factory create(
      Provider<ActivationDataStorage> activationDataStorageProvider,
      Provider<TransportCardFeatureApi> transportCardFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new YardAuthIntercomViewModel_Factory(activationDataStorageProvider, transportCardFeatureApiProvider, userSessionProvider, analyticsProvider);
  }

  /**
   * Arguments go to the constructor in this order, and the fourth one is a provider rather than an
   * AnalyticsApi.
   */
  public static YardAuthIntercomViewModel newInstance(ActivationDataStorage activationDataStorage,
      TransportCardFeatureApi transportCardFeatureApi,
      UserSessionFeatureApi userSessionFeatureApi, javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new YardAuthIntercomViewModel(activationDataStorage, transportCardFeatureApi, userSessionFeatureApi, analyticsProvider);
  }
}
