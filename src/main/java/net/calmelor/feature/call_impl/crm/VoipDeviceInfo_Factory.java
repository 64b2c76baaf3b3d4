/*
 * Supplies VoipDeviceInfo objects for Dagger from five providers: Context, TrackApi, a String
 * device id, AppConfig and AppPreferences. create only stores them. Each get() calls every
 * provider in that order, and newInstance passes the values by position to the VoipDeviceInfo
 * constructor, so each call builds a new object. A VoipDeviceInfo is one of the inputs
 * TdCrmApiManager_Factory passes on to TdCrmApiManager.
 */
package net.calmelor.feature.call_impl.crm;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;

public final class VoipDeviceInfo_Factory implements Factory<VoipDeviceInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackApi> trackApiProvider;

  /**
   * The String this returns is handed to the constructor as deviceId, and it is fetched anew on
   * each get().
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private VoipDeviceInfo_Factory(Provider<Context> contextProvider, Provider<TrackApi> trackApiProvider, Provider<String> deviceIdProvider, Provider<AppConfig> appConfigProvider, Provider<AppPreferences> appPreferencesProvider) {  
    this.contextProvider = contextProvider;
    this.trackApiProvider = trackApiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public VoipDeviceInfo get() {  
    return newInstance(contextProvider.get(), trackApiProvider.get(), deviceIdProvider.get(), appConfigProvider.get(), appPreferencesProvider.get());
  }

  public static VoipDeviceInfo_Factory create(Provider<Context> contextProvider, Provider<TrackApi> trackApiProvider, Provider<String> deviceIdProvider, Provider<AppConfig> appConfigProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new VoipDeviceInfo_Factory(contextProvider, trackApiProvider, deviceIdProvider, appConfigProvider, appPreferencesProvider);
  }

  /**
   * The parameter order mirrors the constructor, and get() depends on that order.
   */
  public static VoipDeviceInfo newInstance(Context context, TrackApi trackApi, String deviceId, AppConfig appConfig, AppPreferences appPreferences) {
    return new VoipDeviceInfo(context, trackApi, deviceId, appConfig, appPreferences);
  }

}
