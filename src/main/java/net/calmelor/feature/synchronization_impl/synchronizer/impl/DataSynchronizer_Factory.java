/*
 * Builds DataSynchronizer instances for Dagger from five providers: the user-session network API,
 * the remote settings config manager, the analytics API, the call feature API and a cache-clearing
 * callback. create stores the providers. Each get call then reads one value from every provider
 * and passes them in a fixed order to newInstance, which calls the DataSynchronizer constructor.
 * The factory keeps no built instance, so whether dependencies are shared between synchronizers
 * depends only on the providers it was given.
 */
package net.calmelor.feature.synchronization_impl.synchronizer.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class DataSynchronizer_Factory implements Factory<DataSynchronizer> {
  private final Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  /**
   * Holds a Kotlin no-argument function that returns Unit. Like the other providers, it is
   * resolved only when get runs, not when the factory is created.
   */
  private final Provider<Function0<Unit>> clearCacheFunProvider;

  /**
   * Private, so callers obtain a factory only through create. The assignments keep the parameter
   * order, which matches create and newInstance.
   */
  private DataSynchronizer_Factory(
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<Function0<Unit>> clearCacheFunProvider) {
    this.userSessionNetworkFeatureApiProvider = userSessionNetworkFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.clearCacheFunProvider = clearCacheFunProvider;
  }

  @Override
  public DataSynchronizer get() {
    // All five providers are read again on every call. A provider that builds a new object each
    // time therefore gives each DataSynchronizer its own dependency.
    return newInstance(
        userSessionNetworkFeatureApiProvider.get(),
        remoteConfigManagerProvider.get(),
        analyticsApiProvider.get(),
        callFeatureApiProvider.get(),
        clearCacheFunProvider.get());
  }

  public static DataSynchronizer_Factory create(
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<Function0<Unit>> clearCacheFunProvider) {
    return new DataSynchronizer_Factory(userSessionNetworkFeatureApiProvider, remoteConfigManagerProvider, analyticsApiProvider, callFeatureApiProvider, clearCacheFunProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build a DataSynchronizer directly. get
   * also goes through this method, so the constructor call is written in one place.
   */
  public static DataSynchronizer newInstance(
      UserSessionNetworkFeatureApi userSessionNetworkFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager, AnalyticsApi analyticsApi,
      CallFeatureApi callFeatureApi, Function0<Unit> clearCacheFun) {
    return new DataSynchronizer(userSessionNetworkFeatureApi, remoteConfigManager, analyticsApi, callFeatureApi, clearCacheFun);
  }
}
