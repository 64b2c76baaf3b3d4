/*
 * Supplies a String to Dagger by calling DeviceModule.provideDeviceId with the Context from
 * contextProvider. get() reads the Context and calls the module on every request, so the String is
 * not held in this class.
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceModule_ProvideDeviceIdFactory implements Factory<String> {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  private DeviceModule_ProvideDeviceIdFactory(DeviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(module, contextProvider.get());
  }

  public static DeviceModule_ProvideDeviceIdFactory create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new DeviceModule_ProvideDeviceIdFactory(module, contextProvider);
  }

  public static String provideDeviceId(DeviceModule instance, Context context) {
    // A null String from the module throws NullPointerException, so injected values are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(context));
  }
}
