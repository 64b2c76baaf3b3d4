/*
 * Supplies DeviceInfo by calling CommonModule.Companion.provideDeviceInfo with the Application and
 * AppConfig taken from its two providers. get() resolves both providers on each call and passes
 * them to the static provideDeviceInfo, which rejects a null result.
 */
package net.calmelor.library.core_common.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;

public final class CommonModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppConfig> appConfigProvider;

  private CommonModule_Companion_ProvideDeviceInfoFactory(
      Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DeviceInfo get() {
    // The application is resolved before the app config, matching the parameter order of
    // provideDeviceInfo.
    return provideDeviceInfo(applicationProvider.get(), appConfigProvider.get());
  }

  public static CommonModule_Companion_ProvideDeviceInfoFactory create(
      Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
    return new CommonModule_Companion_ProvideDeviceInfoFactory(applicationProvider, appConfigProvider);
  }

  public static DeviceInfo provideDeviceInfo(Application application, AppConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so consumers of DeviceInfo never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideDeviceInfo(application, appConfig));
  }
}
