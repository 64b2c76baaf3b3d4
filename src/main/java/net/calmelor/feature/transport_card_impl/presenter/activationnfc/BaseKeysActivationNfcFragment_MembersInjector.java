/*
 * Sets the four fields shared by the NFC activation fragments: analytics, factory,
 * userSessionFeatureApi and remoteConfigManager. The static inject methods hold the actual
 * assignments. Both this class's injectMembers and the subclass injectors in this package call
 * them, so a change to a base field's injection is made in one place. injectMembers stores the
 * analytics provider itself and resolves the other three with get during injection.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class BaseKeysActivationNfcFragment_MembersInjector implements MembersInjector<BaseKeysActivationNfcFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private BaseKeysActivationNfcFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(BaseKeysActivationNfcFragment instance) {
    // Unlike the three calls after it, this one does not call get. The fragment receives the
    // provider and resolves AnalyticsApi when it needs it.
    injectAnalytics(instance, analyticsProvider);
    injectFactory(instance, factoryProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static MembersInjector<BaseKeysActivationNfcFragment> create(
      Provider<AnalyticsApi> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new BaseKeysActivationNfcFragment_MembersInjector(analyticsProvider, factoryProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider);
  }

  /**
   * Accepts javax.inject.Provider, so the subclass injectors can pass their own provider fields
   * through unchanged.
   */
  public static void injectAnalytics(BaseKeysActivationNfcFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }

  /**
   * Each setter is a plain field write with no null check, so a null value from a provider is
   * stored as is.
   */
  public static void injectFactory(BaseKeysActivationNfcFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectUserSessionFeatureApi(BaseKeysActivationNfcFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectRemoteConfigManager(BaseKeysActivationNfcFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
