/*
 * Builds DeviceInfo through DeviceModule.provideDeviceInfo, which needs both a Context and an
 * AppConfig. The factory stores the module and the two providers. get() asks contextProvider and
 * then appConfigProvider, in that order, and passes both values to the static method, which calls
 * the module and null-checks the result.
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;

public final class DeviceModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private DeviceModule_ProvideDeviceInfoFactory(DeviceModule module,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DeviceInfo get() {
    // Both providers are read on every get(), so a fresh Context and AppConfig lookup comes before
    // each module call.
    return provideDeviceInfo(module, contextProvider.get(), appConfigProvider.get());
  }

  public static DeviceModule_ProvideDeviceInfoFactory create(DeviceModule module,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
    return new DeviceModule_ProvideDeviceInfoFactory(module, contextProvider, appConfigProvider);
  }

  public static DeviceInfo provideDeviceInfo(DeviceModule instance, Context context,
      AppConfig appConfig) {
    // A null DeviceInfo from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(context, appConfig));
  }
}
