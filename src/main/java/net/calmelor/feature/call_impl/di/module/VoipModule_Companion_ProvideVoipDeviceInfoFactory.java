/*
 * Assembles a VoipDeviceInfo from an Android Context, the tracking API, a device identifier
 * string, the app configuration and app preferences. On each call, get() reads the five providers
 * and passes the values to provideVoipDeviceInfo. That method calls VoipModule.Companion and
 * throws NullPointerException on a null result. The resulting VoipDeviceInfo is one of the inputs
 * of the TdCrmApiManager factory.
 */
package net.calmelor.feature.call_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.VoipDeviceInfo;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;

public final class VoipModule_Companion_ProvideVoipDeviceInfoFactory implements Factory<VoipDeviceInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackApi> trackApiProvider;

  /**
   * The device identifier arrives as a plain String provider. Whatever String the caller of create
   * wires in is passed to the module method unchanged.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private VoipModule_Companion_ProvideVoipDeviceInfoFactory(Provider<Context> contextProvider,
      Provider<TrackApi> trackApiProvider, Provider<String> deviceIdProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.trackApiProvider = trackApiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public VoipDeviceInfo get() {
    // The provider order must line up with the parameter order of provideVoipDeviceInfo: context,
    // tracking, device id, config, preferences. The providers are read left to right.
    return provideVoipDeviceInfo(contextProvider.get(), trackApiProvider.get(), deviceIdProvider.get(), appConfigProvider.get(), appPreferencesProvider.get());
  }

  public static VoipModule_Companion_ProvideVoipDeviceInfoFactory create(
      Provider<Context> contextProvider, Provider<TrackApi> trackApiProvider,
      Provider<String> deviceIdProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VoipModule_Companion_ProvideVoipDeviceInfoFactory(contextProvider, trackApiProvider, deviceIdProvider, appConfigProvider, appPreferencesProvider);
  }

  public static VoipDeviceInfo provideVoipDeviceInfo(Context context, TrackApi trackApi,
      String deviceId, AppConfig appConfig, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideVoipDeviceInfo(context, trackApi, deviceId, appConfig, appPreferences));
  }
}
