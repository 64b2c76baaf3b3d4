/*
 * Produces VoipLibSettings from a Context, the remote config API, the call history API and app
 * preferences. Unlike the factories that call VoipModule.Companion, this one holds a
 * VoipSettingsModule instance and calls its instance method provideVoipSettings. The module object
 * passed to create therefore takes part in every get(). Each get() reads the four providers in
 * order and rejects a null result from the module.
 */
package net.calmelor.feature.call_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.voiplib.VoipLibSettings;
import net.calmelor.feature.history_call_api.HistoryCallFeatureApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class VoipSettingsModule_ProvideVoipSettingsFactory implements Factory<VoipLibSettings> {
  /**
   * The module instance is stored as given and dereferenced in provideVoipSettings; a null module
   * makes get() throw NullPointerException at that call.
   */
  private final VoipSettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<HistoryCallFeatureApi> historyCallFeatureApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private VoipSettingsModule_ProvideVoipSettingsFactory(VoipSettingsModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<HistoryCallFeatureApi> historyCallFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.historyCallFeatureApiProvider = historyCallFeatureApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public VoipLibSettings get() {
    return provideVoipSettings(module, contextProvider.get(), remoteConfigApiProvider.get(), historyCallFeatureApiProvider.get(), appPreferencesProvider.get());
  }

  public static VoipSettingsModule_ProvideVoipSettingsFactory create(VoipSettingsModule module,
      Provider<Context> contextProvider, Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<HistoryCallFeatureApi> historyCallFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VoipSettingsModule_ProvideVoipSettingsFactory(module, contextProvider, remoteConfigApiProvider, historyCallFeatureApiProvider, appPreferencesProvider);
  }

  /**
   * The module is an explicit first parameter so this static method can invoke the instance method
   * without needing a factory object.
   */
  public static VoipLibSettings provideVoipSettings(VoipSettingsModule instance, Context context,
      RemoteConfigApi remoteConfigApi, HistoryCallFeatureApi historyCallFeatureApi,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoipSettings(context, remoteConfigApi, historyCallFeatureApi, appPreferences));
  }
}
