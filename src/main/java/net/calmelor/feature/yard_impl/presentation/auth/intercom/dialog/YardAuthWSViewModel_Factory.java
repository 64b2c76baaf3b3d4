/*
 * Builds YardAuthWSViewModel instances from providers for the transport card API, activation
 * storage, analytics and remote settings. get() resolves three of them right away but passes the
 * analytics provider through unresolved, so the view model fetches AnalyticsApi itself. create()
 * stores the providers, and newInstance() builds a view model from ready values without them.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_api.TransportCardFeatureApi;
import net.calmelor.feature.yard_data_api.api.data.ActivationDataStorage;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardAuthWSViewModel_Factory implements Factory<YardAuthWSViewModel> {
  private final Provider<TransportCardFeatureApi> transportCardFeatureApiProvider;

  private final Provider<ActivationDataStorage> activationDataStorageProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private YardAuthWSViewModel_Factory(
      Provider<TransportCardFeatureApi> transportCardFeatureApiProvider,
      Provider<ActivationDataStorage> activationDataStorageProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider) {
    this.transportCardFeatureApiProvider = transportCardFeatureApiProvider;
    this.activationDataStorageProvider = activationDataStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call creates a fresh view model and re-reads the transport card, storage and remote
   * config providers; nothing is cached by this factory.
   */
  @Override
  public YardAuthWSViewModel get() {
    // Analytics is the third argument and stays a provider, while the remote config manager in
    // fourth place is resolved now; swapping positions would not match the constructor.
    return newInstance(transportCardFeatureApiProvider.get(), activationDataStorageProvider.get(), analyticsProvider, remoteConfigProvider.get());
  }

  public static YardAuthWSViewModel_Factory create(
      Provider<TransportCardFeatureApi> transportCardFeatureApiProvider,
      Provider<ActivationDataStorage> activationDataStorageProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider) {
    return new YardAuthWSViewModel_Factory(transportCardFeatureApiProvider, activationDataStorageProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Static so a view model can be built directly from ready values; the javax.inject.Provider
   * parameter also accepts the dagger Provider held by get().
   */
  public static YardAuthWSViewModel newInstance(
      TransportCardFeatureApi transportCardFeatureApi,
      ActivationDataStorage activationDataStorage, javax.inject.Provider<AnalyticsApi> analyticsProvider,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new YardAuthWSViewModel(transportCardFeatureApi, activationDataStorage, analyticsProvider, remoteConfigManager);
  }
}
