/*
 * Provides the RemoteConfigApi that the RemoteConfigFactory in this package takes as input: get()
 * passes the Application from appProvider to the module's provideRemoteConfigApi.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class AppDaggerModule_ProvideRemoteConfigApiFactory implements Factory<RemoteConfigApi> {
  private final AppDaggerModule module;

  private final Provider<Application> appProvider;

  private AppDaggerModule_ProvideRemoteConfigApiFactory(AppDaggerModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RemoteConfigApi get() {
    // The Application is looked up on each call, and the module runs again each time.
    return provideRemoteConfigApi(module, appProvider.get());
  }

  public static AppDaggerModule_ProvideRemoteConfigApiFactory create(AppDaggerModule module,
      Provider<Application> appProvider) {
    return new AppDaggerModule_ProvideRemoteConfigApiFactory(module, appProvider);
  }

  public static RemoteConfigApi provideRemoteConfigApi(AppDaggerModule module, Application app) {
    // checkNotNullFromProvides makes a null RemoteConfigApi fail here with a NullPointerException,
    // before any consumer receives it.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfigApi(app));
  }
}
