/*
 * Supplies an ISRemoteConfigService through the UtilsModule companion's
 * provideRemoteConfigApiService, given the Application. get() and the static helper share the same
 * path: resolve the Application, call the companion, then check the result for null.
 */
package com.calmelor.lk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.isremoteconfig.ISRemoteConfigService;

public final class UtilsModule_Companion_ProvideRemoteConfigApiServiceFactory implements Factory<ISRemoteConfigService> {
  private final Provider<Application> applicationProvider;

  private UtilsModule_Companion_ProvideRemoteConfigApiServiceFactory(
      Provider<Application> applicationProvider) {
    // Held unresolved, so the Application is looked up only when a service is requested.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ISRemoteConfigService get() {
    // No caching happens here. Each call goes back to the companion, and whether it hands out a
    // shared service depends on that method.
    return provideRemoteConfigApiService(applicationProvider.get());
  }

  public static UtilsModule_Companion_ProvideRemoteConfigApiServiceFactory create(
      Provider<Application> applicationProvider) {
    return new UtilsModule_Companion_ProvideRemoteConfigApiServiceFactory(applicationProvider);
  }

  public static ISRemoteConfigService provideRemoteConfigApiService(Application application) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideRemoteConfigApiService(application));
  }
}
