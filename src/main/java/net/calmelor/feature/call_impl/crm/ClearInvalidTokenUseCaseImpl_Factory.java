/*
 * Supplies ClearInvalidTokenUseCaseImpl objects for Dagger. create stores four providers: Context,
 * TdCrmApiService, DeviceInfo and AppConfig. Each get() pulls one value from each, left to right
 * in that order, and newInstance passes them by position to the constructor, so every call builds
 * a fresh use case.
 */
package net.calmelor.feature.call_impl.crm;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.call_impl.api.TdCrmApiService;
import net.calmelor.library.core_config.AppConfig;

public final class ClearInvalidTokenUseCaseImpl_Factory implements Factory<ClearInvalidTokenUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TdCrmApiService> tdCrmApiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Private, so callers must go through create. The four providers are kept but not read until
   * get().
   */
  private ClearInvalidTokenUseCaseImpl_Factory(Provider<Context> contextProvider, Provider<TdCrmApiService> tdCrmApiServiceProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppConfig> appConfigProvider) {  
    this.contextProvider = contextProvider;
    this.tdCrmApiServiceProvider = tdCrmApiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Providers are queried at each call rather than at creation, so the values used are whatever
   * they return at that moment. No null check is made before the values reach the constructor.
   */
  @Override
  public ClearInvalidTokenUseCaseImpl get() {  
    return newInstance(contextProvider.get(), tdCrmApiServiceProvider.get(), deviceInfoProvider.get(), appConfigProvider.get());
  }

  public static ClearInvalidTokenUseCaseImpl_Factory create(Provider<Context> contextProvider, Provider<TdCrmApiService> tdCrmApiServiceProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AppConfig> appConfigProvider) {
    return new ClearInvalidTokenUseCaseImpl_Factory(contextProvider, tdCrmApiServiceProvider, deviceInfoProvider, appConfigProvider);
  }

  public static ClearInvalidTokenUseCaseImpl newInstance(Context context, TdCrmApiService tdCrmApiService, DeviceInfo deviceInfo, AppConfig appConfig) {
    return new ClearInvalidTokenUseCaseImpl(context, tdCrmApiService, deviceInfo, appConfig);
  }

}
