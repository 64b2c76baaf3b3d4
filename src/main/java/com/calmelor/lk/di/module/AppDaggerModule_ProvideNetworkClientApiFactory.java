/*
 * Provides a NetworkClientApi built by the module from the Application. The chain per get() is
 * appProvider.get(), then the module's provideNetworkClientApi, then a null check that throws
 * NullPointerException on null.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class AppDaggerModule_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideNetworkClientApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideNetworkClientApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideNetworkClientApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideNetworkClientApiFactory(module, appProvider);
  }

  /**
   * Static so that a module instance and an Application are all it needs; no factory object or
   * provider is involved.
   */
  public static NetworkClientApi provideNetworkClientApi(AppDaggerModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClientApi(app));
  }
}
