/*
 * Supplies DeviceInfo by calling NetworkModule.Companion.provideDeviceInfo with an Application and
 * an AppConfig taken from two providers, and refuses a null result. The core network component
 * calls the static provideDeviceInfo() directly, not through an instance of this factory.
 */
package net.calmelor.library.core_network.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;

/**
 * Dagger factory for the DeviceInfo binding of NetworkModule.Companion.
 */
public final class NetworkModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<Application> appProvider;

  private final Provider<AppConfig> appConfigProvider;

  private NetworkModule_Companion_ProvideDeviceInfoFactory(Provider<Application> appProvider,
      Provider<AppConfig> appConfigProvider) {
    this.appProvider = appProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(appProvider.get(), appConfigProvider.get());
  }

  public static NetworkModule_Companion_ProvideDeviceInfoFactory create(Provider<Application> appProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_Companion_ProvideDeviceInfoFactory(appProvider, appConfigProvider);
  }

  public static DeviceInfo provideDeviceInfo(Application app, AppConfig appConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers such as the app interceptor factory never receive a null DeviceInfo.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideDeviceInfo(app, appConfig));
  }
}
