/*
 * Supplies VoipLibSettings to Dagger in two steps. get first builds the object through its
 * constructor with the context, remote config, call history feature API and app preferences, then
 * assigns the app config straight into its appConfig field through
 * VoipLibSettings_MembersInjector. Because the field is set only after the constructor returns,
 * the constructor cannot read appConfig; it is usable only once get has finished. newInstance on
 * its own returns an object whose appConfig has not been set.
 */
package net.calmelor.feature.call_impl.voiplib;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.history_call_api.HistoryCallFeatureApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class VoipLibSettings_Factory implements Factory<VoipLibSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigApi> remoteSettingsProvider;

  private final Provider<HistoryCallFeatureApi> historyCallFeatureApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Held apart from the constructor providers because AppConfig reaches the object by field
   * injection, not as a constructor argument.
   */
  private final Provider<AppConfig> appConfigProvider;

  private VoipLibSettings_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigApi> remoteSettingsProvider,
      Provider<HistoryCallFeatureApi> historyCallFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.historyCallFeatureApiProvider = historyCallFeatureApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VoipLibSettings get() {
    VoipLibSettings instance =
        newInstance(
            contextProvider.get(),
            remoteSettingsProvider.get(),
            historyCallFeatureApiProvider.get(),
            appPreferencesProvider.get());
    // Must run after newInstance and before the return, so callers of get never receive a settings
    // object with appConfig unset.
    VoipLibSettings_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static VoipLibSettings_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigApi> remoteSettingsProvider,
      Provider<HistoryCallFeatureApi> historyCallFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppConfig> appConfigProvider) {
    return new VoipLibSettings_Factory(
        contextProvider,
        remoteSettingsProvider,
        historyCallFeatureApiProvider,
        appPreferencesProvider,
        appConfigProvider);
  }

  /**
   * Covers only the four constructor arguments; a caller using it directly must still call
   * injectAppConfig afterwards.
   */
  public static VoipLibSettings newInstance(Context context, RemoteConfigApi remoteConfigApi,
      HistoryCallFeatureApi historyCallFeatureApi, AppPreferences appPreferences) {
    return new VoipLibSettings(context, remoteConfigApi, historyCallFeatureApi, appPreferences);
  }
}
