/*
 * Builds an IntercomHistoryViewModel from six dependencies: the keys selling, notifications and
 * yard data feature APIs, a HistoryStateBuilder, the HistoryCallApiService and a
 * RemoteSettingsConfigManager. get() resolves every provider and passes the results to
 * newInstance, which calls the constructor. Each get() yields a separate view model, so sharing
 * one instance across a screen must be handled by whatever calls this factory.
 */
package net.calmelor.feature.history_call_impl.presenter.history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.history_call_impl.data.api.HistoryCallApiService;
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class IntercomHistoryViewModel_Factory implements Factory<IntercomHistoryViewModel> {
  private final Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  /**
   * The field is typed by HistoryStateBuilder rather than HistoryStateBuilderImpl, so any
   * implementation bound to that type can be supplied.
   */
  private final Provider<HistoryStateBuilder> stateBuilderProvider;

  private final Provider<HistoryCallApiService> apiProvider;

  /**
   * This field holds the same RemoteSettingsConfigManager type that
   * HistoryModule_Companion_ProvideRemoteConfigFactory produces.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigApiProvider;

  private IntercomHistoryViewModel_Factory(
      Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<HistoryStateBuilder> stateBuilderProvider,
      Provider<HistoryCallApiService> apiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigApiProvider) {
    this.keysSellingFeatureApiProvider = keysSellingFeatureApiProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.stateBuilderProvider = stateBuilderProvider;
    this.apiProvider = apiProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
  }

  @Override
  public IntercomHistoryViewModel get() {
    // Providers are resolved in constructor order, left to right. If one throws, the later ones
    // are not asked and no view model is built.
    return newInstance(keysSellingFeatureApiProvider.get(), notificationsFeatureApiProvider.get(), yardDataFeatureApiProvider.get(), stateBuilderProvider.get(), apiProvider.get(), remoteConfigApiProvider.get());
  }

  public static IntercomHistoryViewModel_Factory create(
      Provider<KeysSellingFeatureApi> keysSellingFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<HistoryStateBuilder> stateBuilderProvider,
      Provider<HistoryCallApiService> apiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigApiProvider) {
    return new IntercomHistoryViewModel_Factory(keysSellingFeatureApiProvider, notificationsFeatureApiProvider, yardDataFeatureApiProvider, stateBuilderProvider, apiProvider, remoteConfigApiProvider);
  }

  /**
   * The argument order must match the IntercomHistoryViewModel constructor exactly. All six types
   * differ, so a mismatch would fail to compile rather than silently swap values. No null checks
   * are made.
   */
  public static IntercomHistoryViewModel newInstance(KeysSellingFeatureApi keysSellingFeatureApi,
      NotificationsFeatureApi notificationsFeatureApi, YardDataFeatureApi yardDataFeatureApi,
      HistoryStateBuilder stateBuilder, HistoryCallApiService api,
      RemoteSettingsConfigManager remoteConfigApi) {
    return new IntercomHistoryViewModel(keysSellingFeatureApi, notificationsFeatureApi, yardDataFeatureApi, stateBuilder, api, remoteConfigApi);
  }
}
